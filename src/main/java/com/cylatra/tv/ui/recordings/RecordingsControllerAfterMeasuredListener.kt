/*
 * One-shot layout listener. On the first global layout pass in which the view has a non-zero width
 * and height, it unregisters itself and asks the controller to focus the last focused show.
 */
package com.cylatra.tv.ui.recordings

import android.view.View
import android.view.ViewTreeObserver
import androidx.leanback.widget.VerticalGridView

class RecordingsControllerAfterMeasuredListener(
        private val view: View,
        private val controller: RecordingsController
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            // The listener is unregistered first, so later layout passes do nothing.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val section = view as VerticalGridView
            controller.focusLastFocusedShow()
        }
    }
}
