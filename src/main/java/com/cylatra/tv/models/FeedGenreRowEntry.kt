/*
 * Genre row entry that Gson fills from JSON, carrying a category id, a title and a list of shows.
 */
package com.cylatra.tv.models

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class FeedGenreRowEntry(
    @SerializedName("kind") val type: String,
    @SerializedName("category_id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("list") val shows: List<FeedShow>
) : FeedRowEntry
