/*
 * Pairs a searched term with a Long timestamp for search history.
 */
package com.cylatra.tv.models.search

data class SearchHistoryTerm(
        val term: String,
        val timestamp: Long
)
