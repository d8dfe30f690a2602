/*
 * On the first layout pass where the watched view has nonzero width and height, unregisters itself
 * so it runs once, then focuses the controller binding's root.
 */
package com.cylatra.tv.ui

import android.view.View
import android.view.ViewTreeObserver

class FocusOnMeasuredListener(private val measuredView: View, private val controller: RestrictedAccessController) :
        ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (measuredView.measuredWidth > 0 && measuredView.measuredHeight > 0) {
            measuredView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            controller.binding.root.requestFocus()
        }
    }
}
