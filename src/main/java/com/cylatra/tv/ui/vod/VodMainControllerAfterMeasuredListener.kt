/*
 * Waits until the given view is measured with non-zero width and height, removes itself so it runs
 * once, then requests focus on the controller's recycler view.
 */
package com.cylatra.tv.ui.vod

import android.view.View
import android.view.ViewTreeObserver

class VodMainControllerAfterMeasuredListener(
    private val measuredView: View,
    private val controller: VodMainController
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (measuredView.measuredWidth > 0 && measuredView.measuredHeight > 0) {
            // Removed before acting so later layout passes cannot move focus again.
            measuredView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            measuredView.let {
                controller.binding.let {
                    it.recyclerView.requestFocus()
                }
            }
        }
    }
}
