/*
 * Holds one group of search results with its query details and total count, collecting show view
 * models in a bindable list.
 */
package com.cylatra.tv.ui.search.results.items

import androidx.databinding.Bindable
import net.zenvevik.autobind.adapters.BR
import com.cylatra.tv.ui.base.binding.ObservableViewModel
import com.cylatra.tv.ui.base.binding.notifyChange
import com.cylatra.tv.ui.common.BaseShowViewModel

class SearchResultsChildSectionViewModel(
    val name: String,
    val query: String,
    val filterQuery: String?,
    val totalItems: Int,
    val timePeriod: String? = null
) : ObservableViewModel() {

    @get:Bindable val shows: MutableList<BaseShowViewModel> by notifyChange(arrayListOf(), BR.shows)

    fun addShows(shows: List<BaseShowViewModel>) {
        this.shows.addAll(shows)
        // addAll changes the list without assigning the property, so the change is announced
        // explicitly.
        notifyPropertyChanged(BR.shows)
    }
}
