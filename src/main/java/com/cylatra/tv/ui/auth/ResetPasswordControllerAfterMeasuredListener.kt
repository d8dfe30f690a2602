package com.cylatra.tv.ui.auth

import android.view.View
import android.view.ViewTreeObserver

class ResetPasswordControllerAfterMeasuredListener(
    private val afterMeasured: View,
    private val controller: ResetPasswordController
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Wait until the view has been measured
        if (afterMeasured.measuredWidth > 0 && afterMeasured.measuredHeight > 0) {
            // Remove the listener to prevent being called again
            afterMeasured.viewTreeObserver.removeOnGlobalLayoutListener(this)

            // Runs only after the view has a size, and only once, because the listener is already
            // removed.
            controller.binding.inputEmail.requestFocus()
        }
    }
}
