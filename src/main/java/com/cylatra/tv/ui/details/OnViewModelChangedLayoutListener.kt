/*
 * Moves focus back onto a button in the details screen's button container once a watched view has
 * a nonzero size. It uses the remembered button index, or else the first button.
 */
package com.cylatra.tv.ui.details

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.children

class OnViewModelChangedLayoutListener(private val afterMeasured: View,
                                          private val controller: RecordingDetailsController): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (afterMeasured.measuredWidth > 0 && afterMeasured.measuredHeight > 0) {
            afterMeasured.viewTreeObserver.removeOnGlobalLayoutListener(this)
            if (controller.lastSelectedButtonIndex != null) {
                controller.binding.containerButtons.children?.elementAtOrNull(controller.lastSelectedButtonIndex!!)?.run {
                    requestFocus()
                }
            } else {
                // With no remembered index, focus goes to the first button. An empty container
                // leaves focus unchanged.
                controller.binding.containerButtons.children?.elementAtOrNull(0)?.run {
                    requestFocus()
                }

            }
        }
    }
}
