/*
 * Restores focus on the show details screen once the watched view reports a non-zero measured size
 * during a global layout pass, then stops listening.
 */
package com.cylatra.tv.ui.details

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.children

class ShowDetailsAfterMeasuredCreateListener(
    private val afterMeasured: View,
    private val controller: ShowDetailsController
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // A zero size means layout is not finished, so it waits for a later pass.
        if (afterMeasured.measuredWidth > 0 && afterMeasured.measuredHeight > 0) {
            afterMeasured.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val lastId = controller.lastSelectedViewId
            // Order is saved view id, then button index, then list position; a stale id or
            // out-of-range index focuses nothing.
            when {
                lastId != null -> controller.binding.root.findViewById<View>(lastId)?.requestFocus()
                controller.lastSelectedButtonIndex != null -> controller.binding.containerButtons
                    .children.elementAtOrNull(controller.lastSelectedButtonIndex!!)?.requestFocus()
                controller.lastSelectedShowIndex != null -> controller.binding.recyclerView
                    .setSelectedPosition(controller.lastSelectedShowIndex!!)
            }
        }
    }
}
