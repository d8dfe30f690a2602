package com.cylatra.tv.ui

import android.os.Bundle
import android.view.View
import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerDialogBinding
import com.cylatra.tv.ui.base.BaseController
import com.cylatra.tv.ui.base.NoViewModel

/**
 * A dialog on the popup router: title, message and one button per [DialogButton]. The buttons
 * report to the screen that handles [dialogType], found through the activity's DialogDelegate.
 */
class DialogController(args: Bundle) : BaseController<ControllerDialogBinding, NoViewModel>(args) {

    constructor(dialogType: DialogType, title: String, message: String, buttons: List<DialogButton>) : this(Bundle().apply {
        putSerializable(KEY_TYPE, dialogType)
        putString(KEY_TITLE, title)
        putString(KEY_MESSAGE, message)
        putParcelableArrayList(KEY_BUTTONS, ArrayList(buttons))
    })

    override val layoutId = R.layout.controller_dialog

    val dialogType = args.getSerializable(KEY_TYPE) as DialogType

    val title: String? = args.getString(KEY_TITLE)

    val message: String? = args.getString(KEY_MESSAGE)

    val buttons: List<DialogButton> = args.getParcelableArrayList<DialogButton>(KEY_BUTTONS) ?: emptyList()

    val actionHandler: DialogActionHandler?
        get() = dialogDelegate?.getDialogActionHandler(dialogType)

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // The buttons exist once bound; their clicks are set when the dialog has its size.
        binding.executePendingBindings()
        view.viewTreeObserver.addOnGlobalLayoutListener(AfterMeasuredLayoutListener(view, this))
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        binding.containerButtons.getChildAt(0)?.requestFocus()
    }

    override fun handleBack(): Boolean {
        actionHandler?.onDialogBackButtonPressed(dialogType)
        actionHandler?.onDialogClosed(dialogType)
        return super.handleBack()
    }

    companion object {
        private const val KEY_TYPE = "KEY_TYPE"
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_MESSAGE = "KEY_MESSAGE"
        private const val KEY_BUTTONS = "KEY_BUTTONS"
    }
}
