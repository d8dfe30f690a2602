/*
 * Implements Conductor's controller change listener with empty bodies for both callbacks, so an
 * open subclass can override only the start or completion hook it needs.
 */
package com.cylatra.tv.ui.utils

import android.view.ViewGroup

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler

open class SimpleControllerChangeListener : ControllerChangeHandler.ControllerChangeListener {

    override fun onChangeStarted(
        to: Controller?,
        from: Controller?,
        isPush: Boolean,
        container: ViewGroup,
        handler: ControllerChangeHandler
    ) {
        // no-op
    }

    override fun onChangeCompleted(
        to: Controller?,
        from: Controller?,
        isPush: Boolean,
        container: ViewGroup,
        handler: ControllerChangeHandler
    ) {
        // no-op
    }
}
