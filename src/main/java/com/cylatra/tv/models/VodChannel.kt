/*
 * Models a video-on-demand channel as read from JSON, where each SerializedName maps a wire key to
 * its property. It implements Channel by reading id, name and language from the nested Info
 * record. Nested types carry the channel's categories and its list of videos, each video with
 * optional stream URLs, metadata and a textual duration that durationSeconds turns into seconds.
 * The companion object holds named string constants.
 */
package com.cylatra.tv.models

import com.google.gson.annotations.SerializedName
import net.zenvevik.core.util.Logger

data class VodChannel(
        @SerializedName("play_type")
        var playType: String? = null,
        @SerializedName("activeInChannellist")
        var visibleInsideChannelList: Boolean? = false,
        @SerializedName("activeInVod")
        var visibleInsideVodScreen: Boolean? = false,
        @SerializedName("category_info")
        val categoryInfo: CategoryInfo? = null,
        @SerializedName("channel_info")
        val info: Info,
        @SerializedName("article")
        val videos: List<Video>) : Channel {

    override fun getId(): String = info.id
    /**
     * Group id is the same value as the channel id, so a VOD channel forms its own group.
     */
    override fun getGroupId(): String? = info.id

    override fun getName(): String? = info.name

    override fun getLanguage(): String? = info.language

    /**
     * VOD channels report no original-audio option, whatever the JSON holds.
     */
    override fun supportsOriginalAudio() = false

    data class Info(@SerializedName("id") val id: String,
                    @SerializedName("name") val name: String,
                    @SerializedName("language") val language: String? = null,
                    @SerializedName("custom_analytics_code") val analyticsTrackingId: String? = null)

    data class CategoryInfo(@SerializedName("categories") val categories: List<Category>? = null)

    data class Category(@SerializedName("category_id") val categoryId: String? = null,
                        @SerializedName("category_name")val categoryName: String? = null)

    data class Video(@SerializedName("id") val id: String? = null,
                     @SerializedName("duration") val duration: String? = null,
                     @SerializedName("date_from") val dateFrom: String? = null,
                     @SerializedName("date_to") val dateTo: String? = null,
                     @SerializedName("url") val url: VideoUrlInfo? = null,
                     @SerializedName("info") val info: VideoInfo? = null) {

        // Duration is given either as plain seconds or as "H:M:S"
        fun durationSeconds(): Int {
            // A missing duration counts as zero seconds rather than an error.
            duration ?: return 0
            try {
                // The plain-seconds form is tried first, e.g. "90" gives 90.
                return Integer.parseInt(duration)
            } catch (e: java.lang.Exception) {
                try {
                    // Fallback for the "H:M:S" form: "1:02:03" gives 3600 + 2*60 + 3 = 3723.
                    val parts = duration.split(":")
                    // Parts after the third are ignored, while fewer than three parts or a
                    // non-numeric part throws and lands in the catch below.
                    return Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Integer.parseInt(parts[2])
                } catch (e: java.lang.Exception) {
                    // Any unparseable value is logged with the video id and treated as zero, so
                    // callers never see an exception.
                    Logger.e("VOD show duration cannot be parsed: ", id)
                    return 0
                }
            }
        }
    }

    data class VideoInfo(@SerializedName("title") val title: String? = null,
                         @SerializedName("programType") val programType: String? = null,
                         @SerializedName("pictureUrl")val pictureUrl: String? = null,
                         @SerializedName("category_id")val categoryId: String? = null,
                         @SerializedName("deepLink")val deepLink: String? = null)

    data class VideoUrlInfo(@SerializedName("hls") val hls: String? = null,
                            @SerializedName("http") val http: String? = null)

    companion object {
        const val TYPE_LIST = "List"
        const val TYPE_CONTINUE_WATCHING = "ContinueWatching"
        const val TYPE_RANDOM = "Random"
        const val TYPE_DATE_DRIVEN = "DateDriven"
        const val TYPE_SIMULATED_LIVE = "SimulatedLive"
    }
}
