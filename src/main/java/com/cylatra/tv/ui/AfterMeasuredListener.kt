/*
 * Waits until the observed view has a nonzero measured size, then stops listening and gives focus
 * to the controller's continue button.
 */
package com.cylatra.tv.ui

import android.view.View
import android.view.ViewTreeObserver

class AfterMeasuredListener(private val measuredView: View, private val controller: TutorialController): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (measuredView.measuredWidth > 0 && measuredView.measuredHeight > 0) {
            // Removed before requesting focus, so the focus request happens only once.
            measuredView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            controller.binding.btnContinue.requestFocus()
        }
    }
}
