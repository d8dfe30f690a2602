/*
 * Lists channels with their replay state, lets the user flip each one, and activates either the
 * selected channels or all of them through the view model. The view model reports the outcome as
 * an event, which picks a success or an error dialog. Both dialogs are built before the channels
 * load. A button pressed in a shown dialog runs the action at the same index.
 */
package com.cylatra.tv.ui.replay

import android.view.View
import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerReplaySetupBinding
import com.cylatra.tv.ui.DialogActionHandler
import com.cylatra.tv.ui.DialogController
import com.cylatra.tv.ui.DialogDataHelper
import com.cylatra.tv.ui.DialogDataHolder
import com.cylatra.tv.ui.DialogType
import com.cylatra.tv.ui.base.BaseController
import com.cylatra.tv.ui.utils.pushAnimatedVertically

/**
 * The channels with their replay state: toggling channels, activating the selected ones or all.
 */
class ReplaySetupController : BaseController<ControllerReplaySetupBinding, ReplaySetupViewModel>(), DialogActionHandler {
    override val layoutId = R.layout.controller_replay_setup

    /**
     * Filled by initDialogs; null until the view has been created.
     */
    private var dialogDataHolder: DialogDataHolder? = null

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        initDialogs()
        view.viewTreeObserver.addOnGlobalLayoutListener(ReplaySetupControllerAfterMeasuredListener(view, this))
        // Runs on every view creation, so a recreated view reloads the channels.
        viewModel.loadChannels()
    }

    /**
     * Passes the inverse of the current state: a selected channel is sent as false.
     */
    fun onItemClicked(view: View, item: Any?, position: Int) {
        (item as? ReplaySetupItemViewModel)?.let { viewModel.updateChannelSelection(it, !it.selected) }
    }

    fun onActivateAllClicked(view: View) {
        viewModel.activateAllChannels()
    }

    fun onActivateSelectedClicked(view: View) {
        viewModel.activateSelectedChannels()
    }

    override fun onViewModelEvent(what: Int, payload: Any?) {
        // Events other than success and error are ignored.
        when (what) {
            ReplaySetupViewModel.EVENT_SUCCESS -> displayDialog(DialogType.REPLAY_SETUP_SUCCESS)
            ReplaySetupViewModel.EVENT_ERROR -> displayDialog(DialogType.REPLAY_SETUP_ERROR)
        }
    }

    override fun isDialogSupported(dialogType: DialogType): Boolean =
            dialogType == DialogType.REPLAY_SETUP_SUCCESS || dialogType == DialogType.REPLAY_SETUP_ERROR

    override fun onDialogButtonPressed(dialogType: DialogType, index: Int): Boolean {
        // Types without registered data return false, so the popup can look for another handler.
        val dialogData = dialogDataHolder?.dialogsData?.get(dialogType) ?: return false
        // An index with no action still counts as handled.
        dialogData.actions.getOrNull(index)?.onClickListener?.onClick(null)
        return true
    }

    override fun onDialogBackButtonPressed(dialogType: DialogType) {}

    override fun onDialogClosed(dialogType: DialogType) {}

    private fun displayDialog(dialogType: DialogType) {
        // Does nothing if the dialogs are not built yet or the type has no data.
        dialogDataHolder?.dialogsData?.get(dialogType)?.let { dialogData ->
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
            val helper = DialogDataHelper(activity!!)
            // Success leads back to where the setup was opened from.
            dialogsData[DialogType.REPLAY_SETUP_SUCCESS] = helper.getDialogData(DialogType.REPLAY_SETUP_SUCCESS,
                    ReplaySetupControllerInitDialogsAction(helper, this@ReplaySetupController))
            // Built without an action, so the error dialog's buttons run nothing here.
            dialogsData[DialogType.REPLAY_SETUP_ERROR] = helper.getDialogData(DialogType.REPLAY_SETUP_ERROR)
        }
    }
}
