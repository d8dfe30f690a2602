/*
 * Records how far the user got in regular TV shows, VOD videos and recordings, and serves those
 * resume positions back. As a player listener it resolves the current show, video or recording on
 * each stream change, then on each progress tick writes the position into the shared in-memory
 * positions list. Progress ticks also drive two throttles: remote regular positions are merged
 * into memory, and the memory list is written as JSON to local storage, each once more than 60
 * seconds have passed since the last run. The list is loaded from storage at construction, and the
 * remote observable is rebuilt on every account emission.
 */
package com.cylatra.tv.services

import android.annotation.SuppressLint

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cylatra.tv.api.ResumePlaybackApi
import com.cylatra.tv.models.Account
import com.cylatra.tv.models.Recording
import com.cylatra.tv.models.ResumePlaybackInfo
import com.cylatra.tv.models.ResumePlaybackPosition
import com.cylatra.tv.models.ResumePlaybackVodInfo
import com.cylatra.tv.models.Show
import com.cylatra.tv.models.VodChannel
import com.cylatra.tv.models.VodVideoWithChannel
import com.cylatra.tv.playback.Stream
import com.cylatra.tv.playback.StreamVideoPlayer
import com.cylatra.tv.playback.sources.RecordingSource
import com.cylatra.tv.playback.sources.TvChannelSource
import com.cylatra.tv.playback.sources.VodChannelSource
import com.cylatra.tv.util.ObservableCachedRequest
import com.cylatra.tv.util.subscribeOnIoThread

import io.reactivex.Maybe
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import net.zenvevik.core.util.Logger

private const val KEY_STORAGE = "RESUME_PLAYBACK"
private const val REMOTE_CACHE_DURATION_SECONDS = 60L
private const val SAVE_DURATION_REMOTE_TO_MEMORY_SECONDS = 60L
private const val SAVE_DURATION_MEMORY_TO_LOCAL_STORAGE_SECONDS = 60L
private const val MAX_AGE_DAYS = 7L

@Singleton
@SuppressLint("CheckResult")
class ResumePlaybackService(
    private val configService: ConfigService,
    private val userService: UserService,
    private val channelsService: ChannelsService,
    private val epgService: EpgService,
    private val vodPlaylistService: VodPlaylistService,
    private val recordingsService: RecordingsService,
    private val localStorage: LocalStorage,
    private val resumePlaybackApi: ResumePlaybackApi,
    private val gson: Gson,
    player: StreamVideoPlayer
) : StreamVideoPlayer.StateChangedListener {

    /**
     * Same time base as streamStartTimestamp and the show's start and end times; computed on each
     * progress tick.
     */
    private var currentPosition: Long = 0
    /**
     * onStreamChanged clears all three of these and then sets the one matching the stream type
     * once its lookup finishes.
     */
    private var currentShow: Show? = null
    private var currentVodVideo: VodChannel.Video? = null
    private var currentRecording: Recording? = null
    /**
     * Read by the local getters and written by savePositionToMemory, which removes before adding,
     * so a save leaves one entry per showId.
     */
    private var positions: MutableList<ResumePlaybackPosition> = arrayListOf()
    /**
     * Both last-save times start at 0, so the first progress tick passes both 60-second checks.
     */
    private var lastMemoryToStorageSavePosition: Long = 0
    private var lastRemoteToMemorySavePosition: Long = 0

    /**
     * Replaced whenever the account relay emits, so a change of user or entitlement gets a fresh
     * request.
     */
    private var remotePositionsObservable: Observable<ResumePlaybackPosition> =
        setupRegularRemotePositionsObservable()

    val regularAndVodShows: Observable<ResumePlaybackPosition>
        get() = Observable.merge(getRegularShows(), getVodShows())
    @JvmName("regularAndVodShowsObservable") fun getRegularAndVodShows() = regularAndVodShows
    // property form, as the callers read them
    val regularShows @JvmName("regularShowsObservable") get() = getRegularShows()
    val vodShows @JvmName("vodShowsObservable") get() = getVodShows()
    val recordings @JvmName("recordingsObservable") get() = getRecordings()

    init {
        // Subscribers that already hold the previous observable keep it; only later reads see the
        // new one.
        userService.accountRelay.subscribe({ remotePositionsObservable = setupRegularRemotePositionsObservable() }, { Logger.e(it) })

        player.addStateChangedListener(this)

        // Restore in-memory values from storage
        positions = gson.fromJson(localStorage.getString("RESUME_PLAYBACK", "[]"), object : TypeToken<List<ResumePlaybackPosition>>() {}.type)
    }

    /**
     * Sorts newest first by lastPlayedTimestamp, e.g. timestamps 100 and 300 come out as 300 then
     * 100, then looks up show details for the first count entries; positions without details are
     * skipped.
     */
    fun getRegularShowsWithEpg(count: Long): Observable<ResumePlaybackInfo> {
        return getRegularShows()
            .sorted { p1, p2 -> if (p2.lastPlayedTimestamp < p1.lastPlayedTimestamp) -1 else if (p2.lastPlayedTimestamp.compareTo(p1.lastPlayedTimestamp) == 0) 0 else 1 }
            .take(count)
            .flatMapMaybe { position -> epgService.getShowDetails(position.showId).map { ResumePlaybackInfo(it, position) } }
    }

    /**
     * For regular entries the position is an absolute time in seconds, so anything more than 7
     * days before server time is dropped. distinct keeps the first entry emitted per showId, and
     * merge interleaves the local and remote sources, so emission order decides which copy wins.
     */
    fun getRegularShows(): Observable<ResumePlaybackPosition> {
        return Observable.merge(getRegularLocalShows(), getRegularRemoteShows())
            .filter { TimeService.serverTime() - it.position < TimeUnit.DAYS.toSeconds(7L) }
            .distinct { it.showId }
    }

    private fun getRegularRemoteShows(): Observable<ResumePlaybackPosition> {
        return remotePositionsObservable
    }

    /**
     * Emits nothing when the feature is off for the account, even if positions still holds regular
     * entries.
     */
    private fun getRegularLocalShows(): Observable<ResumePlaybackPosition> {
        return userService.getAccount().flatMapObservable { account ->
            if (isFeatureEnabled(account)) {
                return@flatMapObservable Observable.fromIterable(positions)
                    .filter { it.type == ResumePlaybackPosition.TYPE_REGULAR }
            }
            return@flatMapObservable Observable.empty<ResumePlaybackPosition>()
        }
    }

    /**
     * The API is called only when isFeatureEnabled passes. Any error becomes one placeholder
     * regular entry with position and timestamp 0, which the age filter in getRegularShows then
     * removes.
     */
    private fun setupRegularRemotePositionsObservable(): Observable<ResumePlaybackPosition> {
        val observable = configService.urlConfig
            .flatMap { urlConfig -> userService.getAccount().map { account -> Pair(urlConfig, account) } }
            .flatMapObservable { (urlConfig, account) ->
                if (isFeatureEnabled(account)) {
                    resumePlaybackApi.getResumePlaybackPositions(
                        urlConfig.resumePlaybackUrl,
                        account.profileWrapper.profile.user.id
                    )
                } else {
                    Observable.empty<ResumePlaybackPosition>()
                }
            }
            .onErrorReturn { ResumePlaybackPosition(ResumePlaybackPosition.TYPE_REGULAR, "", 0, 0) }
            .subscribeOnIoThread()
        return ObservableCachedRequest(observable, 60L, TimeUnit.SECONDS).cachedObservable
    }

    /**
     * A position whose id matches no video in any VOD channel yields an empty Maybe and is
     * skipped.
     */
    fun getVodShowsWithEpg(): Observable<ResumePlaybackVodInfo> {
        return getVodShows()
            .flatMap { position ->
                return@flatMap getVodVideoById(position.showId)
                    .map { vodVideo -> ResumePlaybackVodInfo(vodVideo, position) }
                    .toObservable()
            }
    }

    fun getVodShows(): Observable<ResumePlaybackPosition> {
        return userService.getAccount().flatMapObservable { account ->
            if (isFeatureEnabled(account)) {
                return@flatMapObservable Observable.fromIterable(positions)
                    .filter { position -> position.type == ResumePlaybackPosition.TYPE_VOD }
            } else {
                return@flatMapObservable Observable.empty<ResumePlaybackPosition>()
            }
        }
    }

    /**
     * Flattens every channel's videos, each paired with its channel, and takes the first video
     * whose id matches.
     */
    private fun getVodVideoById(id: String): Maybe<VodVideoWithChannel> {
        return channelsService.vodChannels
            .flatMapIterable { vodChannel -> vodChannel.videos.map { VodVideoWithChannel(vodChannel, it) } }
            .filter { it.video.id == id }
            .firstElement()
            .doOnError { Logger.e("Couldn't find VOD show with id", id) }
    }

    /**
     * Unlike regular shows, recordings are neither gated by isFeatureEnabled nor age-filtered;
     * distinct keeps the first copy per id.
     */
    fun getRecordings(): Observable<ResumePlaybackPosition> {
        return Observable.merge(getLocalRecordings(), getRemoteRecordings()).distinct { it.showId }
    }

    private fun getRemoteRecordings(): Observable<ResumePlaybackPosition> {
        // A playbackPosition of 0 counts as not started and is dropped; these entries carry a
        // lastPlayedTimestamp of 0.
        return recordingsService.getRecordings()
            .map { ResumePlaybackPosition(ResumePlaybackPosition.TYPE_RECORDING, it.id.toString(), it.playbackPosition, 0) }
            .filter { it.position > 0 }
            .toObservable()
    }

    private fun getLocalRecordings(): Observable<ResumePlaybackPosition> {
        return Observable.fromIterable(positions)
            .filter { it.type == ResumePlaybackPosition.TYPE_RECORDING }
    }

    private fun isFeatureEnabled(account: Account): Boolean {
        // Both conditions must hold; otherwise local positions are hidden and the remote API is
        // not called.
        return account.status == 2 && account.profileWrapper.profile.user.isPayingUser
    }

    /**
     * Saves the given position to memory if it's the latest position for this show.
     * Does not modify stored locations.
     */
    @Synchronized
    private fun savePositionToMemory(type: Int, showId: String, position: Long, isPlaying: Boolean) {
        // Example: a stored position of 500 and a new one of 480 leaves the entry as it is, while
        // 520 replaces it. While playing, lastPlayed takes server time; remote merges pass false,
        // so the existing timestamp is kept, or 0 for a new entry.
        val currentPosition = getPositionFromMemory(showId)
        if (currentPosition == null || position > currentPosition.position) {
            val lastPlayed = if (isPlaying) {
                TimeService.serverTime()
            } else {
                currentPosition?.lastPlayedTimestamp ?: 0
            }
            positions.removeAll { it.showId == showId }
            positions.add(ResumePlaybackPosition(type, showId, position, lastPlayed))
        }
    }

    /**
     * Linear scan that returns the first entry with a matching showId.
     */
    private fun getPositionFromMemory(showId: String): ResumePlaybackPosition? {
        for (pos in positions) {
            if (pos.showId == showId) {
                return pos
            }
        }
        return null
    }

    @Synchronized
    private fun saveMemoryPositionsToStorage() {
        // The timestamp is set before the write, so even if the write throws, the next attempt
        // waits another 60 seconds.
        lastMemoryToStorageSavePosition = TimeService.serverTime()
        // Uses the same key that init reads back into positions.
        localStorage.setString("RESUME_PLAYBACK", gson.toJson(positions))
        Logger.d("Saved in-memory positions to local storage", localStorage.getString("RESUME_PLAYBACK", ""))
    }

    @SuppressLint("CheckResult")
    private fun saveRemotePositionsToMemory() {
        // Local regular positions also flow through here, but an equal position never replaces an
        // entry. The timestamp is set in doFinally, after completion or error, so ticks that
        // arrive before then can start another merge.
        getRegularShows()
            .doFinally {
                lastRemoteToMemorySavePosition = TimeService.serverTime()
                Logger.d("Saved remote positions in memory")
            }
            .subscribe({ position ->
                savePositionToMemory(ResumePlaybackPosition.TYPE_REGULAR, position.showId, position.position, false)
            }, { Logger.e(it) })
    }

    @SuppressLint("CheckResult")
    override fun onStreamChanged(stream: Stream?) {
        // Cleared first so progress from the new stream is never credited to the previous item;
        // until the lookup below finishes, progress ticks save nothing for the new stream.
        currentShow = null
        currentVodVideo = null
        currentRecording = null
        currentPosition = 0

        if (stream is TvChannelSource.TvStream) {
            // Before the first progress report the stream's own start time is the one to look up.
            epgService.getShowSequenceAtTime(stream.sourceId, stream.streamStartTimestamp).subscribe({ sequence -> currentShow = sequence.current }, { Logger.e(it) })
        } else if (stream is VodChannelSource.VodStream) {
            // Takes the playlist's current video at the moment the channel arrives.
            channelsService.getVodChannelById(stream.sourceId).subscribe({ vodChannel ->
                currentVodVideo = vodPlaylistService.getPlaylist(vodChannel).current()
            }, { Logger.e(it) })
        } else if (stream is RecordingSource.RecordingStream) {
            recordingsService.getRecordingById(stream.id).subscribe({ recording -> currentRecording = recording }, { Logger.e(it) })
        }
    }

    override fun onPlayerStateChanged(paused: Boolean, prevState: Int, newState: Int) {
        // NO OP
    }

    override fun onProgressChanged(stream: Stream?, progress: Int) {
        if (stream != null) {
            // progress is divided as milliseconds with integer division, e.g. start 1000 and
            // progress 30500 give 1030.
            currentPosition = stream.streamStartTimestamp + progress / 1000
        }

        // The position is stored only inside the show's start and end window, so time after the
        // show ends is not recorded for it.
        if (currentShow != null && currentPosition >= currentShow!!.startTime && currentPosition < currentShow!!.endTime) {
            savePositionToMemory(ResumePlaybackPosition.TYPE_REGULAR, currentShow!!.id, currentPosition, true)
        }

        if (currentVodVideo != null) {
            // Videos of 300 seconds or less get no resume point. VOD and recording positions are
            // offsets into the item rather than absolute times.
            if (currentVodVideo!!.durationSeconds() > TimeUnit.MINUTES.toSeconds(5)) {
                currentVodVideo!!.id?.let {
                    savePositionToMemory(ResumePlaybackPosition.TYPE_VOD, it, progress / 1000L, true)
                }
            }
        }

        if (currentRecording != null) {
            savePositionToMemory(ResumePlaybackPosition.TYPE_RECORDING, currentRecording!!.id.toString(), progress / 1000L, true)
        }

        if (TimeService.serverTime() - lastRemoteToMemorySavePosition > 60) {
            saveRemotePositionsToMemory()
        }

        if (TimeService.serverTime() - lastMemoryToStorageSavePosition > 60) {
            saveMemoryPositionsToStorage()
        }
    }
}
