/*
 * Gson model mapping the payload's "list" array to FeedRowData rows.
 */
package com.cylatra.tv.api.models

import com.google.gson.annotations.SerializedName
import com.cylatra.tv.models.FeedRowData

data class FeedResponse(
    @SerializedName("list") val data: List<FeedRowData>
)
