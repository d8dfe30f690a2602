/*
 * Loads a recording and its playback URI, then hands them to the shared StreamVideoPlayer as a
 * RecordingSource and seeks to the requested start. The recording's channel id is kept so that,
 * when the view model is cleared, the player is switched back to live playback of that channel.
 * Activity start and stop turn logging and trial counting on and off.
 */
package com.cylatra.tv.ui.recordings

import com.cylatra.tv.playback.StreamVideoPlayer
import com.cylatra.tv.playback.sources.RecordingSource
import com.cylatra.tv.services.ChannelsService
import com.cylatra.tv.services.RecordingsService
import com.cylatra.tv.services.TrialService
import com.cylatra.tv.services.logging.LoggingService
import com.cylatra.tv.ui.base.BaseViewModel
import com.cylatra.tv.util.observeOnMainThread
import net.zenvevik.core.util.Logger

class RecordingPlaybackViewModel(
        private val channelsService: ChannelsService,
        private val recordingsService: RecordingsService,
        private val loggingService: LoggingService,
        private val trialService: TrialService,
        private val player: StreamVideoPlayer
) : BaseViewModel() {

    /**
     * This is set only after a recording has loaded. If it is still null at clear time, onCleared
     * leaves the player as it is.
     */
    private var channelId: String? = null

    fun playRecording(recordingId: Long, startTimeSeconds: Long) {
        disposables.add(recordingsService.getRecordingById(recordingId)
                .flatMap {
                    channelId = it.channelId
                    // The recording is paired with its URI so that both reach the subscriber
                    // together.
                    recordingsService.getPlaybackUri(it.id).map { url -> Pair(it, url) }
                }
                .observeOnMainThread()
                .subscribe(
                        { (recording, url) ->
                            player.setSource(RecordingSource(
                                    recording.id,
                                    url,
                                    recording.channelId,
                                    recording.channelGroupId,
                                    recording.title,
                                    recording.imageUrl,
                                    false))
                            // Seconds are converted to milliseconds, for example 90 s becomes
                            // 90000.
                            player.playAt(startTimeSeconds * 1000)
                        },
                        { Logger.e(it) }))
    }

    fun onActivityStarted() {
        loggingService.startLogging()
        trialService.startCounting()
    }

    fun onActivityStopped() {
        loggingService.stopLogging()
        trialService.stopCounting()
    }

    override fun onCleared() {
        // Switch the player back to live playback of the recording's channel
        channelId?.let {
            channelsService.getChannelById(it).observeOnMainThread().subscribe(
                    { player.setSource(channelsService.obtainChannelSource(it)); player.playLive() },
                    { Logger.e(it) })
        }
        super.onCleared()
    }
}
