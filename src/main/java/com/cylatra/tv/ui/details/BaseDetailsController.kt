package com.cylatra.tv.ui.details

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerShowDetailsBinding
import com.cylatra.tv.ui.DialogActionHandler
import com.cylatra.tv.ui.DialogController
import com.cylatra.tv.ui.DialogDataHolder
import com.cylatra.tv.ui.DialogType
import com.cylatra.tv.ui.RowTitlePositionHelper
import com.cylatra.tv.ui.base.BaseController
import com.cylatra.tv.ui.utils.pushAnimatedVertically
import com.cylatra.tv.ui.views.CustomHorizontalGridView

/**
 * Shared base for detail screens using ControllerShowDetailsBinding; the click hooks below do
 * nothing unless a subclass overrides them.
 */
abstract class BaseDetailsController<VM : BaseDetailsViewModel> : BaseController<ControllerShowDetailsBinding, VM>, DialogActionHandler {

    override val layoutId = R.layout.controller_show_details

    /**
     * The dialogs of the screen, filled by the subclass in onViewCreated; a type without an entry
     * is neither supported nor shown.
     */
    protected var dialogDataHolder: DialogDataHolder? = null

    // The control button holding focus is the selected one: its label shows and focus returns to it.
    private val buttonFocusListener = ViewTreeObserver.OnGlobalFocusChangeListener { _, _ ->
        val index = binding.containerButtons.indexOfChild(binding.containerButtons.focusedChild)
        if (index >= 0) viewModel.controlButtons.forEachIndexed { i, button -> button.selected = i == index }
    }

    val rowTitlePositionHelper = RowTitlePositionHelper()

    val childFocusChangedListener: CustomHorizontalGridView.ChildFocusChangedListener = object : CustomHorizontalGridView.ChildFocusChangedListener {
        override fun onChildFocusChanged(parent: RecyclerView, childIndex: Int) {
            // Only focus landing on the first child is forwarded to the row-title helper. A null
            // view holder, for a position not yet laid out, is skipped.
            if (childIndex == 0) {
                parent.findViewHolderForAdapterPosition(childIndex)?.let { viewHolder ->
                    rowTitlePositionHelper.childViewHolderSelectedListener.onChildViewHolderSelected(parent, viewHolder, childIndex, 0)
                }
            }
        }
    }

    constructor() : super()

    constructor(args: Bundle) : super(args)

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        view.viewTreeObserver.addOnGlobalFocusChangeListener(buttonFocusListener)
    }

    override fun onDestroyView(view: View) {
        view.viewTreeObserver.removeOnGlobalFocusChangeListener(buttonFocusListener)
        super.onDestroyView(view)
    }

    fun displayDialog(dialogType: DialogType) {
        dialogDataHolder?.dialogsData?.get(dialogType)?.let { dialogData ->
            navDelegate?.popupRouter?.pushAnimatedVertically(DialogController(
                    dialogType,
                    dialogData.title,
                    dialogData.message,
                    dialogData.actions.map { it.dialogButton }
            ))
        }
    }

    override fun isDialogSupported(dialogType: DialogType): Boolean =
            dialogDataHolder?.dialogsData?.containsKey(dialogType) == true

    override fun onDialogButtonPressed(dialogType: DialogType, index: Int): Boolean {
        // Listeners get a null view because no Android view fired them.
        val dialogData = dialogDataHolder?.dialogsData?.get(dialogType) ?: return false
        dialogData.actions.getOrNull(index)?.onClickListener?.onClick(null)
        return true
    }

    override fun onDialogBackButtonPressed(dialogType: DialogType) {}

    override fun onDialogClosed(dialogType: DialogType) {}

    /**
     * Playback runs in the main player behind the screens, so they are all closed, the feed too.
     */
    protected fun closeScreens() {
        navDelegate?.clearMainRouter()
        navDelegate?.closeFeed()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Stored before delegating, so the helper knows which key moved focus even if the super
        // call consumes the event.
        rowTitlePositionHelper.lastKeyCode = keyCode
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Called when user clicks on the description in the detail screen.
     */
    open fun onDescriptionClicked(view: View) {
        // Override to implement
    }

    /**
     * Called when user clicks one of the buttons in the detail screen.
     */
    open fun onButtonClicked(view: View, item: Any?, position: Int) {
        // Override to implement
    }

    /**
     * Called when user clicks a show in the detail screen.
     */
    open fun onShowClicked(view: View, item: Any?, position: Int) {
        // Override to implement
    }
}
