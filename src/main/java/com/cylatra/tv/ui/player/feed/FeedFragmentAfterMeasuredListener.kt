/*
 * Once the watched view measures nonzero in both dimensions, this listener removes itself so it
 * runs only once, then gives focus to the fragment's recycler view.
 */
package com.cylatra.tv.ui.player.feed

import android.view.View
import android.view.ViewTreeObserver

class FeedFragmentAfterMeasuredListener(
    private val view: View,
    private val fragment: FeedFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            fragment.binding.recyclerView.requestFocus()
        }
    }
}
