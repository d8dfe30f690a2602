/*
 * Runs after each completed controller change on the router it is attached to and focuses the
 * container child whose position equals the first control button marked selected.
 */
package com.cylatra.tv.ui.recordings

import android.view.ViewGroup

import androidx.core.view.children

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.cylatra.tv.ui.utils.SimpleControllerChangeListener

/*
 * Restores focus to the selected control button once a popup controller is removed
 */

class PopupRouterChangeListener(private val controller: RecordingsGroupController): SimpleControllerChangeListener() {
    override fun onChangeCompleted(to: Controller?, from: Controller?, isPush: Boolean,
                                   container: ViewGroup, handler: ControllerChangeHandler) {
        // A change without an outgoing controller, such as the first push, leaves focus alone.
        if (from != null) {
            // If no button is selected, indexOfFirst returns -1, elementAtOrNull(-1) yields null,
            // and no focus request is made.
            controller.binding.containerButtons.children.elementAtOrNull(controller.viewModel.controlButtons.indexOfFirst { it.selected })?.requestFocus()
        }
    }
}
