/*
 * Chooser between three auth screens, each pushed on this controller's router so Back returns
 * here. The optional email travels in the args bundle under KEY_EMAIL and is passed on to the
 * credentials screen.
 */
package com.cylatra.tv.ui.auth

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerAuthLoginChooserBinding
import com.cylatra.tv.ui.base.BaseController
import com.cylatra.tv.ui.utils.push

/**
 * Offers login by code, login by credentials (pre-filled with [email] when given) and
 * registration.
 */
class LoginChooserController(args: Bundle) : BaseController<ControllerAuthLoginChooserBinding, LoginChooserViewModel>(args) {

    /**
     * A null email is still put into the bundle, and getString then returns null.
     */
    constructor(email: String? = null) : this(bundleOf(KEY_EMAIL to email))

    override val layoutId = R.layout.controller_auth_login_chooser

    /**
     * Read from the args each time, so it survives the controller being recreated from its bundle.
     */
    val email: String? get() = args.getString(KEY_EMAIL)

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        view.viewTreeObserver.addOnGlobalLayoutListener(LoginChooserAfterMeasuredListener(view, this))
    }

    fun onLoginWithCodeClicked(view: View) {
        router.push(LoginCodeController())
    }

    fun onLoginWithCredentialsClicked(view: View) {
        // LoginCredentialsController reads the email under the same KEY_EMAIL key.
        router.push(LoginCredentialsController(email))
    }

    fun onRegisterClicked(view: View) {
        router.push(RegisterController())
    }

    companion object {
        /**
         * Public because LoginCredentialsController uses the same key.
         */
        const val KEY_EMAIL = "KEY_EMAIL"
    }
}
