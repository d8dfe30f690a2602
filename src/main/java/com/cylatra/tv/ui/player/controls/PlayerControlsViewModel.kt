/*
 * Drives the on-screen player controls for a stream and keeps a fixed row of control buttons and
 * position values current for data binding. The player's stream, progress and state callbacks feed
 * it. When the stream changes, reloadEpgData fetches access flags, the channel, the show sequence
 * and the recording in that order, then refreshButtons rebuilds the button row. Progress ticks
 * turn the stream position into seconds relative to the current show and start a reload once that
 * show ends. User actions go to the player or the recordings service, and their outcomes are
 * reported through emit with the EVENT_ codes; all timestamps are epoch seconds.
 */
package com.cylatra.tv.ui.player.controls

import android.content.Context
import androidx.databinding.Bindable
import net.zenvevik.autobind.adapters.BR
import com.cylatra.tv.R
import com.cylatra.tv.models.Recording
import com.cylatra.tv.models.RecordingType
import com.cylatra.tv.models.ShowSequence
import com.cylatra.tv.models.TvChannel
import com.cylatra.tv.playback.Stream
import com.cylatra.tv.playback.StreamVideoPlayer
import com.cylatra.tv.services.ChannelsService
import com.cylatra.tv.services.EpgService
import com.cylatra.tv.services.GenresService
import com.cylatra.tv.services.ImagesService
import com.cylatra.tv.services.PlaybackOptionsService
import com.cylatra.tv.services.RecordingsService
import com.cylatra.tv.services.ResumePlaybackService
import com.cylatra.tv.services.TimeService
import com.cylatra.tv.services.UserAccessService
import com.cylatra.tv.services.logging.LoggingService
import com.cylatra.tv.ui.base.binding.notifyChange
import com.cylatra.tv.ui.common.BaseShowViewModel
import com.cylatra.tv.ui.common.ControlButtonViewModel
import com.cylatra.tv.util.observeOnMainThread
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.rx2.await
import net.zenvevik.core.util.Logger

class PlayerControlsViewModel(
    private val context: Context,
    private val epgService: EpgService,
    private val channelsService: ChannelsService,
    private val genresService: GenresService,
    private val recordingsService: RecordingsService,
    private val userAccessService: UserAccessService,
    private val playbackOptionsService: PlaybackOptionsService,
    private val resumePlaybackService: ResumePlaybackService,
    private val player: StreamVideoPlayer,
    private val imagesService: ImagesService,
    loggingService: LoggingService
) : BasePlayerControlsViewModel(
    context,
    channelsService,
    imagesService,
    genresService,
    recordingsService,
    userAccessService,
    resumePlaybackService,
    loggingService
), StreamVideoPlayer.StateChangedListener {

    companion object {
        /**
         * Within the first 30 seconds of the current show, "previous" jumps to the previous show;
         * later it restarts the current one. onProgressChanged switches the button label using the
         * same test.
         */
        const val PLAY_PREVIOUS_THRESHOLD_SECONDS = 30
        /**
         * The formatter is created once in the companion object and shared by every instance, with
         * a fixed US locale and 24-hour output.
         */
        private val TIME_FORMAT = SimpleDateFormat("HH:mm", Locale.US)

        /**
         * These codes are passed to emit to report a refresh or the outcome of a planning or
         * cancel request.
         */
        const val EVENT_REFRESH = 0
        const val EVENT_INSUFFICIENT_RECORDING_STORAGE = 1
        const val EVENT_PLAN_SUCCESSFUL = 2
        const val EVENT_PLAN_ERROR = 3
        const val EVENT_CANCEL_SUCCESSFUL = 4
        const val EVENT_CANCEL_ERROR = 5
    }

    /**
     * Set from the stream's sourceId; while it is null, reloadEpgData does nothing.
     */
    private var channelId: String? = null
    private var channel: TvChannel? = null
    @get:Bindable var showSequence: ShowSequence? by notifyChange(null, BR.showSequence)
    private var recording: Recording? = null
    /**
     * Absolute playhead time in seconds, recomputed on each progress tick and used to pick the
     * show sequence on the next reload.
     */
    private var playbackTimestamp: Long = 0L
    var hasReplayAccess = false
    var isReplayActive = false
    /**
     * Earliest time that replay reaches; it stays at the construction time until the first reload
     * replaces it.
     */
    var replayStartTimestamp: Long = TimeService.serverTime()
    var durationSeconds: Int = 0
    /**
     * These positions are in seconds relative to the current show's start; livePositionSeconds is
     * -1 when that show is not running now.
     */
    var playbackPositionSeconds: Int = 0
    var livePositionSeconds: Int = 0
    var resumePositionSeconds: Int = 0
    /**
     * Arrives asynchronously; until it does, getThumbnailUrl returns an empty string.
     */
    private var thumbnailsUrl: String? = null

    init {
        // Paired with the removal in onCleared, so the player stops calling back once the model is
        // cleared.
        player.addStateChangedListener(this)
        disposables += imagesService.getSeekingThumbnailUrl()
            .observeOnMainThread()
            .subscribe({ thumbnailsUrl = it }, { Logger.e(it) })

        // The order is fixed at seven slots. Later updates replace entries in place by index, and
        // the play/pause slot starts as the action opposite to the player's current state.
        controlButtons += ControlButtonViewModel("ID_PREVIOUS")
        controlButtons += ControlButtonViewModel(if(player.isPaused)"ID_PLAY" else "ID_PAUSE")
        controlButtons += ControlButtonViewModel("ID_LIVE")
        controlButtons += ControlButtonViewModel("ID_INFO")
        controlButtons += ControlButtonViewModel("ID_RECORD")
        controlButtons += ControlButtonViewModel("ID_AUDIO_CHANNEL")
        controlButtons += ControlButtonViewModel("ID_NEXT")
    }

    /**
     * The selected index is captured before any replacement, so a new entry placed in the same
     * slot is marked selected and focus appears not to move.
     */
    internal fun refreshButtons() {
        var selectedIndex = controlButtons.indexOfFirst { it.selected }
        var buttonIndex: Int

        val previous = showSequence?.previous
        if (previous != null) {
            // Example: if the previous show starts at 1000 and replay begins at 1200, the button
            // is disabled because replay does not reach back that far.
            val enabled = hasReplayAccess && isReplayActive
                    && replayStartTimestamp <= previous.startTime
            controlButtons.firstOrNull { it.id == "ID_PREVIOUS" }?.apply { this.enabled = enabled }
        }

        val next = showSequence?.next
        if (next != null) {
            // "Next" is enabled only once its start time has passed on the server clock, so there
            // is content to play.
            val enabled = hasReplayAccess && isReplayActive
                    && TimeService.serverTime() >= next.startTime
            controlButtons.firstOrNull { it.id == "ID_NEXT" }?.apply { this.enabled = enabled }
        }

        // The audio slot holds either audio id, so it is found by matching both ids.
        buttonIndex = controlButtons.indexOfFirst { it.id == "ID_AUDIO_CHANNEL" || it.id == "ID_AUDIO_ORIGINAL" }
        channel?.let {
            // The button shows the option the user would switch to. With original audio on it
            // shows ID_AUDIO_CHANNEL, otherwise ID_AUDIO_ORIGINAL. A channel without original
            // audio gets a disabled ID_AUDIO_ORIGINAL, and a null channel leaves the slot
            // unchanged.
            if (!it.supportsOriginalAudio()) {
                controlButtons[buttonIndex] = ControlButtonViewModel("ID_AUDIO_ORIGINAL").apply {
                    selected = selectedIndex == buttonIndex
                    enabled = false
                }
            } else {
                controlButtons[buttonIndex] =
                    if (playbackOptionsService.isOriginalAudio()) ControlButtonViewModel("ID_AUDIO_CHANNEL")
                        .apply { selected = selectedIndex == buttonIndex }
                    else ControlButtonViewModel("ID_AUDIO_ORIGINAL")
                        .apply { selected = selectedIndex == buttonIndex }
            }
        }

        buttonIndex = controlButtons.indexOfFirst { it.id == "ID_RECORD" || it.id == "ID_CANCEL_RECORDING" }
        // With replay access: a planned recording gives a cancel button, a completed one a
        // disabled record button, and no recording an enabled record button. A recording that is
        // neither planned nor completed leaves the slot unchanged.
        if (hasReplayAccess) {
            recording?.let {
                if (it.isPlanned()) {
                    controlButtons[buttonIndex] = ControlButtonViewModel("ID_CANCEL_RECORDING")
                        .apply { selected = selectedIndex == buttonIndex }
                } else if (it.isCompleted()) {
                    controlButtons[buttonIndex] = ControlButtonViewModel("ID_RECORD")
                        .apply {
                            selected = selectedIndex == buttonIndex
                            enabled = false
                        }
                }
            } ?: run {
                controlButtons[buttonIndex] =
                    ControlButtonViewModel("ID_RECORD").apply { selected = selectedIndex == buttonIndex }
            }

        } else {
            controlButtons[buttonIndex] = ControlButtonViewModel("ID_RECORD").apply { enabled = false }
        }

        // A single notification is sent after all replacements, so bound views redraw the row
        // once.
        notifyPropertyChanged(BR.controlButtons)
    }

    fun togglePlayback() {
        if (player.isPaused)
            player.resume() else player.pause()
    }

    /**
     * Jumping to live also unpauses, so the user lands on a playing live edge.
     */
    fun playLive() {
        player.playLive()
        if (player.isPaused)
            player.resume()
    }

    fun playNext() {
        // Does nothing when there is no next show.
        showSequence?.next?.let { player.playAt(it.startTime) }
    }

    fun playPrevious() {
        // Example: at 20 seconds into the show it plays the previous show's start; at 45 seconds
        // it seeks back to the current show's start.
        if (playbackPositionSeconds <= PLAY_PREVIOUS_THRESHOLD_SECONDS) {
            showSequence?.previous?.let { player.playAt(it.startTime) }
        } else {
            showSequence?.current?.let { player.playAt(it.startTime) }

        }
    }

    fun toggleAudio() {
        // Only the stored preference changes here; the audio button reflects it the next time
        // refreshButtons runs.
        playbackOptionsService.setOriginalAudio(!playbackOptionsService.isOriginalAudio())
    }

    fun record(recordingType: RecordingType, originalAudio: Boolean) {
        // First asks whether storage covers the show's length (endTime - startTime seconds), and
        // only then plans the recording by the show id converted to Long.
        showSequence?.current?.let { showSequence ->
            disposables += recordingsService.hasRecordingTime(showSequence.endTime - showSequence.startTime)
                .observeOnMainThread()
                .subscribe({
                    if(it) {
                        disposables += recordingsService.addRecording(showSequence.id.toLong(), recordingType, originalAudio)
                            .observeOnMainThread()
                            .subscribe(
                                { emit(EVENT_PLAN_SUCCESSFUL) },
                                {
                                    emit(EVENT_PLAN_ERROR)
                                    Logger.e(it)
                                }
                            )
                    } else {
                        // When storage is short, no planning request is sent.
                        emit(EVENT_INSUFFICIENT_RECORDING_STORAGE)
                    }
                }, {
                    // A failed storage check is reported the same way as a failed planning
                    // request.
                    emit(EVENT_PLAN_ERROR)
                    Logger.e(it)
                })
        }
    }

    fun removeRecording() {
        // Needs a recording loaded by reloadEpgData or onRecordingsInvalidated; without one this
        // does nothing.
        recording?.let {
            disposables += recordingsService.removeRecording(it.id)
                .observeOnMainThread()
                .subscribe(
                    { emit(EVENT_CANCEL_SUCCESSFUL) },
                    {
                        emit(EVENT_CANCEL_ERROR)
                        Logger.e(it)
                    }
                )
        }
    }

    /**
     * The argument is an offset from the current show's start. Example: start 36000 and offset 120
     * seeks to 36120.
     */
    fun seek(secondsSinceStart: Int) {
        showSequence?.current?.let { show ->
            player.seekTo(show.startTime + secondsSinceStart)
        }
    }

    /**
     * Converts an offset within the current show to an absolute timestamp, returning 0 when there
     * is no current show; timestampToSeconds is the inverse.
     */
    fun secondsToTimestamp(seconds: Int): Long {
        return showSequence?.current?.let {
            return it.startTime + seconds
        } ?: 0
    }

    fun timestampToSeconds(timestamp: Long): Int {
        return showSequence?.current?.let {
            // The difference is truncated to Int; there is no current show, so 0 is returned.
            return (timestamp - it.startTime).toInt()
        } ?: 0
    }

    /**
     * The steps await one after another inside loadManaged. The first failure skips all remaining
     * steps and is logged, keeping whatever fields were already assigned. The access flags and
     * channel are set before refreshButtons runs at the end, which depends on them.
     */
    private fun reloadEpgData() {
        channelId?.let { channelId ->
            loadChannelLogo(channelId)
            loadChannelInformation(channelId)
            loadManaged {
                try {
                    hasReplayAccess = userAccessService.hasReplayAccess().await()
                    isReplayActive = userAccessService.isReplayActivated(channelId).await()
                    replayStartTimestamp = userAccessService.getReplayStartTimestamp(channelId).await().toLong()
                    channel = channelsService.getTvChannelById(channelId).await()
                    // The lookup uses the last playhead time, so a reload after a show ends picks
                    // up the show that follows.
                    showSequence = epgService.getShowSequenceAtTime(channelId, playbackTimestamp).await()
                    showSequence?.current?.let { current ->
                        title = current.title
                        subtitle = current.subtitle
                        startTime = TIME_FORMAT.format(current.startTime * 1000)
                        endTime = TIME_FORMAT.format(current.endTime * 1000)
                        // The show counts as a replay when it ended at or before the current
                        // server time.
                        isReplay = current.endTime <= TimeService.serverTime()
                    }
                    showSequence?.previous?.let { previous ->
                        previousShow = BaseShowViewModel(context).apply {
                            id = previous.id
                            this.channelId = previous.channelId
                            title = previous.title
                            subtitle = previous.subtitle
                            startTime = previous.startTime
                            endTime = previous.endTime
                            season = previous.season
                            episode = previous.episode
                            genreId = previous.genreId
                            parentGenreId = previous.parentGenreId
                        }
                    }
                    showSequence?.next?.let { next ->
                        nextShow = BaseShowViewModel(context).apply {
                            id = next.id
                            this.channelId = next.channelId
                            title = next.title
                            subtitle = next.subtitle
                            startTime = next.startTime
                            endTime = next.endTime
                            season = next.season
                            episode = next.episode
                            genreId = next.genreId
                            parentGenreId = next.parentGenreId
                        }
                    }
                    showSequence?.current?.let { current ->
                        recording = runCatching { recordingsService.getRecordingByTeleId(current.id.toLong()).await() }.getOrNull()
                    }
                    previousShow?.let {
                        val previousShows = listOf(it)
                        loadGenres(previousShows)
                        loadThumbnails(previousShows)
                        loadChannelInformation(previousShows)
                        loadChannelLogos(previousShows)
                        loadReplayInformation(previousShows)
                        loadRecordings(previousShows)
                    }
                    nextShow?.let {
                        val nextShows = listOf(it)
                        loadGenres(nextShows)
                        loadThumbnails(nextShows)
                        loadChannelInformation(nextShows)
                        loadChannelLogos(nextShows)
                        loadReplayInformation(nextShows)
                        loadRecordings(nextShows)
                    }
                    refreshButtons()
                } catch (throwable: Throwable) {
                    Logger.e(throwable)
                }
            }
        }
    }

    override fun onStreamChanged(stream: Stream?) {
        // A null stream clears channelId, so the reload that follows does nothing.
        channelId = stream?.sourceId
        reloadEpgData()
    }

    override fun onPlayerStateChanged(paused: Boolean, prevState: Int, newState: Int) {
        // Only the play/pause icon depends on player state.
        updatePlayPauseButtonState()
    }

    private fun updatePlayPauseButtonState() {
        val playPauseIndex = controlButtons.indexOfFirst { it.id == "ID_PAUSE" || it.id == "ID_PLAY" }
        val selectedButtonIndex = controlButtons.indexOfFirst { it.selected }

        // The slot is rebuilt only while it holds the selection, and the new entry keeps selected
        // = true so focus stays on it.
        if (selectedButtonIndex != playPauseIndex) {
            return
        }

        if (player.isPaused) {
            controlButtons[playPauseIndex] = ControlButtonViewModel("ID_PLAY").apply { selected = true }
        } else {
            controlButtons[playPauseIndex] = ControlButtonViewModel("ID_PAUSE").apply { selected = true }
        }

        notifyPropertyChanged(BR.controlButtons)
    }


    override fun onProgressChanged(stream: Stream?, progress: Int) {
        // Progress arrives in milliseconds and is truncated to whole seconds.
        val newTimestamp = progress / 1000
        stream?.apply {
            // Example: stream start 36000 with progress 125500 ms gives 125 and a playhead of
            // 36125. For a show running 36000–39600 that means position 125 and duration 3600.
            playbackTimestamp = streamStartTimestamp + newTimestamp
            showSequence?.current?.let { current ->
                disposables += resumePlaybackService
                    .getRegularShows()
                    .toList()
                    .subscribe({
                        // Uses the stored position for the current show, or its start time if none
                        // is stored, which makes resumePositionSeconds 0. Example: stored 36300
                        // with start 36000 gives 300.
                        val showId = it.find {position ->
                            position.showId == current.id
                        }?.position?.toInt() ?: current.startTime.toInt()
                        resumePositionSeconds = (showId - current.startTime).toInt()
                    }, {
                        Logger.e(it)
                    })
                durationSeconds = (current.endTime - current.startTime).toInt()
                playbackPositionSeconds = (streamStartTimestamp + newTimestamp - current.startTime).toInt()
                // For a running show this is the seconds from its start to now, the furthest point
                // playable.
                livePositionSeconds =
                    if (current.isRunningAt(TimeService.serverTime())) {
                        (TimeService.serverTime() - current.startTime).toInt()
                    } else {
                        -1
                    }

                // Once the playhead reaches the show's end, the reload looks up the sequence at
                // the new timestamp and advances to the next show.
                if (playbackPositionSeconds >= durationSeconds) {
                    // show is over -> reload EPG data
                    Logger.d("Show is over, reloading data")
                    reloadEpgData()
                }

                emit(EVENT_REFRESH)
            }
        }
        // This runs on every tick, even without a stream, and keeps the label matching the branch
        // playPrevious would take.
        for (button in controlButtons) {
            if (button.id == "ID_PREVIOUS") {
                button.nameResId =
                    if (playbackPositionSeconds <= PLAY_PREVIOUS_THRESHOLD_SECONDS) {
                        R.string.control_button_previous
                    } else {
                        R.string.control_button_restart
                    }
            }
        }
    }

    fun getThumbnailUrl(timestamp: Long): String {
        // Returns an empty string until both the channel and the thumbnail template are known.
        return if (channel == null || thumbnailsUrl == null) "" else imagesService.getSeekingThumbnail(channel!!, timestamp, thumbnailsUrl!!)
    }

    /**
     * Re-queries the recording for the current show. doFinally rebuilds the buttons after both
     * success and error, and an error clears recording so the record slot resets.
     */
    override fun onRecordingsInvalidated() {
        showSequence?.current?.let { show ->
            disposables += recordingsService.getRecordingByTeleId(show.id.toLong())
                .observeOnMainThread()
                .doFinally { refreshButtons() }
                .subscribe({
                    recording = it
                    isPlannedRecording = it.isPlanned()
                    isCompletedRecording = it.isCompleted()
                }, {
                    recording = null
                })
        }
    }

    override fun onCleared() {
        // The listener is removed before the base cleanup, so no callback reaches a cleared model.
        player.removeStateChangedListener(this)
        super.onCleared()
    }

}
