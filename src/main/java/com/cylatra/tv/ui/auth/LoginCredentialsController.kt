/*
 * Login form that passes the username and password to the view model and reacts to its three
 * events. On success it restarts the app at InitActivity in a fresh task. A failed login and a
 * general error each push their own dialog, which DialogHostController fills from initDialogs. The
 * optional email arrives in the args under the chooser's key.
 */
package com.cylatra.tv.ui.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerAuthLoginCredentialsBinding
import com.cylatra.tv.ui.DialogDataHelper
import com.cylatra.tv.ui.DialogType
import com.cylatra.tv.ui.InitActivity
import com.cylatra.tv.ui.utils.push

/**
 * Logs in with username and password; success restarts the app through [InitActivity] as the
 * logged-in user.
 */
class LoginCredentialsController(args: Bundle) :
        DialogHostController<ControllerAuthLoginCredentialsBinding, LoginCredentialsViewModel>(args) {

    /**
     * Uses the chooser's key, so both controllers read the email from bundles built the same way.
     */
    constructor(email: String? = null) : this(bundleOf(LoginChooserController.KEY_EMAIL to email))

    override val layoutId = R.layout.controller_auth_login_credentials

    /**
     * Read from the args each time; null when no email was given.
     */
    val email: String? get() = args.getString(LoginChooserController.KEY_EMAIL)

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        view.viewTreeObserver.addOnGlobalLayoutListener(LoginCredentialsAfterMeasuredListener(view, this))
    }

    override fun initDialogs(helper: DialogDataHelper) =
            listOf(DialogType.LOGIN_ERROR_WRONG_CREDENTIALS, DialogType.LOGIN_ERROR).associateWith { helper.getDialogData(it) }

    fun onLoginClicked(view: View) {
        // The username is trimmed of surrounding spaces but the password is passed as typed.
        viewModel.login(binding.inputUsername.text.toString().trim(), binding.inputPassword.text.toString())
    }

    fun onResetPasswordClicked(view: View) {
        // Pushed on this controller's router, so Back returns to the form.
        router.push(ResetPasswordController())
    }

    override fun onViewModelEvent(what: Int, payload: Any?) {
        when (what) {
            LoginCredentialsViewModel.EVENT_SUCCESS -> {
                // relaunch the init activity, as the login by code does
                val intent = Intent(activity, InitActivity::class.java)
                // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK;
                // together they drop the current task, so InitActivity starts alone.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            // EVENT_FAIL shows the wrong-credentials dialog, EVENT_ERROR the general login error.
            LoginCredentialsViewModel.EVENT_FAIL -> displayDialog(DialogType.LOGIN_ERROR_WRONG_CREDENTIALS)
            LoginCredentialsViewModel.EVENT_ERROR -> displayDialog(DialogType.LOGIN_ERROR)
        }
    }
}
