/*
 * Logs the restricted access screen once, when the view model is created; it holds no other state.
 */
package com.cylatra.tv.ui

import com.cylatra.tv.models.Screen
import com.cylatra.tv.services.logging.LoggingService
import com.cylatra.tv.ui.base.BaseViewModel

class RestrictedAccessViewModel(
        loggingService: LoggingService
) : BaseViewModel() {

    init {
        loggingService.logScreen(Screen.RESTRICTED_ACCESS)
    }
}
