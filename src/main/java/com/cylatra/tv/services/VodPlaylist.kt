/*
 * Tracks the playback position within one VOD channel's video list, optionally narrowed to the
 * videos of a single category. The constructor groups videos by category and then picks the
 * starting video from the play type: "DateDriven" picks the video whose date window contains the
 * current time, and "SimulatedLive" picks the video a back-to-back daily schedule says is airing
 * now. After that, current, next, previous and switch move a shared cursor made of
 * currentCategoryId and currentIndexInCategory. When a category runs out, navigation falls back to
 * the full channel list.
 */
package com.cylatra.tv.services

import com.cylatra.tv.models.VodChannel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import net.zenvevik.core.util.Logger
import org.threeten.bp.Duration
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

class VodPlaylist(private val vodChannel: VodChannel) {

    /**
     * setupSimulatedLive stores the in-video offset here multiplied by 1000, and
     * VodPlaylistService overwrites it with the player's progress value.
     */
    var secondsPlayed = 0

    /**
     * Keyed by non-empty category id. Videos with a null or empty category id appear only in the
     * full channel list.
     */
    private val categories: MutableMap<String, List<VodChannel.Video>> = mutableMapOf()
    /**
     * Null means currentIndexInCategory indexes vodChannel.videos directly, which is the state
     * setupDateDriven and setupSimulatedLive assume.
     */
    private var currentCategoryId: String? = null
    private var currentIndexInCategory = 0

    val playType: String = vodChannel.playType ?: "List"

    /**
     * setupCategories must run first, because setupPlayType may set the cursor.
     */
    init {
        setupCategories()
        setupPlayType()
    }

    private fun setupCategories() {
        val videosByCategory = mutableMapOf<String, MutableList<VodChannel.Video>>()
        vodChannel.videos.forEach {
            val videoCategoryId = it.info?.categoryId
            if (videoCategoryId != null && videoCategoryId.isNotEmpty()) {
                val videoList = if (videosByCategory.containsKey(videoCategoryId))
                    videosByCategory[videoCategoryId] ?: mutableListOf()
                else
                    mutableListOf()

                videoList.add(it)
                videosByCategory[videoCategoryId] = videoList
            }
        }
        videosByCategory.forEach {
            if (it.value.isNotEmpty()) {
                categories[it.key] = it.value
            }
        }
    }

    private fun setupPlayType() {
        if (vodChannel.playType == "List"
            || vodChannel.playType == "ContinueWatching"
            || vodChannel.playType == "Random")
        {
            // nothing to do
        } else if (vodChannel.playType == "DateDriven") {
            setupDateDriven()
        } else if (vodChannel.playType == "SimulatedLive") {
            setupSimulatedLive()
        }
    }

    /**
     * Walks videos in channel order and stops at the first whose dateFrom and dateTo strictly
     * enclose now. Videos missing either date are skipped, and unparseable ones are logged and
     * skipped. If none match, the cursor stays at 0.
     */
    private fun setupDateDriven() {
        vodChannel.videos.forEachIndexed { index, video ->
            val dateFromStr = video.dateFrom
            val dateEndStr = video.dateTo
            if (dateFromStr == null || dateEndStr == null) {
                return@forEachIndexed
            }

            try {
                val dateFrom = dateFormat.parse(dateFromStr)
                val dateEnd = dateFormat.parse(dateEndStr)
                val now = System.currentTimeMillis()

                if (dateFrom.time < now && dateEnd.time > now) {
                    currentIndexInCategory = index
                    return
                }
            } catch (e: ParseException) {
                Logger.e(e)
            }
        }
    }

    /**
     * Lays the videos end to end from UTC midnight, cycling through the list until a full day of
     * seconds is covered. Example: durations 3600 and 1800 give 0–3600, 3600–5400, 5400–9000 and
     * so on, so at 4000 s past midnight the index is 1 and secondsPlayed is (4000−3600)×1000 =
     * 400000. A zero-length video sets the channel's play type to "List" and returns, leaving the
     * cursor untouched.
     */
    fun setupSimulatedLive() {
        val timings = mutableListOf<SimulatedLiveVideo>()
        val dayDuration = TimeUnit.DAYS.toSeconds(1).toFloat()
        val now = ZonedDateTime.now(ZoneOffset.UTC)
        val secondsSinceMidnight = Duration.between(now.truncatedTo(ChronoUnit.DAYS), now).seconds.toFloat()

        var currentTime = 0f
        while (currentTime < dayDuration && vodChannel.videos.isNotEmpty()) {
            for ((index, video) in vodChannel.videos.withIndex()) {
                val videoDuration = video.durationSeconds()
                if (videoDuration == 0) {
                    // set this VOD channel to the default play type
                    vodChannel.playType = "List"
                    return
                }

                if (currentTime >= dayDuration) {
                    break
                }

                try {
                    timings.add(SimulatedLiveVideo(
                        video,
                        index,
                        currentTime,
                        currentTime + videoDuration
                    ))
                    currentTime += videoDuration
                } catch (e: NumberFormatException) {
                    Logger.e(e)
                    return
                }
            }
        }

        // The bounds are strict, so an instant exactly on a boundary matches nothing and falls
        // back to index 0.
        val currentVideo = timings.find {
            it.startSeconds < secondsSinceMidnight && secondsSinceMidnight < it.endSeconds
        }
        currentIndexInCategory = currentVideo?.index ?: 0
        secondsPlayed = (secondsSinceMidnight - (currentVideo?.startSeconds ?: 0f)).toInt() * 1000
    }

    fun resetIfNeeded() {
        if (playType == "List") {
            currentIndexInCategory = 0
            secondsPlayed = 0
        }
    }

    /**
     * Throws IndexOutOfBoundsException when the selected list is empty.
     */
    fun current(): VodChannel.Video {
        return getVideos(currentCategoryId)[currentIndexInCategory]
    }

    fun peekPrevious(): VodChannel.Video {
        return previous(true)
    }

    fun previous(): VodChannel.Video {
        return previous(false)
    }

    fun peekNext(): VodChannel.Video {
        return next(true)
    }

    fun next(): VodChannel.Video {
        return next(false)
    }

    fun switch(videoId: String) {
        // Throws NoSuchElementException if no video has this id. A video without a category
        // selects the full channel list.
        val video = vodChannel.videos.first { it.id == videoId }
        currentCategoryId = video.info?.categoryId
        currentIndexInCategory = getVideos(currentCategoryId).indexOfFirst { it.id == videoId }
        secondsPlayed = 0

        if (currentIndexInCategory < 0) {
            currentIndexInCategory = 0
        }
    }

    private fun getVideos(categoryId: String?): List<VodChannel.Video> {
        return if (categoryId != null && categoryId.isNotEmpty()) {
            categories[categoryId] ?: emptyList()
        } else {
            vodChannel.videos
        }
    }

    /**
     * With peek true, only the returned video is computed and the cursor is untouched. At the
     * start of a category, it moves to the video just before the current one in full channel
     * order, wrapping to the last. Example: category [B,D] in channel [A,B,C,D] at B returns A and
     * clears the category.
     */
    private fun previous(peek: Boolean): VodChannel.Video {
        val current = current()
        val videos = getVideos(currentCategoryId)
        val previousIndex = currentIndexInCategory - 1
        if (!peek) {
            currentIndexInCategory = previousIndex
        }
        return if (previousIndex >= 0) {
            videos[previousIndex]
        } else {
            var vodChannelIndex = vodChannel.videos.indexOf(current) - 1
            if (vodChannelIndex < 0) {
                vodChannelIndex = vodChannel.videos.size - 1
            }
            if (!peek) {
                currentCategoryId = null
                currentIndexInCategory = vodChannelIndex
            }
            vodChannel.videos[vodChannelIndex]
        }
    }

    /**
     * Mirrors previous. Example: category [B,D] at D has no next, so channel order gives index
     * 3+1, which wraps to 0 and returns A.
     */
    private fun next(peek: Boolean): VodChannel.Video {
        val current = current()
        val videos = getVideos(currentCategoryId)
        val nextIndex = currentIndexInCategory + 1
        if (!peek) {
            currentIndexInCategory = nextIndex
        }
        return if (nextIndex < videos.size) {
            videos[nextIndex]
        } else {
            var vodChannelIndex = vodChannel.videos.indexOf(current) + 1
            if (vodChannelIndex >= vodChannel.videos.size) {
                vodChannelIndex = 0
            }
            if (!peek) {
                currentCategoryId = null
                currentIndexInCategory = vodChannelIndex
            }
            vodChannel.videos[vodChannelIndex]
        }
    }

    /**
     * index points into vodChannel.videos. The seconds are counted from UTC midnight.
     */
    class SimulatedLiveVideo(val video: VodChannel.Video,
                             val index: Int,
                             val startSeconds: Float,
                             val endSeconds: Float)

    companion object {
        /**
         * Parses the 14-digit timestamps in the JVM's default time zone.
         */
        private val dateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
    }
}
