package com.cylatra.tv.ui.auth

import android.view.View
import android.view.ViewTreeObserver

/**
 * Sets the initial focus of the controller once the view has been measured.
 */
class LoginChooserAfterMeasuredListener(
    private val measuredView: View,
    private val controller: LoginChooserController
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Layout passes can happen before the view has a size. Focus is set only once both
        // dimensions are positive, and the listener then removes itself.
        if (measuredView.measuredWidth > 0 && measuredView.measuredHeight > 0) {
            measuredView.viewTreeObserver.removeOnGlobalLayoutListener(this)

            controller.binding.btnLoginCode.requestFocus()
        }
    }

}
