/*
 * Holds a search suggestion term, optionally tied to a channel, for data binding.
 */
package com.cylatra.tv.ui.search

import android.text.Html

import com.cylatra.tv.models.Channel
import com.cylatra.tv.ui.base.binding.ObservableViewModel

data class SearchSuggestionViewModel @JvmOverloads constructor(
    var term: String,
    val channel: Channel? = null
) : ObservableViewModel() {

    var channelLogo: String? = null
    val isChannelSuggestion: Boolean = channel != null
    /**
     * Computed once at construction, so later changes to term are not reflected here.
     */
    val htmlStrippedTerm: String = Html.fromHtml(term).toString()

}
