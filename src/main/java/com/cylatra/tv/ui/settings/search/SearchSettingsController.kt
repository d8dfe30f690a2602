/*
 * Offers one button that asks for confirmation before clearing the search history. initDialogs
 * registers two dialogs when the view is created: the confirmation, bound to
 * ClearSearchHistoryAction with this controller, and a success dialog with no action.
 * displayDialog pushes either one onto the popup router. A press in a shown dialog returns through
 * onDialogButtonPressed and runs the action at that button's index.
 */
package com.cylatra.tv.ui.settings.search

import android.view.View
import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerSettingsSearchHistoryBinding
import com.cylatra.tv.ui.DialogActionHandler
import com.cylatra.tv.ui.DialogController
import com.cylatra.tv.ui.DialogDataHelper
import com.cylatra.tv.ui.DialogDataHolder
import com.cylatra.tv.ui.DialogType
import com.cylatra.tv.ui.base.BaseController
import com.cylatra.tv.ui.utils.pushAnimatedVertically

/**
 * Settings › Search history: one button that asks, through CLEAR_SEARCH_HISTORY, whether to clear
 * the history; its first button runs ClearSearchHistoryAction.
 */
class SearchSettingsController : BaseController<ControllerSettingsSearchHistoryBinding, SearchSettingsViewModel>(), DialogActionHandler {
    override val layoutId = R.layout.controller_settings_search_history

    /**
     * Null until onViewCreated has run initDialogs.
     */
    private var dialogDataHolder: DialogDataHolder? = null

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        initDialogs()
    }

    @Suppress("UNUSED_PARAMETER")
    fun onClearClicked(view: View) {
        // Only asks; clearing happens in the dialog's action.
        displayDialog(DialogType.CLEAR_SEARCH_HISTORY)
    }

    override fun isDialogSupported(dialogType: DialogType): Boolean {
        return dialogType in listOf(
                DialogType.CLEAR_SEARCH_HISTORY,
                DialogType.CLEAR_SEARCH_HISTORY_SUCCESS)
    }

    override fun onDialogButtonPressed(dialogType: DialogType, index: Int): Boolean {
        // Only the two registered types are handled; any other type returns false for another
        // handler.
        if (isDialogSupported(dialogType)) {
            dialogDataHolder?.dialogsData?.get(dialogType)?.actions
                    ?.getOrNull(index)
                    ?.onClickListener
                    ?.onClick(null)
            // Handled even when no action exists at the index, as with the success dialog.
            return true
        }
        return false
    }

    override fun onDialogBackButtonPressed(dialogType: DialogType) {
    }

    override fun onDialogClosed(dialogType: DialogType) {
    }

    /**
     * Not private: ClearSearchHistoryAction shows the success dialog through it.
     */
    fun displayDialog(dialogType: DialogType) {
        val dialogData = dialogDataHolder?.dialogsData?.get(dialogType)
        // Null before initDialogs or for an unregistered type; no dialog is shown then.
        if (dialogData != null) {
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
            // activity!! throws without an activity; this runs from onViewCreated.
            val helper = DialogDataHelper(activity!!)
            dialogsData[DialogType.CLEAR_SEARCH_HISTORY] = helper.getDialogData(DialogType.CLEAR_SEARCH_HISTORY,
                    ClearSearchHistoryAction(helper, this@SearchSettingsController))
            // Without an action, its buttons run nothing here.
            dialogsData[DialogType.CLEAR_SEARCH_HISTORY_SUCCESS] = helper.getDialogData(DialogType.CLEAR_SEARCH_HISTORY_SUCCESS)
        }
    }
}
