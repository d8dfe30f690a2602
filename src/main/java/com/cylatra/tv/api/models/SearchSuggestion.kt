/*
 * One suggestion entry: the suggested term, its integer weight and a string payload, all read by
 * Gson.
 */
package com.cylatra.tv.api.models

import com.google.gson.annotations.SerializedName

data class SearchSuggestion(
    @SerializedName("term") val term: String,
    @SerializedName("weight") val weight: Int,
    @SerializedName("payload") val payload: String
)
