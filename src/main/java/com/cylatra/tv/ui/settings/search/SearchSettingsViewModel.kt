/*
 * Backs the search settings screen by logging the screen view once at construction and forwarding
 * history clearing to the search service.
 */
package com.cylatra.tv.ui.settings.search

import android.annotation.SuppressLint
import com.cylatra.tv.models.Screen
import com.cylatra.tv.services.SearchService
import com.cylatra.tv.services.logging.LoggingService
import com.cylatra.tv.ui.base.BaseViewModel

@SuppressLint("StaticFieldLeak")
class SearchSettingsViewModel(
    private val searchService: SearchService,
    loggingService: LoggingService
) : BaseViewModel() {
    init {
        loggingService.logScreen(Screen.SETTINGS_SEARCH)
    }

    fun clearHistory() {
        // Only delegates; any persistence or failure handling is left to the search service.
        searchService.clearHistory()
    }
}
