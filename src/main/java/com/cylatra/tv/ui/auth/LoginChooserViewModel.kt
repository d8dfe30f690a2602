/*
 * Holds no state. Constructing it records the login chooser screen with the logging service, once
 * per view model instance.
 */
package com.cylatra.tv.ui.auth

import com.cylatra.tv.models.Screen
import com.cylatra.tv.services.logging.LoggingService
import com.cylatra.tv.ui.base.BaseViewModel

/**
 * View model for the [LoginChooserController].
 */
class LoginChooserViewModel constructor(
    loggingService: LoggingService
) : BaseViewModel() {

    init {
        // log screen
        loggingService.logScreen(Screen.LOGIN_CHOOSER)
    }

}
