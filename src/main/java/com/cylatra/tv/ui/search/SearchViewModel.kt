/*
 * Drives the search screen by publishing a header and a list of suggestion view models to data
 * binding. The list holds either the saved history or suggestions for the typed query. A query
 * long enough to search clears the list and starts a chain of three asynchronous steps: filter all
 * channels by name, attach logos to the matches, then fetch term suggestions and merge both lists.
 * latestQuery is the shared state that lets the last step drop answers for a query that is no
 * longer current. Each subscription is added to disposables.
 */
package com.cylatra.tv.ui.search

import android.content.Context

import androidx.databinding.Bindable

import com.cylatra.tv.R
import com.cylatra.tv.models.Channel
import com.cylatra.tv.models.Screen
import com.cylatra.tv.playback.StreamVideoPlayer
import com.cylatra.tv.services.ChannelsService
import com.cylatra.tv.services.ImagesService
import com.cylatra.tv.services.SearchService
import com.cylatra.tv.services.logging.LoggingService
import com.cylatra.tv.ui.base.BaseViewModel
import com.cylatra.tv.ui.base.binding.notifyChange
import com.cylatra.tv.util.observeOnMainThread

import net.zenvevik.core.util.Logger
import net.zenvevik.autobind.adapters.BR

class SearchViewModel(
    private val context: Context,
    private val searchService: SearchService,
    private val channelsService: ChannelsService,
    private val imagesService: ImagesService,
    private val loggingService: LoggingService,
    private val player: StreamVideoPlayer,
) : BaseViewModel() {
    companion object {
        const val MIN_CHAR_COUNT = 3
        /**
         * Caps only the term suggestions; channel matches are never trimmed.
         */
        private const val MAX_RESULT_COUNT = 5
    }

    @get:Bindable
    var header by notifyChange("", BR.header)
    @get:Bindable
    var items by notifyChange(listOf<SearchSuggestionViewModel>(), BR.items)

    // Query whose suggestions may fill items; null while the history is shown.
    private var latestQuery: String? = null

    init {
        loggingService.logScreen(Screen.SEARCH)
    }

    fun playLive(channel: Channel) {
        player.setSource(channelsService.obtainChannelSource(channel))
        player.playLive()
    }

    fun loadHistory() {
        latestQuery = null
        header = context.getString(R.string.search_header_history)
        // Newest entries come first, ordered by timestamp.
        items = searchService.history
            .sortedByDescending { it.timestamp }
            .map { SearchSuggestionViewModel(it.term) }
    }

    fun saveToHistory(query: String) {
        searchService.saveToHistory(query)
    }

    fun loadSuggestions(query: String) {
        // Set before the length check so that a short query still invalidates pending answers for
        // an earlier one, while header and items keep their previous values.
        latestQuery = query
        if (query.length < MIN_CHAR_COUNT) {
            return
        }
        header = context.getString(R.string.search_header_suggestions)
        items = listOf()

        loadChannelSuggestions(query)
    }

    private fun loadChannelSuggestions(query: String) {
        disposables += channelsService.allChannels
            .observeOnMainThread()
            .filter {
                // Case-insensitive substring match, so "new" matches "News 24".
                it.name.contains(query, ignoreCase = true)
            }
            .toList()
            .subscribe({ channels ->
                loadChannelLogos(channels, query)
            }, {
                Logger.e(it)
                // If loading channels fails, term suggestions still load, just with no channel
                // entries.
                loadOtherSuggestions(listOf(), query)
            })
    }

    private fun loadChannelLogos(channels: List<Channel>, query: String) {
        val suggestions = mutableListOf<SearchSuggestionViewModel>()

        disposables += imagesService.channelLogos
            .observeOnMainThread()
            .toList()
            .subscribe({ logos ->
                channels.forEach { channel ->
                    // Logos are (channel id, logo) pairs
                    suggestions += SearchSuggestionViewModel(channel.name, channel).apply {
                        // A channel with no matching logo pair gets a null logo.
                        channelLogo = logos.firstOrNull { it.first == channel.id }?.second
                    }
                }
                loadOtherSuggestions(suggestions, query)
            }, {
                Logger.e(it)
                // If logos fail, matching channels are still listed, but only by name and without
                // the channel attached.
                channels.forEach { channel ->
                    suggestions += SearchSuggestionViewModel(channel.name)
                }
                loadOtherSuggestions(suggestions, query)
            })
    }

    private fun loadOtherSuggestions(channelSuggestions: List<SearchSuggestionViewModel>, query: String) {
        val suggestions: MutableList<SearchSuggestionViewModel> = mutableListOf()

        disposables += searchService.getSuggestions(query)
            .observeOnMainThread()
            .subscribe({ response ->
                if (query != latestQuery) {
                    // Skips the response when another query was typed or the history was loaded
                    // (latestQuery null) in the meantime.
                    return@subscribe
                }
                response.showSuggestions[query]?.suggestions
                    ?.forEach {
                        suggestions += SearchSuggestionViewModel(it.term)
                    }
                response.singleShowSuggestions[query]?.suggestions
                    ?.forEach {
                        suggestions += SearchSuggestionViewModel(it.term)
                    }
                // For example, 2 channel matches plus 4 show terms and 3 single-show terms give 2
                // + 5 = 7 items.
                items = channelSuggestions + suggestions.take(MAX_RESULT_COUNT)
            }, {
                // On error, items stay as the empty list set in loadSuggestions.
                Logger.e(it)
            })
    }
}
