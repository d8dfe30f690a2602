/*
 * Loads guide data through EpgApi and keeps it in memory. getShowsAtTime fetches and stores every
 * show of a broadcast day, and getShowSequenceAtTime builds previous/current/next triples per
 * channel for one exact timestamp from that day's list. Each cache pairs a map of in-flight cached
 * Completables with a map of finished results, so concurrent callers for one key share a single
 * request and later callers read the stored value. A repeating Handler message drops sequence
 * entries whose timestamp has fallen behind the current time.
 */
package com.cylatra.tv.services

import android.os.Handler
import android.os.Message

import com.cylatra.tv.api.EpgApi
import com.cylatra.tv.models.Show
import com.cylatra.tv.models.ShowDetails
import com.cylatra.tv.models.ShowSequence
import com.cylatra.tv.util.subscribeOnIoThread

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

import javax.inject.Singleton

import net.zenvevik.core.util.Logger

/**
 * The EpgService provides access to shows
 */
@Singleton
class EpgService(private val epgApi: EpgApi,
                 private val configService: ConfigService,
                 private val retryHandler: RetryHandler): Handler.Callback {

    /**
     * The time values are in seconds and are multiplied by 1000 where the Handler expects
     * milliseconds.
     */
    companion object {
        private const val ENABLE_LOGGING = false
        private const val DELETE_OLD_CACHED_SEQUENCES_THRESHOLD_SECONDS = 60L
        private const val DELETE_OLD_CACHED_SEQUENCES_INTERVAL_SECONDS = 60L
        private const val MESSAGE_DELETE_OLD_CACHED_SEQUENCES = 1
    }

    /**
     * Keyed by the day string from keyFromTimestamp. A key stays in loadingShows only while its
     * request runs. On success it moves to loadedShows, and on error it is dropped so that the
     * next call starts a fresh load.
     */
    private val loadingShows: MutableMap<String, Completable> = ConcurrentHashMap()
    private val loadedShows: MutableMap<String, List<Show>> = ConcurrentHashMap()

    /**
     * Keyed by the exact timestamp passed in, not by day, so calls a second apart build and cache
     * separate maps. Each inner map goes from channel id to that channel's sequence.
     */
    private val loadingShowSequences: MutableMap<Long, Completable> = ConcurrentHashMap()
    private val loadedShowSequences: MutableMap<Long, Map<String, ShowSequence>> = ConcurrentHashMap()

    /**
     * Handler(this) is bound to the looper of the thread that constructs the service and routes
     * its messages to handleMessage.
     */
    private val handler: Handler = Handler(this)

    init {
        // Starts the cleanup cycle. handleMessage reposts the same message each time, so this
        // single post keeps the cleanup running for the life of the service.
        handler.sendMessageDelayed(handler.obtainMessage(MESSAGE_DELETE_OLD_CACHED_SEQUENCES), DELETE_OLD_CACHED_SEQUENCES_INTERVAL_SECONDS*1000)
    }

    /**
     * Get shows for all channels from an epoch date.
     *
     * @param timestamp Unix epoch time in seconds
     * @return Shows for all channels at the given time
     */
    fun getShowsAtTime(timestamp: Long): Flowable<Show> {
        // Times before 5 am map to the previous day's key, so shows just after midnight share one
        // cache entry with the evening before.
        val key = keyFromTimestamp(timestamp)

        // The emitter dereferences loadedShows with !!, so this Flowable may only be subscribed
        // once the key is cached, either directly below or after the load Completable completes.
        val flowable = Flowable.create<Show>({ emitter ->
            loadedShows[key]!!.forEach { emitter.onNext(it) }
            emitter.onComplete()
        }, BackpressureStrategy.BUFFER)

        if (loadedShows.containsKey(key)) return flowable

        // If there is no current load operation for the shows, initiate one
        if (!loadingShows.containsKey(key)) {
            // The key has the form "yyyy/MM/dd", so destructuring yields three strings that are
            // passed unchanged to the API.
            val (year, month, day) = key.split("/")

            // toList gathers the whole day before anything is stored. cache() makes every
            // subscriber share one request and run doOnSuccess once. Nothing runs until the first
            // subscription through andThen below.
            val loadObservable: Completable = configService.urlConfig
                    .subscribeOnIoThread()
                    .flatMapPublisher {
                        epgApi.getShows(it.epgUrl, year, month, day)
                    }
                    .toList()
                    .doOnSuccess {
                        loadedShows.put(key, it)
                        loadingShows.remove(key)
                        Logger.i("Cached", it.size, "shows")
                    }
                    .doOnError {
                        Logger.e("Error loading shows for", key, it)
                        loadingShows.remove(key)
                    }
                    .ignoreElement()
                    .cache()

            // The entry is registered before anyone subscribes. If it has already been removed
            // when it is read below, because the load finished or failed, the method calls itself
            // again and either finds the cached list or starts a new load.
            loadingShows.put(key, loadObservable)
        }

        // Wait for the load operation to complete and then return the fetched contents
        return loadingShows[key]?.andThen(flowable) ?: getShowsAtTime(timestamp)
    }

    /**
     * Returns the previous, current and next show of one channel at timestamp. Sequences for every
     * channel are built at once from the day's shows and cached under that timestamp.
     */
    fun getShowSequenceAtTime(channelId: String, timestamp: Long): Single<ShowSequence> {
        // Reads the cached map with !!, so it must only be subscribed after a load for this
        // timestamp has stored it.
        val single = Single.create<ShowSequence> {
            // A channel with no shows that day gets an empty sequence.
            emitter -> emitter.onSuccess(loadedShowSequences[timestamp]!![channelId] ?: ShowSequence(channelId, null, null, null))
        }

        if (loadedShowSequences.containsKey(timestamp)) return single

        // If there is no current load operation for the shows, initiate one
        if (!loadingShowSequences.containsKey(timestamp)) {
            // Reuses getShowsAtTime, so the day-level show cache still applies and only the
            // grouping is done per timestamp.
            val loadObservable = getShowsAtTime(timestamp)
                    .subscribeOnIoThread()
                    .toList()
                    .doOnSuccess {
                        val result = mutableMapOf<String, ShowSequence>()
                        // Groups shows by channelId in their original list order, and
                        // generateShowSequence relies on that order to find neighbours.
                        val lookup = mutableMapOf<String, MutableList<Show>>()
                        it.forEach {
                            lookup.getOrPut(it.channelId) { mutableListOf() }
                                    .add(it)
                        }
                        lookup.forEach {
                            result[it.key] = generateShowSequence(
                                    channelId = it.key, shows = it.value, referenceTime = timestamp)
                        }
                        // Only channels with at least one show that day appear here. Any other
                        // channel gets the empty sequence built in single.
                        loadedShowSequences.put(timestamp, result)
                        loadingShowSequences.remove(timestamp)
                        Logger.d("Cached all show sequences for", timestamp)
                    }
                    .doOnError {
                        Logger.e("Error generating show sequences for", timestamp, it)
                        loadingShowSequences.remove(timestamp)
                    }
                    .ignoreElement()
                    .cache()

            // Works like the registration in getShowsAtTime: if the entry is gone when it is read
            // below, the method runs again.
            loadingShowSequences.put(timestamp, loadObservable)
        }

        // Wait for the load operation to complete and then return the fetched contents
        return loadingShowSequences[timestamp]?.andThen(single) ?: getShowSequenceAtTime(channelId, timestamp)
    }

    /**
     * Get show details for the given show.
     *
     * @param showId ID of the show
     * @return Details object
     */
    fun getShowDetails(showId: String): Maybe<ShowDetails> {
        // Each subscription reads the config and calls the API again. Any error from the details
        // request becomes an empty Maybe instead of an error.
        return configService.urlConfig.subscribeOnIoThread().flatMapMaybe {
                epgApi.getShowDetails(it.epgShowDetailsUrl, showId)
                        .toMaybe()
                        .onErrorComplete()
            }
    }

    /**
     * Creates a "year/month/day" key from a timestamp that can be used to group shows by day.
     */
    private fun keyFromTimestamp(timeInSeconds: Long): String {
        // getInstance uses the default time zone, so the 5 am boundary and the day are taken in
        // local time.
        val cal = GregorianCalendar.getInstance()
        cal.timeInMillis = timeInSeconds * 1000
        // For example, 03:00 on the 10th yields the 9th's key, while 05:00 stays on the 10th.
        // Adding -1 day also rolls back across month and year boundaries.
        if (cal[Calendar.HOUR_OF_DAY] < 5) { // if time is before 5am
            cal.add(Calendar.DAY_OF_MONTH, -1) // get previous day
        }

        val year = cal[Calendar.YEAR]
        // Calendar.MONTH counts from zero, so January's 0 becomes 1 and is padded to "01".
        // Locale.US keeps the digits ASCII.
        val month = cal[Calendar.MONTH] + 1
        val day = cal[Calendar.DAY_OF_MONTH]
        return String.format(Locale.US, "%d/%02d/%02d", year, month, day)
    }

    /**
     * If several shows run at referenceTime, the last one wins. Its neighbours are the list
     * entries directly before and after it, or null at the ends of the list. If no show runs, all
     * three are null.
     */
    private fun generateShowSequence(channelId: String, shows: List<Show>, referenceTime: Long): ShowSequence {
        var show: Show? = null
        var previousShow: Show? = null
        var nextShow: Show? = null
        shows.forEachIndexed { index, it ->
            if (it.isRunningAt(referenceTime)) {
                show = it
                previousShow = shows.getOrNull(index - 1)
                nextShow = shows.getOrNull(index + 1)
            }
        }

        return ShowSequence(channelId = channelId,
                previous = previousShow,
                current = show,
                next = nextShow)
    }

    /**
     * Handles only the cleanup message and returns true after rescheduling it. Any other message
     * returns false.
     */
    override fun handleMessage(message: Message): Boolean {
        when (message.what) {
            MESSAGE_DELETE_OLD_CACHED_SEQUENCES -> {
                deleteOldCachedShowSequences()
                handler.sendMessageDelayed(handler.obtainMessage(MESSAGE_DELETE_OLD_CACHED_SEQUENCES), DELETE_OLD_CACHED_SEQUENCES_INTERVAL_SECONDS*1000)
                return true
            }
        }

        return false
    }
    private fun deleteOldCachedShowSequences() {
        loadedShowSequences.forEach {
            // Drops entries whose timestamp is more than 60 below TimeService.localTime().
            // remove(key, value) deletes only if the mapping is unchanged, and ConcurrentHashMap
            // allows removal while iterating.
            if (it.key < TimeService.localTime() - DELETE_OLD_CACHED_SEQUENCES_THRESHOLD_SECONDS) {
                loadedShowSequences.remove(it.key, it.value)
            }
        }
    }
}
