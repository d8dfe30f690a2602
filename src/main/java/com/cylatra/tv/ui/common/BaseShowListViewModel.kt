/*
 * Fills a list of show view models with data from several services: genres and genre colours,
 * thumbnails, channel logos, channel objects, replay access and replay start times, resume
 * positions and recording state. Each load method subscribes to one service stream, collects it
 * into a list where it needs to search, and writes the result onto the shows passed in. Every
 * subscription is added to disposables. The two genre colours are fetched once at construction and
 * copied onto shows only inside loadGenres' callback, so a colour that arrives after that callback
 * has run is not applied to shows already filled. The instance is a recordings listener from init
 * until onCleared.
 */
package com.cylatra.tv.ui.common

import android.content.Context
import com.cylatra.tv.services.ChannelsService
import com.cylatra.tv.services.GenresService
import com.cylatra.tv.services.ImagesService
import com.cylatra.tv.services.RecordingsService
import com.cylatra.tv.services.ResumePlaybackService
import com.cylatra.tv.services.UserAccessService
import com.cylatra.tv.ui.base.BaseViewModel
import com.cylatra.tv.util.observeOnMainThread
import net.zenvevik.core.util.Logger

abstract class BaseShowListViewModel(
    private val context: Context,
    private val channelsService: ChannelsService,
    private val imagesService: ImagesService,
    private val genresService: GenresService,
    private val recordingsService: RecordingsService,
    private val userAccessService: UserAccessService,
    private val resumePlaybackService: ResumePlaybackService
) : BaseViewModel(), RecordingsService.Listener {

    /**
     * Null until the matching colour stream emits; a show that receives null falls back to its own
     * default colour.
     */
    protected var defaultGenreBackgroundColor: String? = null
    protected var vodGenreBackgroundColor: String? = null

    /**
     * Registering here is paired with removeListener in onCleared, so subclasses overriding
     * onCleared must still call super.
     */
    init {
        loadGenresInformation()
        recordingsService.addListener(this)
    }

    /**
     * Default is a no-op for subclasses to override.
     */
    override fun onRecordingsInvalidated() {
        // Do nothing, can be overridden
    }

    /**
     * On error the failure is only logged and both colour fields stay null.
     */
    private fun loadGenresInformation() {
        disposables.add(
            genresService.defaultColor
                .observeOnMainThread()
                .subscribe({ defaultGenreBackgroundColor = it },
                    { Logger.e(it) })
        )

        disposables.add(
            genresService.specialChannelsColor
                .observeOnMainThread()
                .subscribe({ vodGenreBackgroundColor = it },
                    { Logger.e(it) })
        )
    }

    /**
     * toList waits for the genres stream to complete before any show is touched; a genreId with no
     * matching genre sets genre to null.
     */
    open fun loadGenres(shows: List<BaseShowViewModel>) {
        disposables.add(
            genresService.genres
                .observeOnMainThread()
                .toList()
                .subscribe({ genres ->
                    shows.forEach { show ->
                        show.genre = genres.find { genre -> genre.id == show.genreId }
                        show.parentGenre = genres.find { genre -> genre.id == show.parentGenreId }
                        // The colour fields are read when this callback runs, not when loadGenres
                        // is called.
                        show.defaultGenreBackground = defaultGenreBackgroundColor
                        show.vodGenreBackground = vodGenreBackgroundColor
                    }
                }, { Logger.e(it) })
        )
    }

    /**
     * VOD shows and shows without an id keep their current imageUrl; for the rest, every literal
     * $SHOW_ID$ in the template is replaced case-sensitively, e.g. "a/$SHOW_ID$/b" with id "42"
     * gives "a/42/b".
     */
    open fun loadThumbnails(shows: List<BaseShowViewModel>) {
        disposables.add(
            imagesService.thumbnailUrl
                .observeOnMainThread()
                .subscribe({ thumbnailUrl ->
                    shows
                        .filter { !it.isVod }
                        .forEach { show ->
                            show.id?.let { showId ->
                                show.imageUrl =
                                    thumbnailUrl.replace("\$SHOW_ID\$", showId, false)
                            }
                        }
                }, { Logger.e(it) })
        )
    }

    /**
     * There is no toList here: each emitted pair of channel id and logo is applied to that
     * channel's shows as it arrives, and shows whose channel never appears keep their logo.
     */
    open fun loadChannelLogos(shows: List<BaseShowViewModel>) {
        disposables.add(
            imagesService.channelLogos
                .observeOnMainThread()
                .subscribe({ channelLogoPair ->
                    shows
                        .filter { it.channelId == channelLogoPair.first }
                        .forEach { it.channelLogo = channelLogoPair.second }
                }, { Logger.e(it) })
        )
    }

    /**
     * A show whose channelId matches no channel gets a null channel.
     */
    open fun loadChannelInformation(shows: List<BaseShowViewModel>) {
        disposables.add(
            channelsService.allChannels
                .observeOnMainThread()
                .toList()
                .subscribe({ channels ->
                    shows.forEach { show ->
                        show.channel = channels.find { it.id == show.channelId }
                    }
                }, { Logger.e(it) })
        )
    }

    /**
     * These two subscriptions, unlike the other loaders, apply no observeOnMainThread before
     * writing to the shows.
     */
    open fun loadReplayInformation(shows: List<BaseShowViewModel>) {
        disposables.add(
            userAccessService.hasReplayAccess()
                .subscribe({ access ->
                    shows.forEach { show ->
                        show.userHasReplayAccess = access
                    }
                }, { Logger.e(it) })
        )
        // The result is indexed by channelId, so shows on one channel share a replay start time.
        disposables.add(
            userAccessService.getReplayStartTimestamp()
                .subscribe({ replayStartTimes ->
                    shows.forEach { show ->
                        show.replayStartTime = replayStartTimes[show.channelId]
                    }
                }, { Logger.e(it) })
        )
    }

    /**
     * The stored position is written as is; BaseShowViewModel's getter makes it relative for live
     * and replay shows, and a show with no entry gets 0.
     */
    protected open fun loadResumeInformation(shows: List<BaseShowViewModel>) {
        disposables.add(
            resumePlaybackService.getRegularAndVodShows()
                .observeOnMainThread()
                .toList()
                .subscribe({ data ->
                    shows.forEach { show ->
                        show.resumePositionSeconds = data.find { it.showId == show.id }?.position?.toInt() ?: 0
                    }
                }, { Logger.e(it) })
        )
    }

    /**
     * A show counts as recording if any planned recording has its teleId, and as recorded if any
     * completed one does; both flags can be true at once.
     */
    open fun loadRecordings(shows: List<BaseShowViewModel>) {
        disposables.add(
            recordingsService.getRecordings()
                .observeOnMainThread()
                .toList()
                .subscribe({ recordings ->
                    shows.forEach { show ->
                        show.isRecording = recordings.any { recording -> recording.isPlanned && recording.teleId.toString() == show.id }
                        show.isRecorded = recordings.any { recording -> recording.isCompleted && recording.teleId.toString() == show.id }
                    }
                }, { Logger.e(it) })
        )
    }

    /**
     * Unregisters before the base class clears its state.
     */
    override fun onCleared() {
        recordingsService.removeListener(this)
        super.onCleared()
    }

}
