/*
 * Restores the selection once the given view has its first layout with non-zero width and height.
 * It first unregisters itself. It then finds the row at lastFocusedRowIndex in the controller's
 * outer list and selects lastFocusedShowIndex in that row's inner HorizontalGridView.
 */
package com.cylatra.tv.ui.vod

import android.view.View
import android.view.ViewTreeObserver
import androidx.leanback.widget.HorizontalGridView
import com.cylatra.tv.R

class VodChannelControllerAfterMeasuredListener(
    private val measuredView: View,
    private val controller: VodChannelController
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (measuredView.measuredWidth > 0 && measuredView.measuredHeight > 0) {
            // Removed first so the restore runs only once; if that row has no view yet, the
            // null-safe chain does nothing.
            measuredView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            measuredView.let {
                // A negative show index means there is nothing to restore.
                if (controller.lastFocusedShowIndex >= 0) {
                    controller.binding.recyclerView.layoutManager
                        ?.findViewByPosition(controller.lastFocusedRowIndex)
                        ?.findViewById<HorizontalGridView>(R.id.recycler_view)
                        ?.setSelectedPosition(controller.lastFocusedShowIndex)
                }
            }
        }
    }
}
