/*
 * Binds the account settings layout to AccountSettingsViewModel through BaseController, supplying
 * only the layout resource.
 */
package com.cylatra.tv.ui.settings.account

import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerSettingsAccountBinding
import com.cylatra.tv.ui.base.BaseController

class AccountSettingsController : BaseController<ControllerSettingsAccountBinding, AccountSettingsViewModel>() {

    override val layoutId = R.layout.controller_settings_account
}
