/*
 * Waits until a view has a non-zero size after layout, then moves focus to the replay setup
 * controller's recycler view once.
 */
package com.cylatra.tv.ui.replay

import android.view.View
import android.view.ViewTreeObserver

class ReplaySetupControllerAfterMeasuredListener(private val afterMeasured: View, private val controller: ReplaySetupController) :
        ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (afterMeasured.measuredWidth > 0 && afterMeasured.measuredHeight > 0) {
            // Removing the listener before focusing stops later layout passes from requesting
            // focus again.
            afterMeasured.viewTreeObserver.removeOnGlobalLayoutListener(this)
            afterMeasured.apply {
                controller.binding.recyclerView.requestFocus()
            }
        }
    }

}
