/*
 * Drives login by pairing code. On creation it logs the screen and fetches a code, exposes it to
 * data binding through code, then polls every five seconds, trying a login with the current code
 * on each tick. A successful authentication emits EVENT_SUCCESS, and a failed request emits
 * EVENT_ERROR. Loading state covers fetching the code and working state covers each login attempt;
 * doFinally ends each one on success, error or disposal.
 */
package com.cylatra.tv.ui.auth

import androidx.databinding.Bindable

import com.cylatra.tv.models.Screen
import com.cylatra.tv.services.UserService
import com.cylatra.tv.services.logging.LoggingService
import com.cylatra.tv.ui.base.BaseViewModel
import com.cylatra.tv.ui.base.binding.notifyChange
import com.cylatra.tv.util.observeOnMainThread

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit
import net.zenvevik.autobind.adapters.BR

class LoginCodeViewModel constructor(
    private val userService: UserService,
    loggingService: LoggingService
) : BaseViewModel() {

    @get:Bindable
    var code: String by notifyChange("", BR.code)

    /**
     * Kept apart from disposables so the poll can be stopped on its own when a new code is
     * requested. onCleared disposes it explicitly.
     */
    private var loginDisposable: Disposable? = null

    init {
        // log screen
        loggingService.logScreen(Screen.LOGIN_CODE)

        // generate the pairing code
        generateCode()
    }

    private fun generateCode() {
        // start loading indicator
        state.startLoading()

        disposables += userService.getPairingCode()
            .observeOnMainThread()
            .doFinally { state.doneLoading() }
            .subscribe({ pairingCodeData ->
                ::code.set(pairingCodeData.data.code)

                // listen for login completed
                loginDisposable = Observable
                    .interval(POLLING_INTERVAL_SECONDS, POLLING_INTERVAL_SECONDS, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe {
                        if (pairingCodeData.data.isValid) {
                            // validate pairing code
                            checkCode()
                        } else {
                            // stop polling
                            loginDisposable?.dispose()

                            // generate a new code
                            generateCode()
                        }
                    }
            }, {
                emit(EVENT_ERROR)
            })
    }

    private fun checkCode() {
        // start working
        state.startWorking()

        disposables += userService.loginWithCode(code)
            .observeOnMainThread()
            .doFinally { state.doneWorking() }
            .subscribe({
                // An unauthenticated response emits nothing, so the poll tries again on the next
                // tick.
                if (it.isAuthenticated) {
                    // all ok
                    emit(EVENT_SUCCESS)
                }
            }, {
                emit(EVENT_ERROR)
            })
    }

    override fun onCleared() {
        // dispose the login polling
        loginDisposable?.dispose()

        super.onCleared()
    }

    companion object {
        const val EVENT_SUCCESS = 1
        const val EVENT_ERROR = 2

        private const val POLLING_INTERVAL_SECONDS = 5L
    }

}
