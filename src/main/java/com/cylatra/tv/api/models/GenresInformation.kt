/*
 * Gson model carrying the ShowGenre list plus two colour strings, one for special channels and one
 * default.
 */
package com.cylatra.tv.api.models

import com.google.gson.annotations.SerializedName
import com.cylatra.tv.models.ShowGenre

data class GenresInformation(
    @SerializedName("genres") val data: List<ShowGenre>,
    @SerializedName("specialChannelsColor") val specialChannelsColor: String,
    @SerializedName("defaultColor") val defaultColor: String
)
