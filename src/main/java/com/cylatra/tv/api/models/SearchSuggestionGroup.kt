/*
 * Gson model for one suggestion group: the numFound count and its list of SearchSuggestion
 * entries.
 */
package com.cylatra.tv.api.models

import com.google.gson.annotations.SerializedName

data class SearchSuggestionGroup(
    @SerializedName("numFound") val count: Int,
    @SerializedName("suggestions") val suggestions: List<SearchSuggestion>
)
