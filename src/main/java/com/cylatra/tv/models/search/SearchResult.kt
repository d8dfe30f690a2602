/*
 * Describes one broadcast found by search, with Gson mapping JSON keys such as tele_uri, channelID
 * and starttime onto the Kotlin property names; subtitle, image URL, genre IDs, season and episode
 * are nullable, while the remaining fields are declared non-null.
 */
package com.cylatra.tv.models.search

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Being a data class, equality and hashing compare all twelve fields.
 */
data class SearchResult(
        @SerializedName("tele_uri")
        val id: String,

        @SerializedName("channelID")
        val channelId: String,

        @SerializedName("title")
        val title: String,

        @SerializedName("subtitle")
        val subtitle: String?,

        @SerializedName("starttime")
        val startTime: Date,

        @SerializedName("endtime")
        val endTime: Date,

        @SerializedName("imageurl")
        val imageUrl: String?,

        @SerializedName("subcategory_id")
        val genreId: String?,

        @SerializedName("category_id")
        val parentGenreId: String?,

        @SerializedName("tele_tipp")
        val isTeleRecommendation: Boolean,

        @SerializedName("season")
        val season: String?,

        @SerializedName("episode")
        val episode: String?
) {}
