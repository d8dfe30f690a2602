package com.cylatra.tv.models

import com.google.gson.annotations.SerializedName

/**
 * One stream of a TV channel: language ("ot" = original audio), quality ("high", ...) and the HLS
 * URL, which already carries a query string.
 */
data class StreamInfo(
    @SerializedName("language") val language: String,
    @SerializedName("quality") val quality: String,
    @SerializedName("url") val url: String
)
