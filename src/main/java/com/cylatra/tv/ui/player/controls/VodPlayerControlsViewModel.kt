/*
 * Drives the on-screen controls for VOD playback and keeps them in step with a StreamVideoPlayer
 * it listens to. On each stream change it records the channel and duration, then loads the channel
 * and its playlist to fill in the title, the times and the previous and next shows before emitting
 * a refresh. Progress callbacks update the position, the end time and the stored resume position.
 * They also relabel the Previous button as Restart once playback passes the threshold. The
 * listener added in init is removed in onCleared.
 */
package com.cylatra.tv.ui.player.controls

import android.content.Context

import androidx.databinding.Bindable

import net.zenvevik.autobind.adapters.BR
import com.cylatra.tv.R
import com.cylatra.tv.models.VodChannel
import com.cylatra.tv.playback.Stream
import com.cylatra.tv.playback.StreamVideoPlayer
import com.cylatra.tv.services.ChannelsService
import com.cylatra.tv.services.GenresService
import com.cylatra.tv.services.ImagesService
import com.cylatra.tv.services.RecordingsService
import com.cylatra.tv.services.ResumePlaybackService
import com.cylatra.tv.services.UserAccessService
import com.cylatra.tv.services.VodPlaylist
import com.cylatra.tv.services.VodPlaylistService
import com.cylatra.tv.services.logging.LoggingService
import com.cylatra.tv.ui.base.binding.notifyChange
import com.cylatra.tv.ui.common.BaseShowViewModel
import com.cylatra.tv.ui.common.ControlButtonViewModel
import com.cylatra.tv.ui.utils.TimestampFormatUtils
import com.cylatra.tv.util.observeOnMainThread

import kotlinx.coroutines.rx2.await

import net.zenvevik.core.util.Logger

class VodPlayerControlsViewModel(private val context: Context,
                                 private val channelsService: ChannelsService,
                                 private val player: StreamVideoPlayer,
                                 private val vodPlaylistService: VodPlaylistService,
                                 private val resumePlaybackService: ResumePlaybackService,
                                 imagesService: ImagesService,
                                 genresService: GenresService,
                                 recordingsService: RecordingsService,
                                 userAccessService: UserAccessService,
                                 loggingService: LoggingService) :
        BasePlayerControlsViewModel(context, channelsService, imagesService, genresService, recordingsService, userAccessService, resumePlaybackService, loggingService),
        StreamVideoPlayer.StateChangedListener {

    /**
     * Comes from the stream's sourceId; while it is null, reloadEpgData loads nothing.
     */
    var channelId: String? = null
    private var channel: VodChannel? = null
    /**
     * Whole seconds, from the stream duration in milliseconds by integer division, so 5400999
     * becomes 5400.
     */
    var durationSeconds: Int = 0
    /**
     * Set only by progress callbacks that carry a stream; playPrevious and the Previous label both
     * read it.
     */
    var playbackPositionSeconds: Int = 0
    /**
     * Stays 0 when the resume list has no entry for the current show.
     */
    var resumePositionSeconds: Int = 0

    @get:Bindable
    var vodPlaylist: VodPlaylist? by notifyChange(null, BR.vodPlaylist)

    companion object {
        const val EVENT_REFRESH = 0
        // At 30 seconds or less, Previous moves to the prior item; from 31 seconds it restarts the
        // current one.
        const val PLAY_PREVIOUS_THRESHOLD_SECONDS = 30
    }

    /**
     * The buttons are added in a fixed order, and onStreamChanged relies on the one at index 0
     * being Previous. The middle button starts as Play or Pause according to the player's state at
     * construction.
     */
    init {
        controlButtons.let {
            it.add(ControlButtonViewModel("ID_PREVIOUS"))
            it.add(ControlButtonViewModel("ID_INFO"))
            it.add(ControlButtonViewModel(if (player.isPaused) "ID_PLAY" else "ID_PAUSE"))
            it.add(ControlButtonViewModel("ID_NEXT"))
        }
        player.addStateChangedListener(this)
    }

    fun togglePlayback() {
        if (player.isPaused) player.resume() else player.pause()
    }
    fun playNext() {
        player.next()
    }
    fun playPrevious() {
        // At 12 seconds this calls previous(); at 45 seconds it calls playAt(0).
        if (playbackPositionSeconds <= PLAY_PREVIOUS_THRESHOLD_SECONDS) {
            player.previous()
        } else {
            player.playAt(0L)
        }
    }
    fun seek(secondsSinceStart: Int) {
        // The multiplication is done in Long, so 90 seconds becomes 90000 ms without Int overflow
        // for large values.
        player.seekTo(secondsSinceStart * 1000L)
    }

    private fun reloadEpgData() {
        // Awaits the channel lookup inside loadManaged. Any exception is logged and swallowed, so
        // a failed load emits no refresh and leaves the earlier fields in place.
        channelId?.also { channelId ->
            loadChannelLogo(channelId)
            loadManaged {
                try {
                    channel = channelsService.getVodChannelById(channelId).await()
                    channel?.also { channel ->
                        vodPlaylist = vodPlaylistService.getPlaylist(channel)
                        vodPlaylist?.apply {
                            val currentShow = current()
                            title = currentShow.info?.title ?: ""
                            subtitle = ""
                            startTime = TimestampFormatUtils.getHoursMinutesSecondsDurationColonsString(0L)
                            // The qualified reference reads the view model's durationSeconds
                            // rather than a same-named member of the playlist receiver.
                            endTime = TimestampFormatUtils.getHoursMinutesSecondsDurationColonsString(this@VodPlayerControlsViewModel.durationSeconds.toLong())

                            // The neighbouring items are peeked, not played, and each becomes a
                            // display-only show model with a play icon and an empty title when
                            // info is missing.
                            val previousVod = peekPrevious()
                            previousShow = BaseShowViewModel(context).apply {
                                id = previousVod.id
                                this.channelId = channelId
                                title = previousVod.info?.title ?: ""
                                imageUrl = previousVod.info?.pictureUrl
                                durationSeconds = previousVod.durationSeconds()
                                isVod = true
                                displayPlayIcon = true
                            }
                            val nextVod = peekNext()
                            nextShow = BaseShowViewModel(context).apply {
                                id = nextVod.id
                                this.channelId = channelId
                                title = nextVod.info?.title ?: ""
                                imageUrl = nextVod.info?.pictureUrl
                                durationSeconds = nextVod.durationSeconds()
                                isVod = true
                                displayPlayIcon = true
                            }
                            // Genres and logos are loaded separately for each neighbour show.
                            previousShow?.run { loadGenres(listOf(this)); loadChannelLogos(listOf(this)) }
                            nextShow?.run { loadGenres(listOf(this)); loadChannelLogos(listOf(this)) }

                            // trigger a refresh
                            emit(EVENT_REFRESH)
                        }
                    }
                } catch (e: Throwable) {
                    Logger.e(e)
                }
            }
        }
    }

    override fun onStreamChanged(stream: Stream?) {
        // A null stream clears channelId and sets the duration to 0, so the reload that follows
        // does nothing.
        channelId = stream?.sourceId
        durationSeconds = (stream?.duration?.toInt() ?: 0) / 1000

        if (controlButtons.isNotEmpty()) {
            // set the first button to display PREVIOUS
            controlButtons[0].nameResId = R.string.control_button_previous
        }

        reloadEpgData()
    }

    override fun onPlayerStateChanged(paused: Boolean, prevState: Int, newState: Int) {
        updatePlayPauseButtonState()
    }

    private fun updatePlayPauseButtonState() {
        // The middle button can carry either id, because it is replaced whenever the state flips.
        val playPauseButtonIndex = controlButtons.indexOfFirst { it.id == "ID_PAUSE" || it.id == "ID_PLAY" }
        val selectedButtonIndex = controlButtons.indexOfFirst { it.selected }
        // A redraw is skipped unless the play/pause button holds the selection.
        if (selectedButtonIndex != playPauseButtonIndex) {
            // only update play/pause button if it is currently selected
            return
        }

        if (player.isPaused) {
            // play button
            controlButtons[playPauseButtonIndex] = ControlButtonViewModel("ID_PLAY").apply {
                selected = true
            }
        } else {
            // pause button
            controlButtons[playPauseButtonIndex] = ControlButtonViewModel("ID_PAUSE").apply {
                selected = true
            }
        }
        notifyPropertyChanged(BR.controlButtons)
    }

    override fun onProgressChanged(stream: Stream?, progress: Int) {
        // Progress arrives in milliseconds and is truncated, so 45900 becomes 45.
        val progressSeconds = progress / 1000
        // Here the stream duration is divided by 1000, so 5400000 becomes 5400 seconds, as in
        // onStreamChanged.
        durationSeconds = (stream?.duration?.toInt() ?: 0) / 1000
        // The end time is refreshed only after reloadEpgData has set a playlist.
        vodPlaylist?.also { playlist ->
            playlist.current()
            endTime = TimestampFormatUtils.getHoursMinutesSecondsDurationColonsString(durationSeconds.toLong())
        }
        if (stream != null) {
            playbackPositionSeconds = progressSeconds
            // Every progress tick that carries a stream subscribes again and collects all resume
            // entries. It matches them by the current show id, and emits a refresh on success or
            // on error.
            disposables.add(resumePlaybackService.vodShows
                    .observeOnMainThread()
                    .toList()
                    .doOnError {
                        // always trigger refresh, even if resume progress fails
                        emit(EVENT_REFRESH)
                    }
                    .subscribe({ vodShows ->
                        resumePositionSeconds = vodShows.firstOrNull { it.showId == vodPlaylist?.current()?.id }?.position?.toInt() ?: 0

                        // trigger the refresh at the end of observing vod shows
                        emit(EVENT_REFRESH)
                    }, { Logger.e(it) }))
        }

        // When the stream is null the label uses the last stored position, because
        // playbackPositionSeconds was not updated.
        controlButtons.forEach { button ->
            if (button.id == "ID_PREVIOUS") {
                button.nameResId = if (playbackPositionSeconds <= PLAY_PREVIOUS_THRESHOLD_SECONDS) {
                    R.string.control_button_previous
                } else {
                    R.string.control_button_restart
                }
            }
        }
    }

    override fun onCleared() {
        // Unregistering first stops the player from calling back into a cleared view model.
        player.removeStateChangedListener(this)
        super.onCleared()
    }
}
