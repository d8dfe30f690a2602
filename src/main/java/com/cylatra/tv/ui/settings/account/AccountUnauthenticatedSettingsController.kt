/*
 * Shows account settings to a signed-out user and opens the login chooser or registration screen
 * from its buttons.
 */
package com.cylatra.tv.ui.settings.account

import android.view.View
import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerSettingsAccountUnauthenticatedBinding
import com.cylatra.tv.ui.auth.LoginChooserController
import com.cylatra.tv.ui.auth.RegisterController
import com.cylatra.tv.ui.base.BaseController
import com.cylatra.tv.ui.utils.push

class AccountUnauthenticatedSettingsController : BaseController<ControllerSettingsAccountUnauthenticatedBinding, AccountUnauthenticatedSettingsViewModel>() {

    override val layoutId = R.layout.controller_settings_account_unauthenticated

    /**
     * Has a View parameter so a layout click binding can call it; if navDelegate or mainRouter is
     * null, nothing happens.
     */
    fun onLoginClicked(view: View) {
        navDelegate?.mainRouter?.push(LoginChooserController())
    }

    /**
     * Pushes onto the same main router as login, so back returns here.
     */
    fun onRegisterClicked(view: View) {
        navDelegate?.mainRouter?.push(RegisterController())
    }
}
