/*
 * Screen controller for pairing-code login, bound to controller_auth_login_code, that turns its
 * view model's events into navigation or a toast.
 */
package com.cylatra.tv.ui.auth

import android.content.Intent
import android.widget.Toast

import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerAuthLoginCodeBinding
import com.cylatra.tv.ui.InitActivity
import com.cylatra.tv.ui.base.BaseController

class LoginCodeController : BaseController<ControllerAuthLoginCodeBinding, LoginCodeViewModel>() {

    override val layoutId: Int = R.layout.controller_auth_login_code

    override fun onViewModelEvent(what: Int, payload: Any?) {
        when (what) {
            LoginCodeViewModel.EVENT_SUCCESS -> {
                // relaunch the init activity
                val intent = Intent(activity, InitActivity::class.java)
                // Clearing the task and starting InitActivity fresh drops the login screens from
                // the back stack after a successful login.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            LoginCodeViewModel.EVENT_ERROR -> {
                // activity is null once the controller is detached, and then no toast is shown.
                activity?.let { Toast.makeText(it, "Error", Toast.LENGTH_SHORT).show() }
            }
        }
    }

}
