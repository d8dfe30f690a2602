/*
 * Drives the on-screen controls for playing a recording by wrapping the StreamVideoPlayer and
 * exposing a restart button and a play/pause button. Init registers it as a player state listener.
 * onStreamChanged loads the recording's details, and onProgressChanged updates the position, the
 * duration and the saved resume position; both signal the view with EVENT_REFRESH.
 * onPlayerStateChanged swaps the play/pause button to match the player, and onCleared unregisters
 * the listener.
 */
package com.cylatra.tv.ui.player.controls

import android.content.Context
import com.cylatra.tv.models.Recording
import com.cylatra.tv.playback.Stream
import com.cylatra.tv.playback.StreamVideoPlayer
import com.cylatra.tv.playback.sources.RecordingSource
import com.cylatra.tv.services.ChannelsService
import com.cylatra.tv.services.GenresService
import com.cylatra.tv.services.ImagesService
import com.cylatra.tv.services.RecordingsService
import com.cylatra.tv.services.ResumePlaybackService
import com.cylatra.tv.services.UserAccessService
import com.cylatra.tv.services.logging.LoggingService
import com.cylatra.tv.ui.common.ControlButtonViewModel
import com.cylatra.tv.ui.utils.TimestampFormatUtils
import com.cylatra.tv.util.observeOnMainThread
import net.zenvevik.core.util.Logger
import net.zenvevik.autobind.adapters.BR

class RecordingPlayerControlsViewModel(
    private val context: Context,
    private val channelsService: ChannelsService,
    private val player: StreamVideoPlayer,
    private val recordingsService: RecordingsService,
    private val resumePlaybackService: ResumePlaybackService,
    imagesService: ImagesService,
    genresService: GenresService,
    userAccessService: UserAccessService,
    loggingService: LoggingService
) : BasePlayerControlsViewModel(context, channelsService, imagesService, genresService, recordingsService, userAccessService, resumePlaybackService, loggingService) {

    companion object {
        const val EVENT_REFRESH = 0
    }

    /**
     * Null until onStreamChanged has loaded it.
     */
    var recording: Recording? = null
    /**
     * Whole seconds, set in both onStreamChanged and onProgressChanged from stream.duration in
     * milliseconds; for example, 5,400,500 ms gives 5400.
     */
    var durationSeconds: Int = 0
    var playbackPositionSeconds: Int = 0
    var resumePositionSeconds: Int = 0

    init {
        isCompletedRecording = true
        controlButtons.add(ControlButtonViewModel("ID_RESTART"))
        // Starts as play or pause to match the player's current state, and
        // updatePlayPauseButtonState keeps the button in this slot afterwards.
        controlButtons.add(ControlButtonViewModel(if (player.isPaused) "ID_PLAY" else "ID_PAUSE"))
        player.addStateChangedListener(this)
    }

    fun togglePlayback() {
        if (player.isPaused) {
            player.resume()
        } else {
            player.pause()
        }
    }

    fun playFromStart() {
        player.seekTo(0)
    }

    fun seek(secondsSinceStart: Int) {
        // Multiplying by 1000L makes the product a Long, so 3600 s becomes 3,600,000 ms.
        val milliseconds = secondsSinceStart * 1000L
        player.seekTo(milliseconds)
    }

    override fun onStreamChanged(stream: Stream?) {
        // Only recording streams are handled; a null stream or any other stream leaves the current
        // fields unchanged.
        if (stream == null || stream !is RecordingSource.RecordingStream) return

        loadChannelLogo(stream.sourceId)
        disposables.add(recordingsService.getRecordingById(stream.id).observeOnMainThread()
            .subscribe({
                recording = it
                title = it.title
                subtitle = it.subtitle
                startTime = TimestampFormatUtils.getHoursMinutesSecondsDurationColonsString(0L)
                // stream.duration is in milliseconds, so dividing by 1000 passes seconds to the
                // formatter.
                endTime = TimestampFormatUtils.getHoursMinutesSecondsDurationColonsString(stream.duration / 1000)
                durationSeconds = stream.duration.toInt() / 1000
                emit(EVENT_REFRESH)
            }) {
                Logger.e(it)
            })
    }

    override fun onPlayerStateChanged(paused: Boolean, prevState: Int, newState: Int) {
        updatePlayPauseButtonState()
    }

    private fun updatePlayPauseButtonState() {
        val buttonPlayPauseIndex = controlButtons.indexOfFirst { it.id == "ID_PAUSE" || it.id == "ID_PLAY" }
        // This is -1 when no button is selected, so wasSelected is then false.
        val currentlySelectedIndex = controlButtons.indexOfFirst { it.selected }

        // The button is always replaced, and the replacement keeps the old selection state
        // so focus highlighting is kept.
        val wasSelected = currentlySelectedIndex == buttonPlayPauseIndex

        controlButtons[buttonPlayPauseIndex] = if (player.isPaused) {
            ControlButtonViewModel("ID_PLAY").also { it.selected = wasSelected }
        } else {
            ControlButtonViewModel("ID_PAUSE").also { it.selected = wasSelected }
        }

        // Tells the binding that controlButtons changed, since replacing an element does not
        // replace the list itself.
        notifyPropertyChanged(BR.controlButtons)
    }

    override fun onProgressChanged(stream: Stream?, progress: Int) {
        // progress is in milliseconds and integer division truncates it; for example, 61,999 ms
        // gives 61 s.
        val progressSeconds = progress / 1000
        if (stream != null) {
            playbackPositionSeconds = progressSeconds
            durationSeconds = stream.duration.toInt() / 1000
            endTime = TimestampFormatUtils.getHoursMinutesSecondsDurationColonsString(stream.duration / 1000)
            disposables.add(resumePlaybackService.getRecordings().observeOnMainThread().toList()
                .doOnError {
                    // On error the view is still refreshed with the position and duration set
                    // above.
                    emit(EVENT_REFRESH)
                }
                .subscribe({ list ->
                    // saved resume position of the current recording, 0 if there is none
                    resumePositionSeconds = list.firstOrNull { it.showId == recording?.id.toString() }?.position?.toInt() ?: 0
                    emit(EVENT_REFRESH)
                }) {
                    Logger.e(it)
                })
        }
    }

    override fun onCleared() {
        // Removes the listener added in init so the player no longer calls back into this view
        // model.
        player.removeStateChangedListener(this)
        super.onCleared()
    }
}
