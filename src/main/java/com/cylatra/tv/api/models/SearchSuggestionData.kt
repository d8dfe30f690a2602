/*
 * Splits the suggestion payload into three maps, one per JSON key (ShowSuggester,
 * SingleShowSuggester, WordSuggester), each mapping string keys to a SearchSuggestionGroup.
 */
package com.cylatra.tv.api.models

import com.google.gson.annotations.SerializedName

data class SearchSuggestionData(
    @SerializedName("ShowSuggester") val showSuggestions: Map<String, SearchSuggestionGroup>,
    @SerializedName("SingleShowSuggester") val singleShowSuggestions: Map<String, SearchSuggestionGroup>,
    @SerializedName("WordSuggester") val wordSuggestions: Map<String, SearchSuggestionGroup>
)
