/*
 * Waits for a layout pass in which the view has a nonzero measured size, then stops listening and
 * gives focus to the first child of the controller's button container.
 */
package com.cylatra.tv.ui.recordings

import android.view.View
import android.view.ViewTreeObserver

import androidx.core.view.children

class OnViewCreatedAfterMeasured(private val view: View,
                             private val controller: RecordingsGroupController
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            // Unregistering before focusing means later layout passes do not pull focus back to
            // the first button.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            controller.binding.containerButtons.children.elementAtOrNull(0)?.requestFocus()
        }
    }
}
