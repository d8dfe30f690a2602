/*
 * Runs the search screen: each edit of the search bar makes the view model load history when the
 * text is empty and suggestions otherwise. The keyboard search action or a term suggestion saves
 * the term and replaces this controller with a results controller. A channel suggestion starts
 * live playback, pops this controller and closes the feed. D-pad left and right stop at the search
 * bar and at the ends of each flexbox line.
 */
package com.cylatra.tv.ui.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.os.bundleOf

import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerSearchBinding
import com.cylatra.tv.ui.base.BaseController
import com.cylatra.tv.ui.search.results.SearchResultsController
import com.cylatra.tv.ui.utils.replace
import com.cylatra.tv.ui.utils.safePopCurrentController
import com.cylatra.tv.ui.utils.getFocusedChildIndex
import com.cylatra.tv.ui.utils.getFocusedLineIndex
import com.cylatra.tv.ui.utils.getLastIndex

class SearchController : BaseController<ControllerSearchBinding, SearchViewModel>, TextWatcher,
    TextView.OnEditorActionListener {

    companion object {
        const val KEY_QUERY = "KEY_QUERY"
    }

    override val layoutId: Int = R.layout.controller_search
    /**
     * Initial search text, stored in the arguments bundle under KEY_QUERY so the Bundle
     * constructor can restore it.
     */
    private var query: String? = null

    /**
     * The explicit null cast makes the call resolve to the String overload rather than the Bundle
     * one.
     */
    constructor() : this(null as String?)

    constructor(query: String?) : super(bundleOf(KEY_QUERY to query)) {
        this.query = query
    }

    constructor(args: Bundle) : super(args) {
        query = args.getString(KEY_QUERY)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        binding.searchBar.addTextChangedListener(this)
        binding.searchBar.setOnEditorActionListener(this)
        binding.searchBar.requestFocus()
        // A preset query fills the bar and loads suggestions; without one, history is shown.
        query?.let {
            binding.searchBar.setText(it)
            viewModel.loadSuggestions(it)
        } ?: run {
            viewModel.loadHistory()
        }
    }

    /**
     * Returns true, reporting the key as handled, when the search bar is focused or focus already
     * sits on the first child of its flexbox line; otherwise false lets the key pass on.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when(keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (binding.searchBar.isFocused) {
                    return true
                }
                val focusedChildIndex = binding.flexbox.getFocusedChildIndex()
                val lineIndex = binding.flexbox.getFocusedLineIndex()
                val firstIndex = binding.flexbox.flexLines[lineIndex].firstIndex
                if (focusedChildIndex == firstIndex) {
                    return true
                }
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (binding.searchBar.isFocused) {
                    return true
                }
                val focusedChildIndex = binding.flexbox.getFocusedChildIndex()
                val lineIndex = binding.flexbox.getFocusedLineIndex()
                // Same check as for left, applied to the last child of the focused line.
                val lastIndex = binding.flexbox.flexLines[lineIndex].getLastIndex()
                if (focusedChildIndex == lastIndex) {
                    return true
                }
            }
        }
        return false
    }

    override fun afterTextChanged(s: Editable?) {
        val searchTerm = s.toString()
        // Not trimmed, so text made only of spaces counts as non-empty and loads suggestions.
        if (searchTerm.isEmpty()) {
            viewModel.loadHistory()
        } else {
            viewModel.loadSuggestions(searchTerm)
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when(actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                // Trimmed before the length check, so "  ab " counts as two characters. The search
                // action is reported as handled even when the term is too short and nothing
                // happens.
                val searchTerm = binding.searchBar.text.toString().trim()
                if (searchTerm.length >= SearchViewModel.MIN_CHAR_COUNT) {
                    viewModel.saveToHistory(searchTerm)
                    navDelegate?.mainRouter?.replace(SearchResultsController(searchTerm))
                }
                true
            }
            else -> false
        }
    }

    /**
     * Items that are not search suggestions are ignored. Term suggestions use the HTML-stripped
     * text both for history and for the results query.
     */
    fun onButtonClicked(view: View, item: Any?, position: Int) {
        (item as? SearchSuggestionViewModel)?.let {
            if (it.isChannelSuggestion) {
                it.channel?.let {
                    viewModel.playLive(it)
                    navDelegate?.mainRouter?.safePopCurrentController()
                    navDelegate?.closeFeed()
                }
            } else {
                viewModel.saveToHistory(it.htmlStrippedTerm)
                navDelegate?.mainRouter?.replace(SearchResultsController(it.htmlStrippedTerm))
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
}
