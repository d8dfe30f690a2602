/*
 * After the watched view first gets a non-zero measured size, unregisters and focuses the VOD
 * details button matching the first selected control.
 */
package com.cylatra.tv.ui.details

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.children

class VodDetailsAfterMeasuredPropertyChangedListener(
    private val afterMeasured: View,
    private val controller: VodDetailsController
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (afterMeasured.measuredWidth > 0 && afterMeasured.measuredHeight > 0) {
            afterMeasured.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // No selected control gives -1, which maps to 0, so the first button gets focus.
            val currentIndex = controller.viewModel.controlButtons.indexOfFirst { it.selected }.takeIf { it != -1 } ?: 0
            controller.binding.containerButtons.children.elementAtOrNull(currentIndex)?.requestFocus()
        }
    }
}
