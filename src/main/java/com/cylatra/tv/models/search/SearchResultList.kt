/*
 * Maps a search response's numFound, start and docs keys to resultCount, start and a SearchResult
 * list.
 */
package com.cylatra.tv.models.search

import com.google.gson.annotations.SerializedName

data class SearchResultList(
        @SerializedName("numFound")
        val resultCount: Int,

        @SerializedName("start")
        val start: Int,

        @SerializedName("docs")
        val data: List<SearchResult>
) {}
