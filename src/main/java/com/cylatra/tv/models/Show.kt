/*
 * Open, Gson-mapped programme entry holding ids, start and end bounds, titles, genre ids, season,
 * episode and a tip value, with defaults for absent keys.
 */
package com.cylatra.tv.models

import com.google.gson.annotations.SerializedName

open class Show {
    @SerializedName("teleId")
    var id: String = ""
    @SerializedName("actualChannelId")
    var channelId: String = ""
    @SerializedName("startUtc")
    var startTime: Long = 0
    @SerializedName("endUtc")
    var endTime: Long = 0
    @SerializedName("title")
    var title: String? = null
    @SerializedName("subtitle")
    var subtitle: String? = null
    @SerializedName("subgenre")
    var genreId: String? = null
    @SerializedName("genre")
    var parentGenreId: String? = null
    @SerializedName("season")
    var season: Int? = null
    @SerializedName("episode")
    var episode: Int? = null
    @SerializedName("teletipp")
    var teleRecommendation: Int? = null

    /**
     * Any non-null value counts, including 0.
     */
    val isTeleRecommendation get() = teleRecommendation != null
    /**
     * The end is exclusive, so with start 100 and end 200 the show runs at 100 and 199 but not at
     * 200.
     */
    fun isRunningAt(timestamp: Long) = startTime <= timestamp && endTime - 1 >= timestamp // endTime is exclusive
}
