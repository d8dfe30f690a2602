package com.cylatra.tv.ui.details

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cylatra.tv.databinding.ControllerShowDetailsBinding
import com.cylatra.tv.ui.RowTitlePositionHelper
import com.cylatra.tv.ui.base.BaseController
import com.cylatra.tv.ui.views.CustomHorizontalGridView

/**
 * Shared base for detail screens using ControllerShowDetailsBinding; the click hooks below do
 * nothing unless a subclass overrides them.
 */
abstract class BaseDetailsController<VM : BaseDetailsViewModel> : BaseController<ControllerShowDetailsBinding, VM> {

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
