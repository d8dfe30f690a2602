package com.cylatra.tv.models.user

import com.google.gson.annotations.SerializedName

/**
 * A channel document of the profile: its format ("json") and URL.
 */
data class ChannelListInfo(
    @SerializedName("format") val format: String,
    @SerializedName("url") val url: String
)
