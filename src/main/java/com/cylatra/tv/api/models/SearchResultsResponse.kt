/*
 * Gson model that unwraps the "response" object of a search payload into a SearchResultList.
 */
package com.cylatra.tv.api.models

import com.google.gson.annotations.SerializedName
import com.cylatra.tv.models.search.SearchResultList

data class SearchResultsResponse(
    @SerializedName("response") val data: SearchResultList
)
