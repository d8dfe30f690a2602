/*
 * Restores focus on the recording details screen once a watched view first has a nonzero size. It
 * prefers the remembered view id and falls back to the remembered button index.
 */
package com.cylatra.tv.ui.details

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.children

class OnViewCreatedLayoutListener(private val afterMeasured: View,
                                  private val controller: RecordingDetailsController): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (afterMeasured.measuredWidth > 0 && afterMeasured.measuredHeight > 0) {
            // Removing itself here makes the restore run only once, so later layouts cannot move
            // focus again.
            afterMeasured.viewTreeObserver.removeOnGlobalLayoutListener(this)
            if (controller.lastSelectedViewId != null) {
                controller.binding.root.findViewById<View>(controller.lastSelectedViewId!!)?.run {
                    requestFocus()
                }
            } else if (controller.lastSelectedButtonIndex != null) {
                controller.binding.containerButtons.children?.elementAtOrNull(controller.lastSelectedButtonIndex!!)?.run {
                    requestFocus()
                }
            }
        }
    }
}
