/*
 * Logs the credentials login screen when created and performs a username and password login on
 * request. The view model is marked as working until the call ends.
 */
package com.cylatra.tv.ui.auth

import com.cylatra.tv.models.Screen
import com.cylatra.tv.services.UserService
import com.cylatra.tv.services.logging.LoggingService
import com.cylatra.tv.ui.base.BaseViewModel
import com.cylatra.tv.util.observeOnMainThread

class LoginCredentialsViewModel constructor(
    private val userService: UserService,
    loggingService: LoggingService
) : BaseViewModel() {

    init {
        // log screen
        loggingService.logScreen(Screen.LOGIN_CREDENTIALS)
    }

    fun login(username: String, password: String) {
        // signal we are doing some work
        state.startWorking()

        disposables += userService.login(username, password)
            .observeOnMainThread()
            .doFinally { state.doneWorking() }
            .subscribe({
                // A response that does not authenticate emits EVENT_FAIL. This is kept apart from
                // EVENT_ERROR, which only a failed call emits.
                if (it.isAuthenticated) {
                    // user is authenticated
                    emit(EVENT_SUCCESS)
                } else {
                    // login failed
                    emit(EVENT_FAIL)
                }
            }, {
                emit(EVENT_ERROR)
            })
    }

    companion object {
        /**
         * These event numbers overlap with LoginCodeViewModel's, whose EVENT_ERROR is 2, so
         * handlers must compare against this class's own constants.
         */
        const val EVENT_SUCCESS = 1
        const val EVENT_FAIL = 2
        const val EVENT_ERROR = 3
    }

}
