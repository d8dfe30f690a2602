/*
 * Waits for a view to have a nonzero measured size, then unregisters itself and wires each child
 * of the dialog's button container to close the dialog and report the press.
 */
package com.cylatra.tv.ui

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.children
import com.cylatra.tv.ui.utils.safePopCurrentController

class AfterMeasuredLayoutListener(
    private val afterMeasuredView: View,
    private val controller: DialogController
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Layout passes that report zero width or height are skipped, and the listener stays
        // registered until both sizes are positive.
        if (afterMeasuredView.measuredWidth > 0 && afterMeasuredView.measuredHeight > 0) {
            // Removing the listener first means the buttons are wired once, even though global
            // layout fires repeatedly.
            afterMeasuredView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            controller.binding.containerButtons.children.forEachIndexed { index, it ->
                it.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Pops first, then reports the child's index in the container, then
                        // reports the close. The Boolean from onDialogButtonPressed is ignored.
                        controller.navDelegate?.popupRouter?.safePopCurrentController()
                        controller.actionHandler?.onDialogButtonPressed(controller.dialogType, index)
                        controller.actionHandler?.onDialogClosed(controller.dialogType)
                    }

                })
            }
        }
    }

}
