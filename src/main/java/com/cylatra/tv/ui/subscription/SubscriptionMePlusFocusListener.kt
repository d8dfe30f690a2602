/*
 * Waits for the target view's first layout with a nonzero size, then moves focus to the Me Plus
 * card in the controller's binding.
 */
package com.cylatra.tv.ui.subscription

import android.view.View
import android.view.ViewTreeObserver

class SubscriptionMePlusFocusListener(
    private val target: View,
    private val controller: SubscriptionListController
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val width = target.measuredWidth
        val height = target.measuredHeight
        if (width > 0 && height > 0) {
            // Unregistering first makes this run only once, so later layout passes do not pull
            // focus back.
            target.viewTreeObserver.removeOnGlobalLayoutListener(this)
            controller.binding.subscriptionMePlus.root.requestFocus()
        }
    }

}
