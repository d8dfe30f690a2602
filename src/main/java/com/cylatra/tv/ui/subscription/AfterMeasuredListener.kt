/*
 * Waits until the watched view has a non-zero size, then moves focus to the monthly button and
 * unregisters itself so this happens once.
 */
package com.cylatra.tv.ui.subscription

import android.view.View
import android.view.ViewTreeObserver

class AfterMeasuredListener(
        private val view: View,
        private val controller: SubscriptionDetailsController
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // A layout pass with zero width or height leaves the listener registered, so it tries
        // again on the next pass.
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            controller.binding.btnMonthly.requestFocus()
        }
    }

}
