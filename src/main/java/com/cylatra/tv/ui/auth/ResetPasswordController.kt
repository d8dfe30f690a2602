/*
 * Sends the typed e-mail, trimmed, to the view model when the reset button is pressed. Each of the
 * view model's three outcome events opens its own dialog, and all three are prepared without
 * actions in initDialogs.
 */
package com.cylatra.tv.ui.auth

import android.os.Bundle
import android.view.View
import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerAuthResetPasswordBinding
import com.cylatra.tv.ui.DialogDataHelper
import com.cylatra.tv.ui.DialogType

/**
 * Asks the backend to send a new password to the given e-mail address.
 */
class ResetPasswordController(args: Bundle) :
        DialogHostController<ControllerAuthResetPasswordBinding, ResetPasswordViewModel>(args) {

    constructor() : this(Bundle())

    override val layoutId = R.layout.controller_auth_reset_password

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        view.viewTreeObserver.addOnGlobalLayoutListener(ResetPasswordControllerAfterMeasuredListener(view, this))
    }

    /**
     * associateWith keys each DialogType to the data the helper returns for it, keeping the listed
     * order.
     */
    override fun initDialogs(helper: DialogDataHelper) = listOf(
            DialogType.RESET_PASSWORD_SUCCESS,
            DialogType.RESET_PASSWORD_ERROR_WRONG_EMAIL,
            DialogType.RESET_PASSWORD_ERROR
    ).associateWith { helper.getDialogData(it) }

    fun onResetPasswordClicked(view: View) {
        viewModel.resetPassword(binding.inputEmail.text.toString().trim())
    }

    override fun onViewModelEvent(what: Int, payload: Any?) {
        when (what) {
            ResetPasswordViewModel.EVENT_SUCCESS -> displayDialog(DialogType.RESET_PASSWORD_SUCCESS)
            // A fail event is shown as a wrong e-mail address, apart from the general error event.
            ResetPasswordViewModel.EVENT_FAIL -> displayDialog(DialogType.RESET_PASSWORD_ERROR_WRONG_EMAIL)
            ResetPasswordViewModel.EVENT_ERROR -> displayDialog(DialogType.RESET_PASSWORD_ERROR)
        }
    }
}
