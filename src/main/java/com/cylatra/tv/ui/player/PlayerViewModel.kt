package com.cylatra.tv.ui.player

import com.cylatra.tv.models.Screen
import com.cylatra.tv.playback.Stream
import com.cylatra.tv.playback.StreamVideoPlayer
import com.cylatra.tv.playback.VideoDisplay
import com.cylatra.tv.services.UserAccessService
import com.cylatra.tv.services.UserPreferencesService
import com.cylatra.tv.services.logging.LoggingService
import com.cylatra.tv.ui.base.BaseViewModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

import net.zenvevik.core.util.Logger

/**
 * Connects a screen to the stream player. It registers as a state listener on creation and
 * unregisters in onCleared. It records the stream the player reports and drives the working
 * indicator from player states. It also toggles pause and resume, checking replay access before
 * resuming.
 */
class PlayerViewModel(private val player: StreamVideoPlayer,
                      private val userAccessService: UserAccessService,
                      private val userPreferencesService: UserPreferencesService,
                      private val loggingService: LoggingService
) : BaseViewModel(), StreamVideoPlayer.StateChangedListener {

    var stream: Stream? = null

    init {
        player.addStateChangedListener(this)
    }

    override fun onCleared() {
        // Unregistering here keeps the player from calling back into a cleared view model.
        player.removeStateChangedListener(this)
        super.onCleared()
    }

    fun attach(display: VideoDisplay) {
        player.attach(display)
    }

    fun detach(display: VideoDisplay) {
        player.detach(display)
    }

    /**
     * Both access checks are awaited before acting. When paused, playback switches to live before
     * resuming unless replay is both allowed and activated for the current stream's source.
     */
    fun togglePlayback() {
        launch {
            try {
                val hasReplayAccess = userAccessService.hasReplayAccess().await()
                val isReplayActivated = userAccessService.isReplayActivated(player.stream.sourceId).await()
                if (player.isPaused) {
                    if (!hasReplayAccess || !isReplayActivated) {
                        player.playLive()
                    }
                    player.resume()
                } else {
                    player.pause()
                }
            } catch (e: Exception) {
                // A failed check is only logged, and the player is left in its current state.
                Logger.e(e)
            }
        }
    }

    // StateChangedListener
    override fun onProgressChanged(stream: Stream?, progress: Int) {

    }

    /**
     * Stores whatever stream the player reports, including null.
     */
    override fun onStreamChanged(stream: Stream?) {
        this.stream = stream
    }

    override fun onPlayerStateChanged(paused: Boolean, prevState: Int, newState: Int) {
        // Waiting starts the working indicator and ready ends it; other states leave it alone.
        when (newState) {
            StreamVideoPlayer.STATE_WAITING -> {
                // The guard keeps repeated waiting events from restarting work already in
                // progress.
                if (!state.working) state.startWorking()
            }
            StreamVideoPlayer.STATE_READY -> state.doneWorking()
            else -> {
                // do not handle
            }
        }
    }

    val isZappingEnabled: Boolean
        get() = userPreferencesService.isZappingEnabled

    fun logScreen(screen: Screen) {
        loggingService.logScreen(screen)
    }
}
