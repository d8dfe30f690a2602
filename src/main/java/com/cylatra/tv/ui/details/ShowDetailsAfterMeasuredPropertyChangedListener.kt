/*
 * Once the watched view has a non-zero measured size, unregisters and focuses the last selected
 * show details button, so this runs once.
 */
package com.cylatra.tv.ui.details

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.children

class ShowDetailsAfterMeasuredPropertyChangedListener(
    private val afterMeasured: View,
    private val controller: ShowDetailsController
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (afterMeasured.measuredWidth > 0 && afterMeasured.measuredHeight > 0) {
            afterMeasured.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val lastIndex = controller.lastSelectedButtonIndex
            if (lastIndex != null) {
                controller.binding.containerButtons.children.elementAtOrNull(lastIndex)?.requestFocus()
            } else {
                // With no saved index it falls back to the first button; an empty row leaves focus
                // unchanged.
                controller.binding.containerButtons.children.elementAtOrNull(0)?.requestFocus()
            }
        }
    }
}
