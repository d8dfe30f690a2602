/*
 * Holds an optional title, picture URL and channel id; each defaults to null, so any may be left
 * out when constructing.
 */
package com.cylatra.tv.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FeedSpecialShowRowEntryInfo(
    @SerializedName("title") val title: String? = null,
    @SerializedName("pictureUrl") val pictureUrl: String? = null,
    @SerializedName("channelId") val channelId: String? = null
) : Parcelable
