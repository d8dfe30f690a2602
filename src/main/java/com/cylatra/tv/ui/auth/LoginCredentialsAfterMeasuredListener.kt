package com.cylatra.tv.ui.auth

import android.view.View
import android.view.ViewTreeObserver

/**
 * Sets the initial focus of the controller once the view has been measured.
 */
class LoginCredentialsAfterMeasuredListener(
    private val measuredView: View,
    private val controller: LoginCredentialsController
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (measuredView.measuredWidth > 0 && measuredView.measuredHeight > 0) {
            measuredView.viewTreeObserver.removeOnGlobalLayoutListener(this)

            // prefill email input if given/set
            val email = controller.email
            // With a known email, the username is filled in and focus moves to the password.
            // Otherwise focus starts on the username.
            if (email != null) {
                controller.binding.inputUsername.setText(email)
                controller.binding.inputPassword.requestFocus()
            } else {
                controller.binding.inputUsername.requestFocus()
            }
        }
    }

}
