/*
 * Defers a focus request until a view has a nonzero measured size after a layout pass.
 */
package com.cylatra.tv.ui.vod

import android.view.View
import android.view.ViewTreeObserver

class FocusAfterMeasuredListener(private val measuredView: View, private val focusView: View)
    : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (measuredView.measuredWidth > 0 && measuredView.measuredHeight > 0) {
            // Unregistering first stops later layout passes from requesting focus again.
            measuredView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            focusView.requestFocus()
        }
    }
}
