/*
 * Runs the main playback screen: picks a channel and starts live playback, tracks whether the
 * tutorial was shown, and ties logging and trial counting to activity start and stop. It listens
 * to the trial service and, on expiry, stops the player and emits EVENT_TRIAL_EXPIRED; the
 * listener is removed when the view model is cleared.
 */
package com.cylatra.tv.ui

import com.cylatra.tv.playback.StreamVideoPlayer
import com.cylatra.tv.services.ChannelsService
import com.cylatra.tv.services.StartChannelService
import com.cylatra.tv.services.TrialService
import com.cylatra.tv.services.UserPreferencesService
import com.cylatra.tv.services.logging.LoggingService
import com.cylatra.tv.ui.base.BaseViewModel
import com.cylatra.tv.util.observeOnMainThread
import net.zenvevik.core.util.Logger

class MainViewModel(
        private val player: StreamVideoPlayer,
        private val startChannelService: StartChannelService,
        private val channelsService: ChannelsService,
        private val trialService: TrialService,
        private val userPreferencesService: UserPreferencesService,
        private val loggingService: LoggingService
) : BaseViewModel(), TrialService.Listener {

    companion object {
        const val EVENT_TRIAL_EXPIRED = 0
    }

    fun checkTrial() {
        // An already expired trial triggers the expiry path at once; otherwise register for a
        // later onTimeExpired, unregistered in onCleared.
        if (trialService.isTrialExpired()) {
            onTimeExpired()
        } else {
            trialService.addListener(this)
        }
    }

    fun playChannel(channelId: String?) {
        // A null id plays the start channel; an id with no match also falls back to it through
        // switchIfEmpty.
        val channel = if (channelId == null)
            startChannelService.getStartChannel()
        else
            channelsService.getChannelById(channelId).switchIfEmpty(startChannelService.getStartChannel())
        // Added to disposables; results are observed on the main thread, so the player is set up
        // there.
        disposables += channel
                .observeOnMainThread()
                .subscribe({
                    val source = channelsService.obtainChannelSource(it)
                    player.setSource(source)
                    player.playLive()
                }, {
                    Logger.e(it)
                }, {
                    Logger.e("No channel found")
                })
    }

    fun shouldDisplayTutorial() = !userPreferencesService.wasTutorialDisplayed()

    fun setTutorialDisplayed() {
        userPreferencesService.setTutorialDisplayed()
    }

    fun onActivityStarted() {
        // Paired with onActivityStopped, so logging and trial time only run while the activity is
        // started.
        loggingService.startLogging()
        trialService.startCounting()
    }

    fun onActivityStopped() {
        loggingService.stopLogging()
        trialService.stopCounting()
    }

    override fun onTimeExpired() {
        player.stop()
        emit(EVENT_TRIAL_EXPIRED)

    }

    override fun onCleared() {
        trialService.removeListener(this)
        super.onCleared()
    }
}
