/*
 * Logs the account settings screen for signed-out users, using the same Screen value as the
 * signed-in view.
 */
package com.cylatra.tv.ui.settings.account

import com.cylatra.tv.models.Screen
import com.cylatra.tv.services.logging.LoggingService
import com.cylatra.tv.ui.base.BaseViewModel

class AccountUnauthenticatedSettingsViewModel(loggingService: LoggingService) : BaseViewModel() {

    init {
        loggingService.logScreen(Screen.SETTINGS_ACCOUNT)
    }
}
