/*
 * Backs a TV show details screen: it looks up the channel, the show's details and any recording of
 * the show, fills the display fields, builds the control buttons and starts playback or recording
 * requests. loadDetails has to run first, because it sets channel, showDetails and recording, and
 * the other public methods read these fields and do nothing while they are null. Every Rx
 * subscription goes into disposables and is observed on the main thread, so field updates happen
 * there. Failures are logged with Logger.e and leave the screen's current state in place.
 */
package com.cylatra.tv.ui.details

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

import androidx.core.text.toSpannable

import com.cylatra.tv.R
import com.cylatra.tv.models.Channel
import com.cylatra.tv.models.Recording
import com.cylatra.tv.models.RecordingType
import com.cylatra.tv.models.ShowDetails
import com.cylatra.tv.playback.StreamVideoPlayer
import com.cylatra.tv.services.ChannelsService
import com.cylatra.tv.services.EpgService
import com.cylatra.tv.services.GenresService
import com.cylatra.tv.services.ImagesService
import com.cylatra.tv.services.RecordingsService
import com.cylatra.tv.services.ResumePlaybackService
import com.cylatra.tv.services.TimeService
import com.cylatra.tv.services.UserAccessService
import com.cylatra.tv.services.UserService
import com.cylatra.tv.services.logging.LoggingService
import com.cylatra.tv.ui.common.BaseShowViewModel
import com.cylatra.tv.ui.common.ControlButtonViewModel
import com.cylatra.tv.ui.utils.TimestampFormatUtils
import com.cylatra.tv.util.observeOnMainThread
import com.cylatra.tv.util.safeLet

import kotlinx.coroutines.rx2.await

import net.zenvevik.core.util.Logger

/**
 * The constructor passes the shared services to BaseDetailsViewModel and keeps as properties only
 * the ones this class calls directly.
 */
class ShowDetailsViewModel(
    private val context: Context,
    private val userService: UserService,
    private val epgService: EpgService,
    private val channelsService: ChannelsService,
    private val recordingsService: RecordingsService,
    private val player: StreamVideoPlayer,
    private val userAccessService: UserAccessService,
    private val resumePlaybackService: ResumePlaybackService,
    imagesService: ImagesService,
    genresService: GenresService,
    loggingService: LoggingService
) : BaseDetailsViewModel(
    context,
    channelsService,
    imagesService,
    genresService,
    recordingsService,
    userAccessService,
    resumePlaybackService,
    loggingService
) {

    companion object {
        /**
         * record emits this event code when hasRecordingTime reports false for the show's
         * duration.
         */
        const val EVENT_INSUFFICIENT_RECORDING_STORAGE = 0
    }

    var channelId: String? = null
    var showDetails: ShowDetails? = null
    /**
     * This is assigned inside the first flatMap as soon as the channel lookup emits, which is
     * before the show details or the recording arrive.
     */
    private var channel: Channel? = null

    /**
     * A null value means either no recording exists or the lookup failed, because both cases are
     * mapped to null.
     */
    private var recording: Recording? = null
    /**
     * This is written by loadButtons and stays false until its first access check completes.
     */
    var hasReplayAccess = false

    fun loadDetails(channelId: String, showId: String) {
        this.channelId = channelId
        state.startLoading()

        // The chain runs channel, then show details, then recording. A failed recording lookup
        // becomes (showDetails, null), so the show still displays. A failure in the channel or
        // show lookup goes to the error handler instead.
        val observable = channelsService.getChannelById(channelId)
            .flatMap {
                channel = it
                epgService.getShowDetails(showId)
            }
            .flatMapSingle { showDetails ->
                recordingsService.getRecordingByTeleId(showDetails.id.toLong())
                    .map { Pair<ShowDetails, Recording?>(showDetails, it) }
                    .onErrorReturn { Pair(showDetails, null) }
            }

        disposables.add(
            observable.observeOnMainThread()
                .doFinally {
                    // This runs on both success and error, so the loading state always ends.
                    state.doneLoading()
                }
                .subscribe({ (showDetails, recording) ->

                    this.showDetails = showDetails
                    this.recording = recording

                    showDetails?.let {
                        // loadButtons and loadResumeInformation read showDetails and recording, so
                        // the two assignments above must come before these calls.
                        loadButtons()
                        loadResumeInformation()

                        loadChannelInformation(it.channelId)
                        loadChannelLogo(it.channelId)
                        loadGenre(it.genreId, it.parentGenreId)
                        loadThumbnail(it.id)

                        this.title = it.title
                        this.subtitle = it.subtitle
                        this.teleRecommendation = it.isTeleRecommendation
                        this.description = it.description
                        this.year = it.year?.toString()

                        // The label reads "now" when the show is running at server time; otherwise
                        // it shows the day of the start time.
                        val day = if (it.isRunningAt(TimeService.serverTime())) context.getString(R.string.now) else TimestampFormatUtils.getDayString(context, it.startTime)
                        val start = TimestampFormatUtils.getHourMinuteTimeString(it.startTime)
                        val end = TimestampFormatUtils.getHourMinuteTimeString(it.endTime)
                        // For example, start 1000 and end 4600 give 3600, which is formatted as
                        // hours, minutes and seconds. A length of 60 or less, such as 45, is shown
                        // as 45".
                        durationSeconds = (it.endTime - it.startTime).toInt()
                        val duration = if (durationSeconds > 60) TimestampFormatUtils.getHoursMinutesSecondsDurationString(durationSeconds.toLong()) else "$durationSeconds\""
                        // If the show is live, this is the time elapsed since its start; for
                        // example, start 1000 and server time 1900 give 900. An aired show gets
                        // its full duration and an upcoming show gets 0.
                        livePositionSeconds = if (it.isLive) (TimeService.serverTime() - it.startTime).toInt() else if(it.isAired) durationSeconds else 0
                        // Progress is hidden for upcoming shows. loadResumeInformation may set it
                        // back to true.
                        displayProgress = !it.isUpcoming

                        // Only the "day, start" part gets the bold span; the end time and the
                        // duration that follow stay plain.
                        this.time = SpannableStringBuilder().apply {
                            val styleSpan = StyleSpan(Typeface.BOLD)
                            val startIdx = length
                            append("$day, $start")
                            setSpan(styleSpan, startIdx, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            append(" - $end").append(" ($duration)")
                        }.toSpannable()

                        // This is set only when both values are present. Each number is padded to
                        // two digits, so season 3, episode 7 gives S03E07, while 123 keeps all
                        // three digits.
                        safeLet(it.season, it.episode) { season, episode ->
                            this.seasonAndEpisode = "S" + season.toString().padStart(2, '0') + "E" + episode.toString().padStart(2, '0')
                        }

                        // Related shows become BaseShowViewModel items, and a null list becomes
                        // empty. The loaders below fill in thumbnails, genres, logos, channel
                        // info, recordings and replay data for them.
                        shows = it.relatedShows?.map {
                            BaseShowViewModel(context).apply {
                                this.id = it.id
                                this.channelId = it.channelId
                                this.title = it.title
                                this.startTime = it.startTime
                                this.endTime = it.endTime
                                this.subtitle = it.subtitle
                                this.genreId = it.genreId
                                this.parentGenreId = it.parentGenreId
                                this.season = it.season
                                this.episode = it.episode
                                this.isTeleRecommendation = it.isTeleRecommendation
                            }
                        } ?: listOf()

                        loadThumbnails(shows)
                        loadGenres(shows)
                        loadChannelLogos(shows)
                        loadChannelInformation(shows)
                        loadRecordings(shows)
                        loadReplayInformation(shows)
                    }

                    // Without a recording, planned and completed keep whatever values they had
                    // before.
                    recording?.let {
                        this.planned = it.isPlanned
                        this.completed = it.isCompleted
                    }

                }, { Logger.e(it) })
        )
    }

    /**
     * The access lookups are awaited one after another. Any failure is logged and leaves
     * controlButtons unchanged. Nothing happens if showDetails is still null.
     */
    private fun loadButtons() {
        loadManaged {
            val showDetails = showDetails ?: return@loadManaged
            try {
                val buttons = ArrayList<ControlButtonViewModel>()

                hasReplayAccess = userAccessService.hasReplayAccess().await()
                val replayActivated = userAccessService.isReplayActivated(showDetails.channelId).await()
                val replayStart = userAccessService.getReplayStartTimestamp(showDetails.channelId).await()
                val account = userService.getAccount().await()

                // Continue is offered only when the account status is 2, replay is available and
                // activated, the replay window starts at or before the show's start, and a resume
                // entry exists for this show.
                if (account.status == 2 && hasReplayAccess && replayActivated && replayStart <= showDetails.startTime) {
                    val list = resumePlaybackService.getRegularShows().toList().await()
                    if (list.any { it.showId == showDetails.id }) buttons.add(ControlButtonViewModel("ID_CONTINUE"))
                }

                buttons.add(ControlButtonViewModel("ID_PLAY").apply {
                    // For example, with replayStart 500 and a show start of 1000, Play is enabled
                    // for a show that is not upcoming. With replayStart 1200 it is disabled.
                    enabled = !showDetails.isUpcoming && hasReplayAccess && replayActivated && replayStart <= showDetails.startTime
                })

                buttons.add(ControlButtonViewModel("ID_LIVE"))

                // Record appears only when there is no recording. It is enabled for upcoming shows
                // or for shows still inside the replay window. Cancel appears only for a planned
                // recording, so a recording that is not planned gets neither button.
                if (recording == null) {
                    buttons.add(ControlButtonViewModel("ID_RECORD").apply {
                        enabled = hasReplayAccess && ((replayActivated && replayStart <= showDetails.startTime) || showDetails.isUpcoming)
                    })
                } else if (recording?.isPlanned == true) {
                    buttons.add(ControlButtonViewModel("ID_CANCEL_RECORDING"))
                }

                // The selection is kept by position, not by id. If the old index is 2 and the new
                // list has two buttons, or the old index is -1, getOrNull returns null and no
                // button is selected.
                val oldSelectedIdx = this@ShowDetailsViewModel.controlButtons.indexOfFirst { it.selected }
                buttons.getOrNull(oldSelectedIdx)?.selected = true

                this@ShowDetailsViewModel.controlButtons = buttons
            } catch (t: Throwable) {
                Logger.e(t)
            }
        }
    }

    /**
     * This does nothing until loadDetails has set channel.
     */
    fun playLive() {
        channel?.let {
            player.setSource(channelsService.obtainChannelSource(it))
            player.playLive()
        }
    }

    @SuppressLint("CheckResult")
    fun play(resumePlayback: Boolean) {
        channel?.let {
            if (resumePlayback) {
                resumeRegular()
            } else {
                // Playback starts at the show's start time. If showDetails is not loaded yet, it
                // falls back to the current server time.
                playRegular(it, showDetails?.startTime ?: TimeService.serverTime())
            }
        }
    }

    private fun playRegular(channel: Channel, startPlayTimestamp: Long) {
        player.setSource(channelsService.obtainChannelSource(channel))
        player.playAt(startPlayTimestamp)
    }

    /**
     * The position of the first resume entry for this show is used as the absolute timestamp
     * passed to playAt. If no entry matches, firstElement completes empty and nothing plays.
     */
    private fun resumeRegular() {
        safeLet(channel, showDetails) { channel, showDetails ->
            disposables.add(resumePlaybackService.getRegularShows()
                .observeOnMainThread()
                .filter { it.showId == showDetails.id }
                .firstElement()
                .subscribe({ shows ->
                    playRegular(channel, shows.position)
                }, { Logger.e(it) }))
        }
    }

    private fun loadResumeInformation() {
        showDetails?.let { showDetails ->
            disposables.add(resumePlaybackService.getRegularShows()
                .observeOnMainThread()
                .filter { it.showId == showDetails.id }
                .firstElement()
                .subscribe({
                    // The stored absolute position is made relative to the show; for example,
                    // position 1600 and start 1000 give 600 seconds.
                    resumePositionSeconds = (it.position - showDetails.startTime).toInt()
                    displayProgress = true
                }, { Logger.e(it) }))
        }
    }

    /**
     * The free recording time is checked against the show's duration before a recording is added.
     * The addRecording result is only checked for errors, and recording, planned and completed are
     * not changed here.
     */
    fun record(recordingType: RecordingType, originalAudio: Boolean) {
        showDetails?.let { showDetails ->
            disposables.add(
                recordingsService.hasRecordingTime(showDetails.endTime - showDetails.startTime)
                    .observeOnMainThread()
                    .subscribe({
                        if (it) {
                            disposables.add(
                                recordingsService.addRecording(
                                    showDetails.id.toLong(),
                                    recordingType,
                                    originalAudio
                                )
                                    .observeOnMainThread()
                                    .subscribe({
                                    }, { Logger.e(it) })
                            )
                        } else {
                            emit(EVENT_INSUFFICIENT_RECORDING_STORAGE)
                        }
                    }, { Logger.e(it) })
            )
        }
    }

    fun removeRecording() {
        // This does nothing when no recording is known.
        recording?.let { recording ->
            disposables.add(
                recordingsService.removeRecording(recording.id)
                    .observeOnMainThread()
                    .subscribe({
                    }, { Logger.e(it) })
            )
        }
    }

    /**
     * The recording is fetched again. On error, the recording and its flags are cleared. doFinally
     * rebuilds the buttons in both cases, so Record and Cancel follow the new state.
     */
    override fun onRecordingsInvalidated() {
        showDetails?.let { showDetails ->
            disposables.add(
                recordingsService.getRecordingByTeleId(showDetails.id.toLong())
                    .observeOnMainThread()
                    .doFinally {
                        loadButtons()
                    }
                    .subscribe({ recording ->
                        this.recording = recording
                        this.planned = recording.isPlanned
                        this.completed = recording.isCompleted

                    }, { error ->
                        recording = null
                        planned = false
                        completed = false
                    })
            )
        }
    }
}
