/*
 * Replay settings screen with two actions: one turns replay on for all channels through the view
 * model, the other opens the replay setup screen. The view model's outcome events become a success
 * or an error dialog. Each dialog's title, message and buttons come from a DialogDataHolder filled
 * in onViewCreated, and button presses run the stored actions.
 */
package com.cylatra.tv.ui.settings.replay

import android.view.View
import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerSettingsReplayBinding
import com.cylatra.tv.ui.DialogActionHandler
import com.cylatra.tv.ui.DialogController
import com.cylatra.tv.ui.DialogDataHelper
import com.cylatra.tv.ui.DialogDataHolder
import com.cylatra.tv.ui.DialogType
import com.cylatra.tv.ui.base.BaseController
import com.cylatra.tv.ui.replay.ReplaySetupController
import com.cylatra.tv.ui.utils.push
import com.cylatra.tv.ui.utils.pushAnimatedVertically

class ReplaySettingsController : BaseController<ControllerSettingsReplayBinding, ReplaySettingsViewModel>(), DialogActionHandler {
    override val layoutId = R.layout.controller_settings_replay

    /**
     * Stays null until initDialogs runs. While it is null, displayDialog and onDialogButtonPressed
     * do nothing.
     */
    private var dialogDataHolder: DialogDataHolder? = null


    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // initDialogs dereferences activity with !!, so the controller must be attached to an
        // activity by this point.
        initDialogs()
    }

    fun onAllClicked(view: View) {
        viewModel.activateAllChannels()
    }

    fun onOpenClicked(view: View) {
        navDelegate?.mainRouter?.push(ReplaySetupController())
    }

    /**
     * EVENT_SUCCESS (0) maps to the success dialog and EVENT_ERROR (1) to the error dialog. Any
     * other code shows nothing.
     */
    override fun onViewModelEvent(what: Int, payload: Any?) {
        val dialogType: DialogType?
        when (what) {
            ReplaySettingsViewModel.EVENT_SUCCESS -> {
                dialogType = DialogType.REPLAY_SETUP_SUCCESS
            }
            ReplaySettingsViewModel.EVENT_ERROR -> {
                dialogType = DialogType.REPLAY_SETUP_ERROR
            }
            else -> {
                dialogType = null
            }
        }

        if (dialogType != null) {
            displayDialog(dialogType)
        }
    }

    override fun isDialogSupported(dialogType: DialogType): Boolean {
        return dialogType in listOf(
                DialogType.REPLAY_SETUP_SUCCESS,
                DialogType.REPLAY_SETUP_ERROR)
    }

    /**
     * For a supported type, this runs the click listener of the action at index, with null as the
     * view. An out-of-range index or missing data skips the call, but the press still returns
     * true. Unsupported types return false.
     */
    override fun onDialogButtonPressed(dialogType: DialogType, index: Int): Boolean {
        if (isDialogSupported(dialogType)) {
            dialogDataHolder?.dialogsData?.get(dialogType)?.actions
                    ?.getOrNull(index)
                    ?.onClickListener
                    ?.onClick(null)
            return true
        }

        return false
    }

    override fun onDialogBackButtonPressed(dialogType: DialogType) {
    }

    override fun onDialogClosed(dialogType: DialogType) {
        // not used
    }

    private fun displayDialog(dialogType: DialogType) {
        val dialogData = dialogDataHolder?.dialogsData?.get(dialogType)
        if (dialogData != null) {
            // Dialogs go on the popup router with a vertical animation, apart from the main router
            // used for screen pushes.
            navDelegate?.popupRouter?.pushAnimatedVertically(DialogController(
                    dialogType,
                    dialogData.title,
                    dialogData.message,
                    dialogData.actions.map { it.dialogButton }
            ))
        }
    }

    private fun initDialogs() {
        dialogDataHolder = DialogDataHolder().apply {
            // Only these two types are stored, matching the list in isDialogSupported.
            val helper = DialogDataHelper(activity!!)
            dialogsData[DialogType.REPLAY_SETUP_SUCCESS] = helper.getDialogData(DialogType.REPLAY_SETUP_SUCCESS)
            dialogsData[DialogType.REPLAY_SETUP_ERROR] = helper.getDialogData(DialogType.REPLAY_SETUP_ERROR)
        }
    }
}
