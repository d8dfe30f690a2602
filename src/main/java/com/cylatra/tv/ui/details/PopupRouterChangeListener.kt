/*
 * Listens for controller changes and, after a change that replaced a controller, puts focus back
 * on the details screen's remembered button.
 */
package com.cylatra.tv.ui.details

import android.view.ViewGroup
import androidx.core.view.children
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.cylatra.tv.ui.utils.SimpleControllerChangeListener

class PopupRouterChangeListener(private val controller: RecordingDetailsController) : SimpleControllerChangeListener() {
    override fun onChangeCompleted(to: Controller?,
                                   from: Controller?,
                                   isPush: Boolean,
                                   container: ViewGroup,
                                   handler: ControllerChangeHandler) {
        // A null from means no controller was replaced, so focus is left as it is.
        if (from != null) {
            controller.lastSelectedButtonIndex?.run {
                controller.binding.containerButtons.children.elementAtOrNull(this)?.requestFocus()
            }
        }
    }
}
