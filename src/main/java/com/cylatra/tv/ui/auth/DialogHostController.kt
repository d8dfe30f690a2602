/*
 * Base for auth controllers that show dialogs: each one fills its own dialogDataHolder from
 * initDialogs once its view exists. displayDialog pushes a DialogController on the popup router of
 * the navigation delegate. onDialogButtonPressed runs the action at the button's index.
 * isDialogSupported lets findDialogActionHandler pick this controller for the types it has filled.
 */
package com.cylatra.tv.ui.auth

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.cylatra.tv.ui.DialogActionHandler
import com.cylatra.tv.ui.DialogController
import com.cylatra.tv.ui.DialogData
import com.cylatra.tv.ui.DialogDataHelper
import com.cylatra.tv.ui.DialogDataHolder
import com.cylatra.tv.ui.DialogType
import com.cylatra.tv.ui.base.BaseController
import com.cylatra.tv.ui.base.BaseViewModel
import com.cylatra.tv.ui.utils.pushAnimatedVertically

/**
 * An auth screen that shows dialogs: [initDialogs] gives the data of the dialog types it handles
 * once its view exists, [displayDialog] pushes one on the popup router, and a pressed button runs
 * its action.
 */
abstract class DialogHostController<Binding : ViewDataBinding, VM : BaseViewModel>(args: Bundle) :
        BaseController<Binding, VM>(args), DialogActionHandler {

    /**
     * Held per controller instance, so two controllers can handle different types.
     */
    private val dialogDataHolder = DialogDataHolder()

    /**
     * Returns the data for each dialog type the subclass shows; the helper is built from the host
     * activity.
     */
    protected abstract fun initDialogs(helper: DialogDataHelper): Map<DialogType, DialogData>

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // Needs an attached activity, because activity!! throws otherwise. Calling it again on a
        // new view overwrites the same keys.
        dialogDataHolder.dialogsData.putAll(initDialogs(DialogDataHelper(activity!!)))
    }

    protected fun displayDialog(dialogType: DialogType) {
        // A type that initDialogs did not return shows no dialog.
        val dialogData = dialogDataHolder.dialogsData[dialogType] ?: return
        // Without a navigation delegate or popup router, nothing is pushed.
        navDelegate?.popupRouter?.pushAnimatedVertically(DialogController(
                dialogType,
                dialogData.title,
                dialogData.message,
                dialogData.actions.map { it.dialogButton }
        ))
    }

    override fun isDialogSupported(dialogType: DialogType) = dialogType in dialogDataHolder.dialogsData

    override fun onDialogButtonPressed(dialogType: DialogType, index: Int): Boolean {
        // Unsupported types return false so the search can move on to another handler.
        if (!isDialogSupported(dialogType)) return false
        dialogDataHolder.dialogsData[dialogType]?.actions?.getOrNull(index)?.onClickListener?.onClick(null)
        // A supported type returns true even when no action sits at that index.
        return true
    }

    /**
     * No extra handling on Back or on close.
     */
    override fun onDialogBackButtonPressed(dialogType: DialogType) {
    }

    override fun onDialogClosed(dialogType: DialogType) {
    }
}
