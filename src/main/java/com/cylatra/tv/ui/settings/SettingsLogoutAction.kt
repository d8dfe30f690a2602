/*
 * Function object that, when invoked, logs out through the controller's settings view model.
 */
package com.cylatra.tv.ui.settings

import com.cylatra.tv.ui.DialogDataHelper

internal class SettingsLogoutAction(
    private val helper: DialogDataHelper,
    private val controller: SettingsController
) : () -> Unit {
    override fun invoke() {
        controller.viewModel.logout()
    }
}
