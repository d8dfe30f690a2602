/*
 * Restores focus on the VOD details screen after the watched view first gets a non-zero measured
 * size, then unregisters.
 */
package com.cylatra.tv.ui.details

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.children

class VodDetailsAfterMeasuredCreateListener(
    private val afterMeasured: View,
    private val controller: VodDetailsController
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (afterMeasured.measuredWidth > 0 && afterMeasured.measuredHeight > 0) {
            afterMeasured.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // A remembered show view wins; otherwise the first selected control button gets focus,
            // with index 0 if none is selected.
            controller.lastFocusedShowView?.requestFocus() ?: run {
                val currentIndex = controller.viewModel.controlButtons.indexOfFirst { it.selected }.takeIf { it != -1 } ?: 0
                controller.binding.containerButtons.children.elementAtOrNull(currentIndex)?.requestFocus()
            }
        }
    }
}
