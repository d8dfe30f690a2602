/*
 * Sends a password-reset request for an email and maps the reply to an event: true to
 * EVENT_SUCCESS, false to EVENT_FAIL and any error to EVENT_ERROR.
 */
package com.cylatra.tv.ui.auth

import com.cylatra.tv.models.Screen
import com.cylatra.tv.services.UserService
import com.cylatra.tv.services.logging.LoggingService
import com.cylatra.tv.ui.base.BaseViewModel
import com.cylatra.tv.util.observeOnMainThread

class ResetPasswordViewModel(private val userService: UserService, loggingService: LoggingService) : BaseViewModel() {
	init {
		loggingService.logScreen(Screen.RESET_PASSWORD)
	}
    fun resetPassword(email: String) {
        // Working state is cleared in doFinally, so it resets after either success or error.
        state.startWorking()
        disposables += userService.resetPassword(email)
                .observeOnMainThread()
                .doFinally { state.doneWorking() }
                .subscribe({ emit(if (it) EVENT_SUCCESS else EVENT_FAIL) }, { emit(EVENT_ERROR) })
    }
    companion object {
	const val EVENT_SUCCESS = 1
	const val EVENT_FAIL = 2
	const val EVENT_ERROR = 3
    }
}
