/*
 * Parcelable entry naming a channel, with an optional background image URL and color, whose JSON
 * keys match the property names.
 */
package com.cylatra.tv.models

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class FeedSpecialChannelRowEntry(
    @SerializedName("channelId") val channelId: String,
    @SerializedName("backgroundUrl") val backgroundUrl: String?,
    @SerializedName("backgroundColor") val backgroundColor: String?
) : FeedRowEntry
