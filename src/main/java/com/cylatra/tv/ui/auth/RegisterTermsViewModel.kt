/*
 * View model for the terms screen; creating it logs a TERMS_AND_CONDITIONS screen view.
 */
package com.cylatra.tv.ui.auth

import com.cylatra.tv.models.Screen
import com.cylatra.tv.services.logging.LoggingService
import com.cylatra.tv.ui.base.BaseViewModel

class RegisterTermsViewModel(loggingService: LoggingService) : BaseViewModel() {
    init {
        loggingService.logScreen(Screen.TERMS_AND_CONDITIONS)
    }
}
