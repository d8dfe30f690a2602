/*
 * Genre parsed by Gson; the JSON key "names" fills title, and parentId and color may be null.
 */
package com.cylatra.tv.models

import com.google.gson.annotations.SerializedName

data class ShowGenre(
    @SerializedName("id") val id: String,
    @SerializedName("parentId") val parentId: String?,
    @SerializedName("names") val title: Map<String, String>,
    @SerializedName("color") val color: String?
)
