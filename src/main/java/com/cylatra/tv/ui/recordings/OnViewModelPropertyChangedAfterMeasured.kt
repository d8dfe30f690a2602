/*
 * Waits until the view has a nonzero measured size, then unregisters itself and refocuses the
 * button whose index the controller last stored, using the first button only when no index is
 * stored.
 */
package com.cylatra.tv.ui.recordings

import android.view.View
import android.view.ViewTreeObserver

import androidx.core.view.children

class OnViewModelPropertyChangedAfterMeasured(private val view: View,
                             private val controller: RecordingsGroupController
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            if (controller.lastFocusedButtonIndex != null)
                // A stale index past the last child makes elementAtOrNull return null, so nothing
                // gets focus and nothing throws.
                controller.binding.containerButtons.children.elementAtOrNull(controller.lastFocusedButtonIndex!!)?.requestFocus() else
                controller.binding.containerButtons.children.elementAtOrNull(0)?.requestFocus()
        }
    }
}
