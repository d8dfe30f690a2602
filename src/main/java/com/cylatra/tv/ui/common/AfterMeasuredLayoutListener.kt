package com.cylatra.tv.ui.common

import android.view.View
import android.view.ViewTreeObserver

/**
 * Waits for [view] to have its width and height measured, then removes itself and
 * requests focus for the root view of [controller].
 */
class AfterMeasuredLayoutListener(
        private val view: View,
        private val controller: TextController
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Layout passes can arrive before the view has a size. The listener stays registered until
        // both dimensions are positive, then removes itself so focus is requested only once.
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            controller.binding.root.requestFocus()
        }
    }
}
