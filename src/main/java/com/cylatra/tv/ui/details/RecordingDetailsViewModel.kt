/*
 * Loads one recording by id and turns it into screen state for a details page: text fields, a time
 * line with a bold start, duration and progress positions, planned and completed flags, and the
 * control buttons. loadDetails drives the rest. Once the recording arrives on the main thread it
 * is stored in `recording`, which the button, resume, removal and refresh code all read. Each of
 * them does nothing until that field holds a non-null value. A removal is reported as an emitted
 * event, while an invalidation refetches the recording and rebuilds the buttons.
 */
package com.cylatra.tv.ui.details

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

import com.cylatra.tv.models.Recording
import com.cylatra.tv.services.ChannelsService
import com.cylatra.tv.services.GenresService
import com.cylatra.tv.services.ImagesService
import com.cylatra.tv.services.RecordingsService
import com.cylatra.tv.services.ResumePlaybackService
import com.cylatra.tv.services.TimeService
import com.cylatra.tv.services.UserAccessService
import com.cylatra.tv.services.UserService
import com.cylatra.tv.services.logging.LoggingService
import com.cylatra.tv.ui.common.ControlButtonViewModel
import com.cylatra.tv.ui.utils.TimestampFormatUtils
import com.cylatra.tv.util.observeOnMainThread

import kotlinx.coroutines.rx2.await

import net.zenvevik.core.util.Logger

class RecordingDetailsViewModel(
    private val context: Context,
    private val userService: UserService,
    private val recordingsService: RecordingsService,
    private val resumePlaybackService: ResumePlaybackService,
    channelsService: ChannelsService,
    userAccessService: UserAccessService,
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
         * Emitted after removeRecording's service call completes successfully.
         */
        const val EVENT_RECORDING_REMOVED = 0
    }

    /**
     * Latest fetched recording; null before loading, when the lookup yields null, or after a
     * failed refresh in onRecordingsInvalidated.
     */
    var recording: Recording? = null

    fun loadDetails(recordingId: Long) {
        // Paired with doneLoading in doFinally, so loading ends on success, error or disposal.
        state.startLoading()
        disposables.add(recordingsService.getRecordingById(recordingId)
            .observeOnMainThread()
            .doFinally {
                state.doneLoading()
            }
            .subscribe({ recording ->
                this.recording = recording
                // A null result is still stored, but the display fields keep their previous
                // values.
                if (recording != null) {
                    // These loaders read `this.recording`, so it must be assigned before they run.
                    loadButtons()
                    loadResumeInformation()
                    loadChannelInformation(recording.channelId)
                    loadChannelLogo(recording.channelId)
                    title = recording.title
                    subtitle = recording.subtitle
                    imageUrl = recording.imageUrl
                    description = recording.description
                    val dayString = TimestampFormatUtils.getDayString(context, recording.startTime)
                    val timeStartString =
                        TimestampFormatUtils.getHourMinuteTimeString(recording.startTime)
                    val timeEndString =
                        TimestampFormatUtils.getHourMinuteTimeString(recording.endTime)
                    // Times are subtracted directly and used as seconds; for example, start 1000
                    // and end 4600 give 3600.
                    durationSeconds = (recording.endTime - recording.startTime).toInt()
                    // Exactly 60 takes the short form: 60 seconds shows as 60", while 3600 goes
                    // through the hours-minutes-seconds formatter.
                    val duration = if (durationSeconds > 60) {
                        TimestampFormatUtils.getHoursMinutesSecondsDurationString(durationSeconds.toLong())
                    } else {
                        "${durationSeconds}\""
                    }
                    // A running recording gets elapsed server time since the start (start 1000,
                    // server time 1900 gives 900). A completed one gets its full duration, and
                    // anything else gets 0.
                    val livePosition = when {
                        recording.isRunningAt(TimeService.serverTime()) -> {
                            (TimeService.serverTime() - recording.startTime).toInt()
                        }
                        recording.isCompleted -> durationSeconds
                        else -> 0
                    }
                    livePositionSeconds = livePosition
                    // loadResumeInformation can later set this to true for a planned recording
                    // that has a resume entry.
                    displayProgress = recording.isRunningAt(TimeService.serverTime()) || recording.isCompleted
                    SpannableStringBuilder().apply {
                        val styleSpanBold = StyleSpan(Typeface.BOLD)
                        // The span covers only the day and start time, because start is taken
                        // before the append and length after it.
                        var start = length
                        append("$dayString, $timeStartString")
                        setSpan(styleSpanBold, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        append(" - $timeEndString")
                        append(" ($duration)")
                    }.let { text ->
                        SpannableString.valueOf(text).apply {
                            time = this
                        }
                    }
                }
                // The flags change only for a non-null result.
                recording?.let { recording ->
                    planned = recording.isPlanned
                    completed = recording.isCompleted
                }
            }, { e -> Logger.e(e) })
        )
    }

    private fun loadButtons() {
        loadManaged {
            try {
                // The field is read when the coroutine runs, so the button list reflects the
                // newest recording.
                val recording = recording ?: return@loadManaged
                val buttons = mutableListOf<ControlButtonViewModel>()
                val account = userService.getAccount().await()
                val user = account.profileWrapper.profile.user
                // Only paying users get enabled Continue and Play buttons.
                val isPlayable = user.isPayingUser

                val recent = resumePlaybackService.getRecordings().toList().await()
                // Resume entries are matched by comparing the string showId with the recording id
                // as a string.
                val resume = recent.firstOrNull { it.showId == recording.id.toString() }
                if (resume != null) {
                    buttons.add(ControlButtonViewModel("ID_CONTINUE").apply {
                        enabled = isPlayable
                    })
                }
                buttons.add(ControlButtonViewModel("ID_PLAY").apply {
                    enabled = isPlayable && recording.isCompleted
                })
                // The buttons are ordered Continue, Play, then Cancel or Delete. A recording that
                // is neither planned nor completed gets no third button.
                if (recording.isPlanned) {
                    buttons.add(ControlButtonViewModel("ID_CANCEL_RECORDING"))
                } else if (recording.isCompleted) {
                    buttons.add(ControlButtonViewModel("ID_DELETE_RECORDING"))
                }
                controlButtons = buttons
            } catch (e: Throwable) {
                // On any failure, such as an account or resume fetch error, controlButtons keeps
                // its previous list.
                Logger.e(e)
            }
        }
    }

    private fun loadResumeInformation() {
        val recording = recording ?: return
        // Only the first matching entry is used. With no match, the subscription completes without
        // setting the resume position.
        disposables.add(resumePlaybackService.getRecordings()
            .observeOnMainThread()
            .filter { resumeRecording ->
                resumeRecording.showId == recording.id.toString()
            }
            .firstElement()
            .subscribe({ resume ->
                resumePositionSeconds = resume.position.toInt()
                displayProgress = true
            }, { error ->
                Logger.e(error)
            })
        )
    }

    fun removeRecording() {
        // Does nothing if no recording has loaded.
        recording?.let { recording ->
            disposables.add(recordingsService.removeRecording(recording.id)
                .observeOnMainThread()
                .subscribe({
                    emit(EVENT_RECORDING_REMOVED)
                }, {
                    Logger.e(it)
                })
            )
        }
    }

    /**
     * Refetches the current recording. doFinally rebuilds the buttons after either outcome, and
     * after a failure loadButtons finds a null recording and keeps the old list.
     */
    override fun onRecordingsInvalidated() {
        recording?.let { recording ->
            disposables.add(recordingsService.getRecordingById(recording.id)
                .observeOnMainThread()
                .doFinally {
                    loadButtons()
                }
                .subscribe({
                    this.recording = it
                    planned = it.isPlanned
                    completed = it.isCompleted
                }, {
                    // A failed lookup is treated as the recording no longer existing.
                    this.recording = null
                    planned = false
                    completed = false
                }))
        }
    }
}
