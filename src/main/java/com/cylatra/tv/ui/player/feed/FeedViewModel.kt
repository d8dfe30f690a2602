/*
 * FeedViewModel drives the player's feed screen. It builds a list of rows from the feed service
 * and fills them with metadata through several loaders that run in parallel, and it tracks the
 * playing stream to keep the previous, now and next titles, times and position fields current.
 * init places three rows: playback, menu and a loading placeholder. loadFeed later keeps the first
 * two and swaps in the real rows, and a continue-watching row may then be inserted at index 2.
 * Player callbacks reset or advance currentTimestamp and call loadEpg, which cancels its previous
 * lookup through epgDisposable before starting another. onCleared unregisters both listeners.
 */
package com.cylatra.tv.ui.player.feed

import android.content.Context
import androidx.databinding.Bindable
import net.zenvevik.autobind.adapters.BR
import com.cylatra.tv.R
import com.cylatra.tv.models.Channel
import com.cylatra.tv.models.FeedGenreRowEntry
import com.cylatra.tv.models.FeedRegularShowRowEntry
import com.cylatra.tv.models.FeedShow
import com.cylatra.tv.models.FeedSpecialChannelRowEntry
import com.cylatra.tv.models.FeedSpecialShowRowEntry
import com.cylatra.tv.models.Show
import com.cylatra.tv.models.VodChannel
import com.cylatra.tv.playback.Stream
import com.cylatra.tv.playback.StreamVideoPlayer
import com.cylatra.tv.playback.sources.RecordingSource
import com.cylatra.tv.playback.sources.TvChannelSource
import com.cylatra.tv.playback.sources.VodChannelSource
import com.cylatra.tv.services.ChannelsService
import com.cylatra.tv.services.EpgService
import com.cylatra.tv.services.FeedService
import com.cylatra.tv.services.GenresService
import com.cylatra.tv.services.ImagesService
import com.cylatra.tv.services.RecordingsService
import com.cylatra.tv.services.ResumePlaybackService
import com.cylatra.tv.services.TimeService
import com.cylatra.tv.services.UserAccessService
import com.cylatra.tv.services.UserPreferencesService
import com.cylatra.tv.services.UserService
import com.cylatra.tv.services.VodPlaylistService
import com.cylatra.tv.ui.base.binding.notifyChange
import com.cylatra.tv.ui.common.BaseShowListViewModel
import com.cylatra.tv.ui.common.BaseShowViewModel
import com.cylatra.tv.ui.player.feed.items.FeedChannelViewModel
import com.cylatra.tv.ui.player.feed.items.FeedGenreViewModel
import com.cylatra.tv.ui.player.feed.items.FeedMenuViewModel
import com.cylatra.tv.ui.player.feed.items.FeedRow
import com.cylatra.tv.ui.player.feed.items.FeedRowChannelsViewModel
import com.cylatra.tv.ui.player.feed.items.FeedRowGenresViewModel
import com.cylatra.tv.ui.player.feed.items.FeedRowLargeShowsViewModel
import com.cylatra.tv.ui.player.feed.items.FeedRowLoadingViewModel
import com.cylatra.tv.ui.player.feed.items.FeedRowMenuViewModel
import com.cylatra.tv.ui.player.feed.items.FeedRowPlaybackViewModel
import com.cylatra.tv.ui.player.feed.items.FeedRowShowsViewModel
import com.cylatra.tv.ui.player.feed.items.FeedRowSpecialChannelsViewModel
import com.cylatra.tv.ui.player.feed.items.FeedShowViewModel
import com.cylatra.tv.ui.player.feed.items.FeedSpecialChannelViewModel
import com.cylatra.tv.ui.player.feed.items.FeedSpecialShowViewModel
import com.cylatra.tv.ui.utils.TimestampFormatUtils
import com.cylatra.tv.ui.vod.items.VodShowViewModel
import com.cylatra.tv.util.observeOnMainThread
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import net.zenvevik.core.util.Logger

/**
 * The services are handed to BaseShowListViewModel as well. The class registers itself as a player
 * state listener and a feed-preference listener in init and removes both registrations in
 * onCleared.
 */
class FeedViewModel(
    private val context: Context,
    private val userService: UserService,
    private val channelsService: ChannelsService,
    private val epgService: EpgService,
    private val feedService: FeedService,
    private val genresService: GenresService,
    private val imagesService: ImagesService,
    private val vodPlaylistService: VodPlaylistService,
    private val recordingsService: RecordingsService,
    private val player: StreamVideoPlayer,
    private val userAccessService: UserAccessService,
    private val resumePlaybackService: ResumePlaybackService,
    private val userPreferencesService: UserPreferencesService
) : BaseShowListViewModel(
    context,
    channelsService,
    imagesService,
    genresService,
    recordingsService,
    userAccessService,
    resumePlaybackService
), StreamVideoPlayer.StateChangedListener, UserPreferencesService.OnFeedPreferenceChangedListener {

    /**
     * Emitted when a TV lookup sets the current show and duration, and after every resume-position
     * lookup finishes, whether it succeeds or fails.
     */
    companion object {
        const val EVENT_REFRESH = 1
    }

    /**
     * Mutated in place, so add and clear do not go through this setter, and callers must call
     * notifyPropertyChanged(BR.items) themselves. Index 0 is always the playback row and index 1
     * the menu row, and loadFeed relies on that order.
     */
    @get:Bindable
    var items: MutableList<FeedRow> by notifyChange<MutableList<FeedRow>>(ArrayList(), BR.items)

    /**
     * All three titles start as the loading string and go back to it whenever a lookup gives no
     * entry for that slot.
     */
    @get:Bindable
    var previousTitle: String by notifyChange(context.getString(R.string.loading), BR.previousTitle)
    @get:Bindable
    var nowTitle: String by notifyChange(context.getString(R.string.loading), BR.nowTitle)
    @get:Bindable
    var nextTitle: String by notifyChange(context.getString(R.string.loading), BR.nextTitle)

    /**
     * Filled only for TV streams from the EPG show start times. VOD and recording streams clear
     * all three.
     */
    @get:Bindable
    var previousTime: String by notifyChange("", BR.previousTime)
    @get:Bindable
    var nowTime: String by notifyChange("", BR.nowTime)
    @get:Bindable
    var nextTime: String by notifyChange("", BR.nextTime)

    /**
     * Formatted from durationSeconds minus the current position on each progress report.
     */
    @get:Bindable
    var timeRemaining: String by notifyChange("", BR.timeRemaining)

    @get:Bindable
    var logo: String? by notifyChange<String?>(null, BR.logo)

    /**
     * The show that the last TV EPG lookup found running. onProgressChanged uses it to place the
     * stream inside the show.
     */
    private var currentShow: Show? = null
    /**
     * Set from the VOD playlist so that resume entries can be matched by its id.
     */
    private var currentVodVideo: VodChannel.Video? = null
    /**
     * Stream start plus elapsed progress, in the same unit as streamStartTimestamp. Zero means no
     * progress has been reported since the stream changed.
     */
    private var currentTimestamp = 0L

    /**
     * Updated on each progress report. For TV, live is seconds since the show started (or its full
     * length if it is no longer running), playback is the offset within the show, and resume is
     * the saved offset from the show start, or 0 when nothing is saved.
     */
    var livePositionSeconds: Int = 0
    var playbackPositionSeconds: Int = 0
    var durationSeconds: Int = 0
    var resumePositionSeconds: Int = 0

    /**
     * Kept apart from disposables so that a stream change can cancel just the pending EPG lookup.
     * It is disposed on its own in onCleared.
     */
    private var epgDisposable: Disposable? = null

    /**
     * loadMenu must run first, because the feed callback reads items[0] and items[1] and expects
     * the playback and menu rows there.
     */
    init {
        loadMenu()
        loadFeed()
        player.addStateChangedListener(this)
        userPreferencesService.addOnFeedPreferenceChangedListener(this)
    }

    /**
     * Builds five menu entries by id. The trailing loading row stands in until the feed arrives
     * and is dropped when loadFeed rebuilds the list.
     */
    private fun loadMenu() {
        val menuItems = ArrayList<FeedMenuViewModel>()
        menuItems.add(FeedMenuViewModel(context, "ID_SEARCH"))
        menuItems.add(FeedMenuViewModel(context, "ID_GUIDE"))
        menuItems.add(FeedMenuViewModel(context, "ID_VOD"))
        menuItems.add(FeedMenuViewModel(context, "ID_RECORDINGS"))
        menuItems.add(FeedMenuViewModel(context, "ID_SETTINGS"))

        items.add(FeedRowPlaybackViewModel())
        items.add(FeedRowMenuViewModel(menuItems))
        items.add(FeedRowLoadingViewModel())
    }

    /**
     * Also called when the feed language changes. The whole feed is collected into one list before
     * the rows are rebuilt. Row data is untyped: a row whose data is not a list is skipped
     * entirely, entries of the wrong type are filtered out, and unknown row types add nothing.
     */
    fun loadFeed() {
        disposables.add(
            feedService.getFeed()
                .observeOnMainThread()
                .toList()
                .subscribe({ rows ->
                    val newItems = ArrayList<FeedRow>()
                    // Only the two fixed rows carry over. Old feed rows, the loading row and any
                    // continue-watching row are discarded, and loadRecentShows adds that last row
                    // again.
                    newItems.add(items[0]) // FeedRowPlaybackViewModel
                    newItems.add(items[1]) // FeedRowMenuViewModel
                    rows.forEach { row ->
                        when (row.type) {
                            "genres" -> {
                                // The genre view models hold only the row entry for now.
                                // loadGenresRowMetadata attaches the matching genre later.
                                val genreRows = ArrayList<FeedGenreViewModel>()
                                (row.data as? List<*>)?.let { data ->
                                    data.filterIsInstance<FeedGenreRowEntry>().forEach {
                                        genreRows.add(FeedGenreViewModel(context, it))
                                    }
                                    newItems.add(FeedRowGenresViewModel(row.title, genreRows))
                                }
                            }
                            "specialChannels" -> {
                                val channelRows = ArrayList<FeedSpecialChannelViewModel>()
                                (row.data as? List<*>)?.let { data ->
                                    data.filterIsInstance<FeedSpecialChannelRowEntry>().forEach {
                                        // Channel and logo are attached later by
                                        // loadSpecialChannelsRowMetadata, which looks them up by
                                        // channelId.
                                        channelRows.add(FeedSpecialChannelViewModel(context, it.channelId, it.backgroundUrl, it.backgroundColor))
                                    }
                                    newItems.add(FeedRowSpecialChannelsViewModel(row.title, channelRows))
                                }
                            }
                            "channels" -> {
                                val channelRows = ArrayList<FeedChannelViewModel>()
                                (row.data as? List<*>)?.let { data ->
                                    data.filterIsInstance<String>().forEach {
                                        // Entries are bare channel ids. Channel, title, logo and
                                        // image are filled in by loadLiveChannelsRowMetadata.
                                        channelRows.add(FeedChannelViewModel(it))
                                    }
                                    newItems.add(FeedRowChannelsViewModel(row.title, channelRows))
                                }
                            }
                            "normal", "large" -> {
                                val showRows = ArrayList<BaseShowViewModel>()
                                (row.data as? List<*>)?.let { data ->
                                    data.filterIsInstance<FeedShow>().forEach {
                                        // A FeedShow entry that is neither subtype is dropped, so
                                        // a row may come out shorter than its data or even empty.
                                        if (it is FeedRegularShowRowEntry) {
                                            showRows.add(FeedShowViewModel(context, it))
                                        }
                                        else if (it is FeedSpecialShowRowEntry) {
                                            showRows.add(FeedSpecialShowViewModel(context, it))
                                        }
                                    }
                                    // Both row types share the same show list, and only the row
                                    // class differs. For example, a "large" row with two regular
                                    // entries becomes a FeedRowLargeShowsViewModel holding two
                                    // FeedShowViewModels.
                                    when (row.type) {
                                        "normal" -> newItems.add(FeedRowShowsViewModel(row.title, showRows))
                                        "large" -> newItems.add(FeedRowLargeShowsViewModel(row.title, showRows))
                                    }
                                }
                            }
                        }
                    }

                    // The existing list object is refilled rather than replaced, which is why the
                    // change has to be announced explicitly.
                    items.clear()
                    items.addAll(newItems)
                    notifyPropertyChanged(BR.items)

                    // Show view models from both show-row types are flattened into one list, so
                    // each loader below runs once across all rows instead of once per row.
                    val shows = items.filter { item ->
                        item is FeedRowShowsViewModel || item is FeedRowLargeShowsViewModel
                    }.map {
                        when (it) {
                            is FeedRowShowsViewModel -> it.items
                            is FeedRowLargeShowsViewModel -> it.items
                            else -> emptyList()
                        }
                    }.flatten()

                    loadChannelInformation(shows)
                    loadChannelLogos(shows)
                    loadGenres(shows)
                    loadThumbnails(shows)
                    loadReplayInformation(shows)
                    loadRecordings(shows)
                    loadResumeInformation(shows)

                    // These loaders read items directly, so they must run after the list has been
                    // replaced.
                    loadLiveChannelsRowMetadata()
                    loadSpecialChannelsRowMetadata()
                    loadGenresRowMetadata()

                    // Starts only after the rebuild, so its insertion at index 2 lands after the
                    // fixed rows and ahead of the feed rows.
                    loadRecentShows()
                }, { Logger.e(it) }))
    }

    /**
     * Runs in a coroutine that awaits both resume sources in turn. Regular and VOD entries are
     * merged and sorted by last-played time, newest first. For example, entries played at 500 and
     * 800 come out in the order 800, 500. Any failure, including a regular entry whose show is not
     * a FeedRegularShowRowEntry, is logged and no row is added.
     */
    private fun loadRecentShows() {
        launch {
            try {
                val regularShows = resumePlaybackService.getRegularShowsWithEpg(10).toList().await()
                    .map {
                        Pair<BaseShowViewModel, Long>(FeedShowViewModel(context, it.show as FeedRegularShowRowEntry), it.position.lastPlayedTimestamp)
                    }
                val vodShows = resumePlaybackService.getVodShowsWithEpg().toList().await()
                    .map {
                        Pair<BaseShowViewModel, Long>(VodShowViewModel(context, it.video.channel.id, it.video.video), it.position.lastPlayedTimestamp)
                    }

                val shows = (regularShows + vodShows)
                    .sortedByDescending { it.second }
                    .map { it.first }

                // If no entries come back, no row is added, so the feed goes straight from the
                // menu row to the feed rows.
                if (shows.isNotEmpty()) {
                    val title = context.getString(R.string.feed_continue_watching)
                    items.add(2, FeedRowShowsViewModel(title, shows))
                    notifyPropertyChanged(BR.items)

                    loadChannelInformation(shows)
                    loadChannelLogos(shows)
                    loadGenres(shows)
                    loadThumbnails(shows)
                    loadReplayInformation(shows)
                    loadRecordings(shows)
                    loadResumeInformation(shows)
                }
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
    }

    /**
     * Fetches the stream's logo, cancels any lookup still running, resets the duration and then
     * branches on the stream type. A null stream or any other stream type leaves the titles and
     * times as they were.
     */
    private fun loadEpg(stream: Stream?) {
        stream?.let {
            loadChannelLogo(it.sourceId)
        }

        // Disposes and clears the field only if the lookup is still active. A lookup that has
        // already finished keeps its reference until the next assignment.
        epgDisposable?.apply {
            if (!isDisposed) {
                dispose()
                epgDisposable = null
            }
        }

        durationSeconds = 0
        // Only TV streams get an EPG sequence, and both duration and currentShow come from it.
        if (stream is TvChannelSource.TvStream) {
            // Before the first progress report the stream's own start time is the one to look up.
            epgDisposable = epgService.getShowSequenceAtTime(stream.sourceId, currentTimestamp.takeIf { it > 0 } ?: stream.streamStartTimestamp)
                .observeOnMainThread()
                .subscribe({ sequence ->
                    sequence?.current?.apply {
                        // Updated only when the sequence has a current show. A show running from
                        // 1000 to 4600 gives a duration of 3600.
                        currentShow = this
                        durationSeconds = (endTime - startTime).toInt()
                        emit(EVENT_REFRESH)
                    }

                    // Missing neighbours fall back to the loading string for the title and an
                    // empty string for the time.
                    previousTitle = sequence?.previous?.title ?: context.getString(R.string.loading)
                    nowTitle = sequence?.current?.title ?: context.getString(R.string.loading)
                    nextTitle = sequence?.next?.title ?: context.getString(R.string.loading)
                    previousTime = sequence?.previous?.let { TimestampFormatUtils.getHourMinuteTimeString(it.startTime) } ?: ""
                    nowTime = sequence?.current?.let { TimestampFormatUtils.getHourMinuteTimeString(it.startTime) } ?: ""
                    nextTime = sequence?.next?.let { TimestampFormatUtils.getHourMinuteTimeString(it.startTime) } ?: ""
                }, { Logger.e(it) })
        } else if (stream is VodChannelSource.VodStream) {
            // VOD titles come from the channel's playlist. durationSeconds stays 0 here until a
            // progress report sets it from the stream.
            epgDisposable = channelsService.getVodChannelById(stream.sourceId)
                .observeOnMainThread()
                .subscribe({ channel ->
                    val playlist = vodPlaylistService.getPlaylist(channel)
                    currentVodVideo = playlist.current()

                    previousTitle = playlist.peekPrevious().info?.title ?: context.getString(R.string.loading)
                    nowTitle = playlist.current().info?.title ?: context.getString(R.string.loading)
                    nextTitle = playlist.peekNext().info?.title ?: context.getString(R.string.loading)
                    previousTime = ""
                    nowTime = ""
                    nextTime = ""
                }, { Logger.e(it) })
        } else if (stream is RecordingSource.RecordingStream) {
            // Recordings have no neighbours, so only the current title is shown.
            epgDisposable = recordingsService.getRecordingById(stream.id)
                .observeOnMainThread()
                .subscribe({ recording ->
                    previousTitle = ""
                    nowTitle = recording.title ?: context.getString(R.string.loading)
                    nextTitle = ""
                    previousTime = ""
                    nowTime = ""
                    nextTime = ""
                }, { Logger.e(it) })
        }
    }

    /**
     * Added to the shared disposables, so the subscription lasts until the view model is cleared
     * and is not cancelled when the stream changes.
     */
    private fun loadChannelLogo(channelId: String) {
        disposables.add(
            imagesService.getChannelLogo(channelId)
                .subscribe({
                    logo = it
                }, { Logger.e(it) })

        )
    }

    /**
     * Each genre entry gets the genre with the same id, or null if there is none.
     */
    private fun loadGenresRowMetadata() {
        disposables.add(genresService.genres
            .toList()
            .subscribe({ genres ->
                val entries = items
                    .filterIsInstance<FeedRowGenresViewModel>()
                    .map { it.items }
                    .flatten()

                // Matching is a linear search over all genres for each entry.
                entries.forEach { entry ->
                    entry.genre = genres.firstOrNull { it.id == entry.genreRowEntry.id }
                }
            }, { Logger.e(it) })
        )
    }

    /**
     * The server time is read once, so every channel is matched against shows running at the same
     * moment. Thumbnails are awaited one entry at a time, and a failure anywhere stops the
     * remaining entries and is logged.
     */
    private fun loadLiveChannelsRowMetadata() {
        launch {
            try {
                val atTime = TimeService.serverTime()
                val allChannels = channelsService.tvChannels.toList().await()
                val channelLogos = imagesService.getChannelLogos().toList().await()
                val shows = epgService.getShowsAtTime(atTime).toList().await().filter { it.isRunningAt(atTime) }
                val entries = items
                    .filterIsInstance<FeedRowChannelsViewModel>()
                    .map { it.items }
                    .flatten()

                entries.forEach { entry ->
                    val show = shows.find { it.channelId == entry.channelId }
                    entry.channel = allChannels.find { it.id == entry.channelId }
                    entry.title = show?.title
                    // Logos arrive as pairs of channel id and logo, matched here on the first
                    // element.
                    entry.channelLogo = channelLogos.find { it.first == entry.channelId }?.second
                    entry.imageUrl = show?.id?.let {
                        imagesService.getThumbnailUrl(it).await()
                    }
                }
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
    }


    /**
     * Does the same work as the live-channel loader for VOD channels, without EPG data or
     * thumbnails.
     */
    private fun loadSpecialChannelsRowMetadata() {
        launch {
            try {
                val allChannels = channelsService.vodChannels.toList().await()
                val channelLogos = imagesService.getChannelLogos().toList().await()
                val entries = items
                    .filterIsInstance<FeedRowSpecialChannelsViewModel>()
                    .map { it.items }
                    .flatten()

                entries.forEach { entry ->
                    entry.channel = allChannels.find { it.id == entry.channelId }
                    entry.channelLogo = channelLogos.find { it.first == entry.channelId }?.second
                }
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
    }

    /**
     * Sets the source for the channel and starts live playback. EPG and logo updates follow
     * through the player's stream-change callback.
     */
    fun playLive(channel: Channel) {
        player.setSource(channelsService.obtainChannelSource(channel))
        player.playLive()
    }

    /**
     * Player state changes need no handling here.
     */
    override fun onPlayerStateChanged(paused: Boolean, prevState: Int, newState: Int) {
    }

    /**
     * A language change rebuilds the whole feed, including the continue-watching row.
     */
    override fun onFeedLanguageChanged() {
        loadFeed()
    }

    /**
     * Clearing the timestamp makes loadEpg look up the stream's own start time instead of a
     * position from the previous stream.
     */
    override fun onStreamChanged(stream: Stream?) {
        currentTimestamp = 0L
        loadEpg(stream)
    }

    /**
     * Progress arrives in milliseconds and is truncated to whole seconds, so 1,700,500 becomes
     * 1700.
     */
    override fun onProgressChanged(stream: Stream?, progress: Int) {
        val progressSeconds = progress / 1000
        stream?.apply {
            currentTimestamp = streamStartTimestamp + progressSeconds

            if (this is TvChannelSource.TvStream) {
                currentShow?.let {
                    // Example: a show from 1000 to 4600, stream start 2000 and 1700 s of progress
                    // give a show position of 2700 and 900 s remaining. At 3600 or more the show
                    // has ended, and loadEpg looks up the next one at currentTimestamp.
                    val showDuration = (it.endTime - it.startTime).toInt()
                    val showPosition = (streamStartTimestamp + progressSeconds - it.startTime).toInt()

                    if (showPosition >= showDuration) {
                        loadEpg(this)
                    }

                    // While the show runs, live is the server time minus the show start. After it
                    // ends, live is the full length.
                    livePositionSeconds = if (it.isRunningAt(TimeService.serverTime())) {
                        (TimeService.serverTime() - it.startTime).toInt()
                    } else {
                        showDuration
                    }
                    playbackPositionSeconds = showPosition
                    timeRemaining = TimestampFormatUtils.getHoursMinutesSecondsDurationString(durationSeconds - showPosition.toLong())

                    // A new resume lookup is subscribed on every progress report. With delayError
                    // set to true, an error is delivered only after any items already emitted. The
                    // saved position is converted to an offset from the show start: a save at 1600
                    // for a show starting at 1000 gives 600.
                    disposables.add(resumePlaybackService.regularShows
                        .observeOn(AndroidSchedulers.mainThread(), true)
                        .toList()
                        .doFinally {
                            // Force update resume position seconds
                            emit(EVENT_REFRESH)
                        }
                        .subscribe({ positions ->
                            resumePositionSeconds = positions.firstOrNull { position -> position.showId == it.id }?.position?.let { position -> (position - it.startTime).toInt() } ?: 0
                        }, { Logger.e(it) })
                    )
                }
            }
            else if (this is VodChannelSource.VodStream) {
                // The stream's duration is in milliseconds. Live is set equal to the full
                // duration, since the whole video is already available.
                durationSeconds = duration.toInt() / 1000
                playbackPositionSeconds = progressSeconds
                livePositionSeconds = durationSeconds
                timeRemaining = TimestampFormatUtils.getHoursMinutesSecondsDurationString(durationSeconds - playbackPositionSeconds.toLong())

                disposables.add(resumePlaybackService.vodShows
                    .observeOnMainThread()
                    .toList()
                    .doFinally {
                        // Force update resume position seconds
                        emit(EVENT_REFRESH)
                    }
                    .subscribe({
                        // Matched against the current playlist video's id, and the saved position
                        // is used as it is.
                        resumePositionSeconds = it.firstOrNull { it.showId == currentVodVideo?.id }?.position?.toInt() ?: 0
                    }, { Logger.e(it) }))
            }
            else if (this is RecordingSource.RecordingStream) {
                // Recordings are handled the same way as VOD, but the resume entry is matched
                // against the recording id converted to a string.
                durationSeconds = duration.toInt() / 1000
                playbackPositionSeconds = progressSeconds
                livePositionSeconds = durationSeconds
                timeRemaining = TimestampFormatUtils.getHoursMinutesSecondsDurationString(durationSeconds - playbackPositionSeconds.toLong())

                disposables.add(resumePlaybackService.recordings
                    .observeOnMainThread()
                    .toList()
                    .doFinally {
                        // Force update resume position seconds
                        emit(EVENT_REFRESH)
                    }
                    .subscribe({ recordings ->
                        resumePositionSeconds = recordings.firstOrNull { it.showId == id.toString() }?.position?.toInt() ?: 0
                    }, { Logger.e(it) }))
            }
        }
    }

    /**
     * Removes both listeners so the player and preferences stop calling into the cleared model.
     * epgDisposable is not part of disposables, so it is disposed here explicitly.
     */
    override fun onCleared() {
        player.removeStateChangedListener(this)
        userPreferencesService.removeOnFeedPreferenceChangedListener(this)
        epgDisposable?.dispose()
        super.onCleared()
    }
}
