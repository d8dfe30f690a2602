/*
 * Scheduled show entry that Gson fills from JSON and Parcelize makes parcelable; it classifies
 * itself against the server time from TimeService. Start and end are compared as a half-open
 * interval, so a show counts as aired at exactly its end time, and the three state properties
 * never overlap.
 */
package com.cylatra.tv.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.cylatra.tv.services.TimeService

import kotlinx.android.parcel.Parcelize

@Parcelize
open class FeedRegularShowRowEntry(
    @SerializedName("kind") val type: String,
    @SerializedName("id") val id: String,
    @SerializedName("channel_id") val channelId: String,
    @SerializedName("start_utc") val startTime: Long,
    @SerializedName("end_utc") val endTime: Long,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("subcategory_id") val genreId: String?,
    @SerializedName("category_id") val parentGenreId: String?,
    @SerializedName("season") val season: Int?,
    @SerializedName("episode") val episode: Int?,
    @SerializedName("year") val year: Int?,
    @SerializedName("tele_tipp") val teleRecommendation: String?
) : FeedShow, Parcelable {

    /**
     * True whenever the JSON supplied any non-null tele_tipp value.
     */
    val isTeleRecommendation get() = teleRecommendation != null

    fun isRunningAt(timestamp: Long): Boolean {
        // Example: start 100, end 200 is running at 100 and 199 but not at 200.
        return startTime <= timestamp && endTime > timestamp
    }

    val isAired: Boolean get() {
        return endTime <= TimeService.serverTime()
    }

    val isLive: Boolean get() {
        return isRunningAt(TimeService.serverTime())
    }

    val isUpcoming: Boolean get() {
        return startTime > TimeService.serverTime()
    }
}
