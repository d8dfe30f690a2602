/*
 * Top-level suggestion model: every field sits under the "suggest" key and is decoded as
 * SearchSuggestionData.
 */
package com.cylatra.tv.api.models

import com.google.gson.annotations.SerializedName

data class SearchSuggestionsResponse(
    @SerializedName("suggest") val suggestions: SearchSuggestionData
)
