/*
 * Fetches, caches and changes the user's recordings through RecordingsApi. Each request uses a URL
 * from ConfigService's config plus the session and user id from UserService. The recording and
 * periodic-recording lists are held as cached Singles, rebuilt lazily when read. An account
 * emission or a finished add, remove or cancel clears them and notifies registered listeners. As a
 * player listener, it also sends the playback position of recording streams to the server when
 * enough time has passed.
 */
package com.cylatra.tv.services

import android.annotation.SuppressLint

import com.cylatra.tv.api.RecordingsApi
import com.cylatra.tv.models.PeriodicRecordingInfo
import com.cylatra.tv.models.Recording
import com.cylatra.tv.models.RecordingType
import com.cylatra.tv.models.user.RecordingSettings
import com.cylatra.tv.playback.Stream
import com.cylatra.tv.playback.StreamVideoPlayer
import com.cylatra.tv.playback.sources.RecordingSource
import com.cylatra.tv.util.SingleCachedRequest
import com.cylatra.tv.util.subscribeOnIoThread

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.HashSet
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import net.zenvevik.core.util.Logger

private const val CACHE_DURATION_SECONDS = 10L

@Singleton
class RecordingsService(
    private val configService: ConfigService,
    private val userService: UserService,
    private val recordingsApi: RecordingsApi,
    player: StreamVideoPlayer
) : StreamVideoPlayer.StateChangedListener {

    /**
     * Null means no request is held, and the next read builds one. Clearing these is how
     * invalidation forces a fresh fetch.
     */
    private var recordingsObservable: Single<List<Recording>>? = null
    private var periodicRecordingsObservable: Single<List<PeriodicRecordingInfo>>? = null

    /**
     * A HashSet, so registering the same listener twice still notifies it once.
     */
    private val listeners = HashSet<Listener>()

    /**
     * Set at construction, so the first position update waits until more than 30
     * TimeService.localTime() units after the service was created.
     */
    private var lastPlaybackPositionUpdateTimestamp = TimeService.localTime()

    interface Listener {
        fun onRecordingsInvalidated()
    }

    /**
     * Each account emission drops both cached lists, so reads after a user change fetch that
     * user's data.
     */
    init {
        userService.accountRelay.subscribe {
            invalidateEntries()
        }
        player.addStateChangedListener(this)
    }

    /**
     * Chains config, then session, then the API call on the IO thread, and unwraps the response
     * into a list. The result is wrapped in a SingleCachedRequest with a 10-second duration, and
     * every caller of getRecordings shares its cachedObservable.
     */
    private fun setupRecordingsSingle(): Single<List<Recording>> =
        configService.urlConfig.flatMap { cfg ->
            userService.session.map { Pair(cfg.recordingsUrl, it) }
        }.flatMap { (url, sessionInfo) ->
            recordingsApi.getRecordings(url, sessionInfo.session, sessionInfo.userId)
        }
            .subscribeOnIoThread()
            .map { it.recordings }
            .flatMapObservable { Observable.fromIterable(it) }
            .toList()
            .doOnError {
                // Fetch errors are logged and passed on, so callers can tell a failure from having
                // no recordings.
                Logger.e(it)
            }
            .let { SingleCachedRequest(it, 10L, TimeUnit.SECONDS).cachedObservable }

    /**
     * Follows the same path as the recordings fetch.
     */
    private fun setupPeriodicRecordingsSingle(): Single<List<PeriodicRecordingInfo>> =
        configService.urlConfig.flatMap { cfg ->
            userService.session.map { Pair(cfg.recordingsPeriodicGetAllUrl, it) }
        }.flatMap { (url, sessionInfo) ->
            recordingsApi.getPeriodicRecordingsInfo(url, sessionInfo.session, sessionInfo.userId)
        }.subscribeOnIoThread()
            .map { it.recordingsInfo }
            .flatMapObservable { Observable.fromIterable(it) }
            .toList().onErrorReturn {
                // Unlike the recordings fetch, a failure here is logged and becomes an empty list,
                // so callers see no periodic recordings rather than an error.
                Logger.e(it)
                emptyList()
            }.let { SingleCachedRequest(it, 10L, TimeUnit.SECONDS).cachedObservable }

    /**
     * Passing true rebuilds the request even when one is cached. Each subscriber then receives the
     * recordings one by one from the shared Single.
     */
    fun getRecordings(invalidateEntries: Boolean = false): Flowable<Recording> {
        if (recordingsObservable == null || invalidateEntries) {
            recordingsObservable = setupRecordingsSingle()
        }
        return recordingsObservable!!.flattenAsFlowable { it }
    }

    /**
     * Has no force option; only invalidateEntries clears this cache.
     */
    fun getPeriodicRecordingsInfo(): Flowable<PeriodicRecordingInfo> {
        if (periodicRecordingsObservable == null) {
            periodicRecordingsObservable = setupPeriodicRecordingsSingle()
        }
        return periodicRecordingsObservable!!.flattenAsFlowable { it }
    }
    val periodicRecordingsInfo @JvmName("periodicRecordingsInfoFlowable") get() = getPeriodicRecordingsInfo()

    /**
     * Listeners are called synchronously from invalidateEntries, on whichever thread ran the
     * finished change.
     */
    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    /**
     * Fails with NoSuchElementException when no recording has this id, and with the fetch error
     * when the fetch failed.
     */
    fun getRecordingById(recordingId: Long): Single<Recording> =
        getRecordings()
            .filter { it.id == recordingId }
            .firstOrError()

    /**
     * Like getRecordingById, it fails with NoSuchElementException when nothing matches, or with
     * the fetch error.
     */
    fun getRecordingByTeleId(teleId: Long): Single<Recording> =
        getRecordings()
            .filter { rec -> rec.teleId == teleId }
            .firstOrError()

    /**
     * Sums the durations of planned recordings, for example 1800 + 3600 gives 5400. An empty list
     * gives the seed 0, and a fetch error also gives 0.
     */
    val plannedRecordingsTimeSeconds: Single<Long> get() =
        getRecordings()
            .filter { it.isPlanned }
            .reduce(0L) { acc, rec -> acc + rec.duration }
            .map { it }
            .onErrorReturnItem(0L)

    /**
     * Same as the planned total, but for completed recordings.
     */
    val completedRecordingsTimeSeconds: Single<Long> get() =
        getRecordings()
            .filter { it.isCompleted }
            .reduce(0L) { acc, rec -> acc + rec.duration }
            .map { it }
            .onErrorReturnItem(0L)

    /**
     * Converts the profile's recording hours to seconds, so 10 hours gives 36000. An account error
     * gives 0.
     */
    fun getRecordingTimeSeconds(): Single<Long> =
        userService.account.map {
            TimeUnit.HOURS.toSeconds(it.profileWrapper.profile.productDetails.recordingHours.toLong())
        }.onErrorReturnItem(0L)
    val recordingTimeSeconds @JvmName("recordingTimeSecondsSingle") get() = getRecordingTimeSeconds()

    /**
     * Used time counts every recording, whatever its state. Example: budget 36000, used 30000 and
     * show 3600 leave 2400. With startEarly 300 and finishLate 600 that is 1500 > 0, so the result
     * is true. Exactly 0 gives false, and any error gives false.
     */
    fun hasRecordingTime(showLength: Long): Single<Boolean> =
        getRecordings()
            .reduce(0L) { acc, rec -> acc + rec.duration }
            .flatMap { usedSeconds ->
                getRecordingTimeSeconds().map {
                    it - usedSeconds - showLength
                }
            }
            .flatMap { availableSeconds ->
                getRecordingSettings().map {
                    availableSeconds - (it.finishLateSeconds + it.startEarlySeconds) > 0
                }
            }
            .onErrorReturn {
                Logger.e(it)
                false
            }

    fun addRecording(
        teleId: Long,
        recordingType: RecordingType,
        originalAudio: Boolean
    ): Completable =
        configService.urlConfig
            .flatMap { cfg ->
                userService.session.map {
                    // SINGLE posts to the create URL, and every other type posts to the periodic
                    // create URL.
                    Pair(
                        if (recordingType == RecordingType.SINGLE)
                            cfg.recordingsCreateUrl
                        else
                            cfg.recordingsPeriodicCreateUrl, it
                    )
                }
            }.flatMapCompletable { (url, sessionInfo) ->
                recordingsApi.addRecording(
                    url,
                    sessionInfo.session,
                    sessionInfo.userId,
                    teleId,
                    recordingType,
                    originalAudio
                )
            }
            .doFinally { invalidateEntries() }
            .subscribeOnIoThread()

    /**
     * doFinally clears the caches after success, error or disposal alike.
     */
    fun removeRecording(recordingId: Long): Completable =
        configService.urlConfig.flatMap { cfg ->
            userService.session.map { Pair(cfg.recordingsDeleteUrl, it) }
        }.flatMapCompletable { (url, sessionInfo) ->
            recordingsApi.removeRecording(url, sessionInfo.session, sessionInfo.userId, recordingId)
        }.doFinally { invalidateEntries() }
            .subscribeOnIoThread()

    /**
     * First removes the series' planned recordings from the current cached list.
     * flatMapCompletable subscribes to all of them together. andThen deletes the series with false
     * only if every removal completes, so one failed removal skips the series delete. Each
     * removeRecording also invalidates on its own.
     */
    fun cancelPeriodicRecording(periodicRecordingId: Long): Completable =
        getRecordings().filter { it.periodicRecordingId == periodicRecordingId && it.isPlanned }
            .flatMapCompletable { removeRecording(it.id) }
            .andThen(
                configService.urlConfig
                    .flatMap { cfg ->
                        userService.session
                            .map { Pair(cfg.recordingsPeriodicDeleteUrl, it) }
                    }
                    .flatMapCompletable { (url, sessionInfo) ->
                        recordingsApi.removePeriodicRecording(
                            url, sessionInfo.session,
                            sessionInfo.userId, periodicRecordingId, false
                        )
                    }
            )
            .doFinally { invalidateEntries() }
            .subscribeOnIoThread()

    /**
     * Calls the same endpoint as cancelPeriodicRecording but passes true, and does not remove
     * planned instances first.
     */
    fun deletePeriodicRecording(periodicRecordingId: Long): Completable =
        configService.urlConfig.flatMap { cfg ->
            userService.session.map { Pair(cfg.recordingsPeriodicDeleteUrl, it) }
        }.flatMapCompletable { (url, sessionInfo) ->
            recordingsApi.removePeriodicRecording(
                url,
                sessionInfo.session,
                sessionInfo.userId,
                periodicRecordingId,
                true
            )
        }.doFinally { invalidateEntries() }
            .subscribeOnIoThread()


    /**
     * Emits whatever URL the API returns for this recording id.
     */
    fun getPlaybackUri(recordingId: Long): Single<String> =
        configService.urlConfig.flatMap { cfg ->
            userService.session.map { Pair(cfg.recordingsPlayUrl, it) }
        }.flatMap { (url, sessionInfo) ->
            recordingsApi.getPlayUrl(
                url,
                sessionInfo.session,
                sessionInfo.userId,
                recordingId
            )
        }.subscribeOnIoThread()

    /**
     * Sends elapsedSeconds as the position for this recording id.
     */
    private fun updatePlaybackPosition(recordingId: Long, elapsedSeconds: Long): Completable =
        configService.urlConfig.flatMap { cfg ->
            userService.session.map {
                Pair(cfg.recordingsPlaybackPositionUrl, it)
            }
        }.flatMapCompletable { (url, sessionInfo) ->
            recordingsApi
                .updatePlaybackPosition(
                    url,
                    sessionInfo.session,
                    sessionInfo.userId,
                    recordingId,
                    elapsedSeconds
                )
        }.subscribeOnIoThread()

    private fun getRecordingSettings(): Single<RecordingSettings> =
        userService.account.map {
            it.profileWrapper.recordingSettings
        }

    /**
     * Both caches are cleared before listeners run, so a listener that reads recordings gets a
     * fresh fetch.
     */
    private fun invalidateEntries() {
        recordingsObservable = null
        periodicRecordingsObservable = null
        notifyRecordingsInvalidated()
    }

    private fun notifyRecordingsInvalidated() {
        for (listener in listeners) {
            listener.onRecordingsInvalidated()
        }
    }

    /**
     * Only recording streams are tracked, and other stream types are ignored. progress is divided
     * by 1000, so 95500 is sent as 95 seconds.
     */
    @SuppressLint("CheckResult")
    override fun onProgressChanged(stream: Stream?, progress: Int) {
        when (stream) {
            is RecordingSource.RecordingStream -> {
                // The timestamp is reset right after subscribing, not on success, so a failed
                // update still waits out the full interval.
                if (TimeService.localTime() - lastPlaybackPositionUpdateTimestamp > 30) {
                    updatePlaybackPosition(stream.id, (progress / 1000).toLong())
                        .subscribe(
                            { Logger.d("Recording playback position updated") },
                            { Logger.e(it) }
                        )
                    lastPlaybackPositionUpdateTimestamp = TimeService.localTime()
                }
            }
        }
    }

    /**
     * Only progress matters for position updates.
     */
    override fun onPlayerStateChanged(paused: Boolean, prevState: Int, newState: Int) {
        // Ignore
    }

    override fun onStreamChanged(stream: Stream?) {
        // Ignore
    }
}
