/*
 * Shows the results for a query in sections, with rows of shows that page in more results as focus
 * nears a row's end. The query lives in the arguments and is rewritten on every accepted new
 * search, so a rebuilt controller searches the latest term. The first view creation selects
 * section 0 and searches. Later searches come from a section click or the search bar's IME action.
 * One RowTitlePositionHelper serves the outer list and every row, and it receives each key code
 * before the base class handles the key.
 */
package com.cylatra.tv.ui.search.results

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.RecyclerView

import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerSearchResultsBinding
import com.cylatra.tv.ui.RowTitlePositionHelper
import com.cylatra.tv.ui.base.BaseController
import com.cylatra.tv.ui.common.BaseShowViewModel
import com.cylatra.tv.ui.details.ShowDetailsController
import com.cylatra.tv.ui.details.VodDetailsController
import com.cylatra.tv.ui.search.SearchViewModel
import com.cylatra.tv.ui.utils.push
import com.cylatra.tv.ui.views.CustomHorizontalGridView
import com.cylatra.tv.util.safeLet

/**
 * Search results: the sections (all, past, now, today, future, recordings, specials) with their
 * counts on the left, the active section's rows of shows on the right.
 */
class SearchResultsController(args: Bundle) : BaseController<ControllerSearchResultsBinding, SearchResultsViewModel>(args),
        TextView.OnEditorActionListener {

    constructor(query: String) : this(bundleOf(KEY_QUERY to query))

    override val layoutId = R.layout.controller_search_results

    /**
     * An empty string when the arguments hold no query.
     */
    private var query: String = args.getString(KEY_QUERY) ?: ""
    /**
     * Kept on the controller, so a recreated view does not search again.
     */
    private var searched = false

    /**
     * Shared by the outer list and all rows, so the key code recorded in onKeyDown reaches both.
     */
    private val rowTitlePositionHelper = RowTitlePositionHelper()

    /** Delegate of each row (item_search_results_row): moves the row's title out of the way. */
    val childViewHolderSelectedListener: OnChildViewHolderSelectedListener = rowTitlePositionHelper.childViewHolderSelectedListener

    /** Delegate of each row: pages in more results as focus nears the row's end. */
    val childFocusChangedListener = object : CustomHorizontalGridView.ChildFocusChangedListener {
        override fun onChildFocusChanged(parent: RecyclerView, childIndex: Int) {
            // Focus reaching a row's first show is also passed to the title helper as a selection
            // at position 0, sub-position 0.
            if (childIndex == 0) {
                parent.findViewHolderForAdapterPosition(childIndex)?.let { viewHolder ->
                    rowTitlePositionHelper.childViewHolderSelectedListener.onChildViewHolderSelected(parent, viewHolder, childIndex, 0)
                }
            }
            // The row's position in recyclerViewShows is looked up from the grid's parent view; it
            // is NO_POSITION when that view is not an item there.
            val rowIndex = binding.recyclerViewShows.getChildAdapterPosition(parent.parent as View)
            val itemCount = parent.adapter?.itemCount ?: 0
            // With 20 shows loaded and a threshold of 3, focus at index 17, 18 or 19 loads the
            // next page; the working check keeps a second request from starting while one is
            // running.
            if (rowIndex != RecyclerView.NO_POSITION && childIndex >= itemCount - PAGING_THRESHOLD && !viewModel.working) {
                viewModel.loadNextPage(rowIndex)
            }
        }
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        binding.searchBar.setText(query)
        binding.searchBar.setOnEditorActionListener(this)
        binding.recyclerViewShows.setOnChildViewHolderSelectedListener(rowTitlePositionHelper.viewHolderSelectedListener)
        if (!searched) {
            searched = true
            // The section is set before the search, so the first search runs against section 0.
            viewModel.setActiveSection(0)
            viewModel.search(query)
        }
        // Focus starts on the section list rather than on the search bar.
        binding.recyclerViewSections.requestFocus()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Recorded before the base class handles the key, so the title helper knows which key
        // moved the focus.
        rowTitlePositionHelper.lastKeyCode = keyCode
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A new term typed into the results' search bar is saved and searched in place.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Other editor actions return false, so their default handling still runs.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        val searchTerm = binding.searchBar.text.toString().trim()
        // Shorter terms are dropped silently, but the action still counts as handled.
        if (searchTerm.length >= SearchViewModel.MIN_CHAR_COUNT) {
            query = searchTerm
            // Written back into the arguments, so a recreated controller reads this term at
            // construction.
            args.putString(KEY_QUERY, searchTerm)
            viewModel.saveToHistory(searchTerm)
            viewModel.search(searchTerm)
        }
        return true
    }

    @Suppress("UNUSED_PARAMETER")
    fun onSectionClicked(view: View, item: Any?, position: Int) {
        // The query is searched again for the newly active section.
        viewModel.setActiveSection(position)
        viewModel.search(query)
    }

    /**
     * The show opens only through safeLet with its channelId and id; isVod chooses the VOD or the
     * show details screen.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onShowClicked(view: View, item: Any?, position: Int) {
        (item as? BaseShowViewModel)?.let { show ->
            safeLet(show.channelId, show.id) { channelId, id ->
                navDelegate?.mainRouter?.push(
                        if (show.isVod) VodDetailsController(channelId, id) else ShowDetailsController(channelId, id))
            }
        }
    }

    companion object {
        const val KEY_QUERY = "KEY_QUERY"

        /** Paging starts when focus is this close to a row's last loaded show. */
        private const val PAGING_THRESHOLD = 3
    }
}
