/*
 * Keeps recent search terms as one JSON list in local storage and fetches search suggestions and
 * paged results from the API. The history getter, saveToHistory and clearHistory all share one
 * storage key. saveToHistory reads the list, drops any equal term, appends the new one and writes
 * the whole list back. Both network calls first resolve the URL config on the IO thread, then
 * flatMap into the API request.
 */
package com.cylatra.tv.services

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cylatra.tv.api.SearchApi
import com.cylatra.tv.api.models.SearchSuggestionData
import com.cylatra.tv.models.search.SearchHistoryTerm
import com.cylatra.tv.models.search.SearchResultList
import com.cylatra.tv.util.subscribeOnIoThread
import io.reactivex.Single
import javax.inject.Singleton

@Singleton
class SearchService(
    private val searchApi: SearchApi,
    private val configService: ConfigService,
    private val localStorage: LocalStorage,
    private val gson: Gson
) {

    /**
     * Parses the stored JSON into a list, and returns an empty list when no value is stored.
     */
    val history: List<SearchHistoryTerm> get() {
        val history = localStorage.getString(KEY_SEARCH_HISTORY, null)
        if (history != null) {
            return gson.fromJson<List<SearchHistoryTerm>>(
                history,
                object : TypeToken<List<SearchHistoryTerm>>() {}.type
            ).toList()
        }
        return listOf()
    }

    fun saveToHistory(query: String) {
        var history: MutableList<SearchHistoryTerm>
        val existingHistory = localStorage.getString(KEY_SEARCH_HISTORY, null)
        if (existingHistory != null) {
            history = gson.fromJson<List<SearchHistoryTerm>>(
                existingHistory,
                object : TypeToken<List<SearchHistoryTerm>>() {}.type
            )
                .filter {
                    it.term != query
                }
                .toMutableList()
        } else {
            history = mutableListOf()
        }

        // The newest term always goes last, and the list has no size limit here.
        history.add(SearchHistoryTerm(query, TimeService.localTime()))
        localStorage.setString(KEY_SEARCH_HISTORY, gson.toJson(history))
    }

    fun clearHistory() {
        // Writes null under the history key, so the next read finds no stored value.
        localStorage.setString(KEY_SEARCH_HISTORY, null)
    }

    /**
     * Get autocomplete / suggestion searches for the given input from API.
     *
     * @param query search string input
     */
    fun getSuggestions(query: String): Single<SearchSuggestionData> {
        return configService.urlConfig.subscribeOnIoThread()
            .flatMap { urlConfig ->
                searchApi.getSuggestions(urlConfig.searchSuggestionsUrl, query)
            }
    }

    /**
     * Get search results for the given query, start and take parameters from API.
     *
     * @param query search query string
     * @param start offset as pagination starting point
     * @param take items limit per page
     */
    fun search(
        query: String,
        filterQuery: String?,
        timePeriod: String?,
        start: Int,
        take: Int
    ): Single<SearchResultList> {
        return configService.urlConfig.subscribeOnIoThread()
            .flatMap { urlConfig ->
                var requestUrl = urlConfig.searchResultsUrl

                // Parameters are joined with "&", so searchResultsUrl must already hold a query
                // string; timePeriod "today" with filterQuery "x" gives url&showtime=today&fq=x.
                if (timePeriod != null) {
                    requestUrl += "&showtime=$timePeriod"
                }

                if (filterQuery != null) {
                    requestUrl += "&fq=$filterQuery"
                }

                searchApi.search(requestUrl, query, start, take)
            }
            .map { it.data }
    }

    companion object {
        private const val KEY_SEARCH_HISTORY = "KEY_SEARCH_HISTORY"

        /**
         * These strings fit the timePeriod argument of search, which sends them as showtime.
         */
        const val TIME_PERIOD_PAST = "archive"
        const val TIME_PERIOD_TODAY = "today"
        const val TIME_PERIOD_NOW = "now"
        const val TIME_PERIOD_FUTURE = "future"
    }
}
