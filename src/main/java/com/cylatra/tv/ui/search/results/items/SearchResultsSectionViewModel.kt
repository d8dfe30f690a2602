/*
 * Represents one search results section tab. The id selects one of seven localized titles. The
 * bindable resultCount and active fields carry the tab's count and whether it is selected.
 */
package com.cylatra.tv.ui.search.results.items

import android.content.Context
import androidx.databinding.Bindable
import net.zenvevik.autobind.adapters.BR
import com.cylatra.tv.R
import com.cylatra.tv.ui.base.binding.ObservableViewModel
import com.cylatra.tv.ui.base.binding.notifyChange

class SearchResultsSectionViewModel(
    val context: Context,
    val id: Int
) : ObservableViewModel() {

    /**
     * Section ids run from 0 to 6, and ID_VOD resolves to the specials title.
     */
    companion object {
        const val ID_ALL = 0
        const val ID_PAST = 1
        const val ID_NOW = 2
        const val ID_TODAY = 3
        const val ID_FUTURE = 4
        const val ID_RECORDINGS = 5
        const val ID_VOD = 6
    }

    /**
     * Computed on each read; any id outside the companion's values yields null, so bindings must
     * accept a missing name.
     */
    val name: String?
        get() = when (id) {
            ID_ALL -> context.getString(R.string.search_section_all)
            ID_PAST -> context.getString(R.string.search_section_past)
            ID_NOW -> context.getString(R.string.search_section_now)
            ID_TODAY -> context.getString(R.string.search_section_today)
            ID_FUTURE -> context.getString(R.string.search_section_future)
            ID_RECORDINGS -> context.getString(R.string.search_section_recordings)
            ID_VOD -> context.getString(R.string.search_section_specials)
            else -> null
        }

    @get:Bindable var resultCount by notifyChange(0, BR.resultCount)
    @get:Bindable var active by notifyChange(false, BR.active)
}
