/*
 * Drives the TV guide screen: it loads the selected TV channels with their logos, then fills each
 * channel with shows one guide day at a time, and it formats the details of whichever show is
 * selected. Loaded days form one unbroken window from firstLoadedDayTimestamp to the end of
 * lastLoadedDayTimestamp. The window grows by a day at either edge, or is reset when a requested
 * time lies farther away. Show loading is guarded by the working state, so only one day request
 * runs at a time. Finished loads are reported to observers through EVENT_CHANNELS_LOADED and
 * EVENT_SHOWS_LOADED.
 */
package com.cylatra.tv.ui.guide

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

import androidx.databinding.Bindable

import net.zenvevik.autobind.adapters.BR
import com.cylatra.tv.R
import com.cylatra.tv.models.Screen
import com.cylatra.tv.models.TvChannel
import com.cylatra.tv.playback.StreamVideoPlayer
import com.cylatra.tv.services.ChannelsService
import com.cylatra.tv.services.EpgService
import com.cylatra.tv.services.GenresService
import com.cylatra.tv.services.ImagesService
import com.cylatra.tv.services.RecordingsService
import com.cylatra.tv.services.ResumePlaybackService
import com.cylatra.tv.services.TimeService
import com.cylatra.tv.services.UserAccessService
import com.cylatra.tv.services.logging.LoggingService
import com.cylatra.tv.ui.base.binding.notifyChange
import com.cylatra.tv.ui.common.BaseShowListViewModel
import com.cylatra.tv.ui.utils.TimestampFormatUtils
import com.cylatra.tv.util.observeOnMainThread
import com.cylatra.tv.util.safeLet
import com.cylatra.tv.util.subscribeOnIoThread

import io.reactivex.Flowable
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import net.zenvevik.core.util.Logger

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class GuideViewModel(
    private val context: Context,
    private val channelsService: ChannelsService,
    private val imagesService: ImagesService,
    private val genresService: GenresService,
    private val recordingsService: RecordingsService,
    private val epgService: EpgService,
    private val userAccessService: UserAccessService,
    private val resumePlaybackService: ResumePlaybackService,
    private val player: StreamVideoPlayer,
    private val loggingService: LoggingService
) : BaseShowListViewModel(context, channelsService, imagesService, genresService, recordingsService, userAccessService, resumePlaybackService) {

    /**
     * Replaced only by loadChannels; the per-channel show lists inside the items are filled in
     * place by loadShows and cleared by loadPage.
     */
    @get:Bindable
    var channels: List<GuideChannelViewModel> by notifyChange(emptyList(), BR.channels)
        private set

    @get:Bindable
    var selectedShow: GuideShowViewModel? by notifyChange(null, BR.selectedShow)
        private set

    @get:Bindable
    var liveTime: String by notifyChange("", BR.liveTime)
        private set

    @get:Bindable
    var seasonAndEpisode: String? by notifyChange(null, BR.seasonAndEpisode)
        private set

    @get:Bindable
    var time: Spannable? by notifyChange(null, BR.time)
        private set

    @get:Bindable
    var selectedDay: String by notifyChange("", BR.selectedDay)
        private set

    /**
     * Both edges start on the same guide day, so the window is one day wide. For example, at 03:30
     * on a date the result is 05:00 of the date before.
     */
    private var firstLoadedDayTimestamp = getStartOfDayTimestamp(TimeService.localTime())
    private var lastLoadedDayTimestamp = getStartOfDayTimestamp(TimeService.localTime())
    private val endOfLastLoadedDayTimestamp: Long
        get() = lastLoadedDayTimestamp + TimeUnit.DAYS.toSeconds(1)

    /**
     * Null when the player has no stream.
     */
    val currentChannelId: String?
        get() = player.stream?.sourceId

    init {
        loggingService.logScreen(Screen.GUIDE)

        // The interval starts at zero delay, so the clock text is set at once and then refreshed
        // every second.
        disposables += Observable.interval(0, 1, TimeUnit.SECONDS).subscribe {
            liveTime = TimestampFormatUtils.getDateTimeString(TimeService.localTime())
        }
    }

    /**
     * loadChannelLogos must run after channels is assigned, because logos are matched against the
     * current list.
     */
    fun loadChannels() {
        // Within this class, only loadShows calls doneLoading, so the loading state stays on until
        // the first page of shows finishes.
        state.startLoading()
        disposables += channelsService.getSelectedChannels()
            .observeOnMainThread()
            .filter { it is TvChannel }
            .map { GuideChannelViewModel(it) }
            .toList()
            .subscribe({
                channels = it
                loadChannelLogos()
            }, Logger::e)
    }

    private fun loadChannelLogos() {
        // Each emitted pair is (channel id, logo) and goes to every channel with that id. The
        // channels-loaded event fires when this stream completes, fails or is disposed.
        disposables += imagesService.channelLogos
            .observeOnMainThread()
            .doFinally { emit(EVENT_CHANNELS_LOADED) }
            .subscribe({ pair ->
                channels
                    .filter { it.channel.id == pair.first }
                    .forEach { it.logo = pair.second }
            }, Logger::e)
    }

    fun loadPreviousPage(): Boolean {
        // Returns false without touching the window when a load is running, so the caller may try
        // again later.
        if (working) return false

        // The window widens before the request and is narrowed back if the request fails.
        firstLoadedDayTimestamp -= TimeUnit.DAYS.toSeconds(1)
        Logger.d("First loaded day timestamp", TimestampFormatUtils.getFullDateTimeString(firstLoadedDayTimestamp))
        Logger.d("Last loaded day timestamp", TimestampFormatUtils.getFullDateTimeString(lastLoadedDayTimestamp))

        loadShows(firstLoadedDayTimestamp)
        return true
    }

    fun loadNextPage(): Boolean {
        if (working) return false

        // Widens the window at its end; loadShows narrows it again if the request fails.
        lastLoadedDayTimestamp += TimeUnit.DAYS.toSeconds(1)
        Logger.d("First loaded day timestamp", TimestampFormatUtils.getFullDateTimeString(firstLoadedDayTimestamp))
        Logger.d("Last loaded day timestamp", TimestampFormatUtils.getFullDateTimeString(lastLoadedDayTimestamp))

        loadShows(lastLoadedDayTimestamp)
        return true
    }

    fun loadPage(timestamp: Long) {
        if (working) return

        Logger.d("First loaded day timestamp", TimestampFormatUtils.getFullDateTimeString(firstLoadedDayTimestamp))
        Logger.d("Last loaded day timestamp", TimestampFormatUtils.getFullDateTimeString(lastLoadedDayTimestamp))

        when {
            // Example: with the first loaded day at 05:00 on the 10th, any time from 05:00 on the
            // 9th up to, but not including, 05:00 on the 10th extends the window backwards.
            timestamp in firstLoadedDayTimestamp - TimeUnit.DAYS.toSeconds(1) until firstLoadedDayTimestamp -> {
                Logger.d("Continuity: timestamp is inside the day before the first loaded day")
                loadPreviousPage()
            }
            // The next day starts at the current end, which isTimestampLoaded does not count
            // as loaded.
            timestamp in endOfLastLoadedDayTimestamp until endOfLastLoadedDayTimestamp + TimeUnit.DAYS.toSeconds(1) -> {
                Logger.d("Continuity: timestamp is inside the day after the last loaded day")
                loadNextPage()
            }
            else -> {
                // Any other time resets the window to the single guide day containing it and
                // empties every channel's shows before loading.
                Logger.d("Discontinuity: timestamp is outside continuous loaded days, clearing data")
                // A timestamp before 05:00 belongs to the guide day of the previous date.
                firstLoadedDayTimestamp = getStartOfDayTimestamp(timestamp)
                lastLoadedDayTimestamp = firstLoadedDayTimestamp
                channels.map { it.shows.clear() }
                loadShows(timestamp)
            }
        }
    }

    /**
     * The window is half-open. With the first loaded day at 05:00 on the 10th and the last at
     * 05:00 on the 11th, times from 05:00 on the 10th up to, but not including, 05:00 on the 12th
     * count as loaded.
     */
    fun isTimestampLoaded(timestamp: Long): Boolean =
        timestamp >= firstLoadedDayTimestamp && timestamp < endOfLastLoadedDayTimestamp

    /**
     * time and seasonAndEpisode are cleared first, so a show without season or episode does not
     * keep the previous show's values.
     */
    fun updateSelectedShow(show: GuideShowViewModel) {
        selectedShow = show
        time = null
        seasonAndEpisode = null

        selectedShow?.let {
            // Running shows are labelled with the "now" string, tested against server time, while
            // other shows are labelled with their day name.
            val day = if (it.show.isRunningAt(TimeService.serverTime())) {
                context.getString(R.string.now)
            } else {
                TimestampFormatUtils.getDayString(context, it.show.startTime)
            }
            val startTime = TimestampFormatUtils.getHourMinuteTimeString(it.show.startTime)
            val endTime = TimestampFormatUtils.getHourMinuteTimeString(it.show.endTime)
            // Durations above 60 use the hours-minutes-seconds formatter. Smaller values are
            // printed with a trailing quote mark, for example 45 becomes 45".
            val duration = (it.show.endTime - it.show.startTime).toInt()

            val durationString =
                if (duration > 60) TimestampFormatUtils.getHoursMinutesSecondsDurationString(duration.toLong())
                else "$duration\""

            // Only the day and start time are bold; the end time and duration are appended
            // unstyled.
            time = SpannableStringBuilder().let { builder ->
                builder
                    .append("$day, $startTime", StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append(" - $endTime")
                    .append(" ($durationString)")

                SpannableString.valueOf(builder)
            }

            // The numbers are padded to two digits, so season 3 and episode 12 give S03E12.
            safeLet(it.show.season, it.show.episode) { season, episode ->
                val seasonString = season.toString().padStart(2, '0')
                val episodeString = episode.toString().padStart(2, '0')
                seasonAndEpisode = "S${seasonString}E$episodeString"
            }

            // Each loader is given a one-item list holding only the selected show.
            loadChannelInformation(listOf(it))
            loadChannelLogos(listOf(it))
            loadGenres(listOf(it))
            loadThumbnails(listOf(it))
            loadReplayInformation(listOf(it))
            loadRecordings(listOf(it))
            loadResumeInformation(listOf(it))
        }
    }

    fun updateSelectedDay(timestamp: Long) {
        selectedDay = TimestampFormatUtils.getDayString(context, timestamp)
    }

    private fun loadShows(timestamp: Long) {
        // Marks the model as working, so page requests are refused until doFinally runs.
        state.startWorking()

        Logger.d("Loading shows at", TimestampFormatUtils.getFullDateTimeString(timestamp))

        // One EPG request is made per channel for the same time, and each keeps only the shows
        // whose channelId matches that channel. The requests run on the IO thread, and their
        // results are added to the channel there.
        disposables += Flowable.fromIterable(channels)
            .subscribeOnIoThread()
            .flatMapCompletable { channel ->
                epgService
                    .getShowsAtTime(timestamp)
                    .filter { it.channelId == channel.channel.id }
                    .map { GuideShowViewModel(context, it) }
                    .toList()
                    .doOnSuccess { channel.addShows(it) }
                    .ignoreElement()
            }
            .doOnError {
                // The failed day leaves the window again, so that it is requested anew.
                if (timestamp < lastLoadedDayTimestamp) firstLoadedDayTimestamp += TimeUnit.DAYS.toSeconds(1)
                else lastLoadedDayTimestamp -= TimeUnit.DAYS.toSeconds(1)
            }
            .doFinally {
                // Runs on success and on failure, so the working guard is always released.
                state.doneLoading()
                state.doneWorking()
            }
            .observeOnMainThread()
            .subscribe({ emit(EVENT_SHOWS_LOADED) }, Logger::e)
    }

    // A guide day starts at 05:00 local time
    private fun getStartOfDayTimestamp(timestamp: Long): Long =
        ZonedDateTime.ofInstant(Instant.ofEpochSecond(timestamp), ZoneId.systemDefault())
            .minusHours(5)
            .toLocalDate()
            .atStartOfDay(ZoneId.systemDefault())
            .plusHours(5)
            .toEpochSecond()

    companion object {
        // Event ids passed to emit; the shows event is sent only when every channel's request
        // succeeded.
        const val EVENT_CHANNELS_LOADED = 0
        const val EVENT_SHOWS_LOADED = 1
    }
}
