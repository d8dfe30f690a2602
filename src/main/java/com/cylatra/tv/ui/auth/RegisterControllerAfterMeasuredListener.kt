package com.cylatra.tv.ui.auth

import android.view.View
import android.view.ViewTreeObserver

class RegisterControllerAfterMeasuredListener(
    private val afterMeasured: View,
    private val controller: RegisterController
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Wait until the view has been measured
        if (afterMeasured.measuredWidth > 0 && afterMeasured.measuredHeight > 0) {
            // Remove the listener to prevent being called again
            afterMeasured.viewTreeObserver.removeOnGlobalLayoutListener(this)

            // Focus waits for a nonzero size, so it is requested once the field's layout exists;
            // this runs only once.
            controller.binding.inputFirstName.requestFocus()
        }
    }
}
