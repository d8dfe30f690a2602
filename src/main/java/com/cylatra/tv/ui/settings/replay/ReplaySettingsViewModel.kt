/*
 * Turns replay on for every channel through ReplaySetupService and reports the outcome to the
 * controller as an event, keeping the loading state active while the request runs.
 */
package com.cylatra.tv.ui.settings.replay

import android.annotation.SuppressLint
import com.cylatra.tv.models.Screen
import com.cylatra.tv.services.ReplaySetupService
import com.cylatra.tv.services.logging.LoggingService
import com.cylatra.tv.ui.base.BaseViewModel
import com.cylatra.tv.util.observeOnMainThread
import net.zenvevik.core.util.Logger

@SuppressLint("StaticFieldLeak")
class ReplaySettingsViewModel(
        private val replaySetupService: ReplaySetupService,
        loggingService: LoggingService
) : BaseViewModel() {

    companion object {
        /**
         * These codes are passed to emit and matched in ReplaySettingsController.onViewModelEvent.
         */
        const val EVENT_SUCCESS = 0
        const val EVENT_ERROR = 1
    }

    init {
        loggingService.logScreen(Screen.SETTINGS_REPLAY)
    }

    fun activateAllChannels() {
        state.startLoading()

        // doFinally ends the loading state whether the call succeeds, fails or is disposed with
        // the view model's disposables.
        disposables += replaySetupService.activateReplayForAllChannels()
            .observeOnMainThread()
            .doFinally { state.doneLoading() }
            .subscribe(
                    { emit(EVENT_SUCCESS) },
                    {
                        Logger.e(it)
                        emit(EVENT_ERROR)
                    })
    }
}
