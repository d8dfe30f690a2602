/*
 * A callback that, when invoked, pops the current controller off the main router of the replay
 * setup controller's navigation delegate.
 */
package com.cylatra.tv.ui.replay

import com.cylatra.tv.ui.DialogDataHelper
import com.cylatra.tv.ui.utils.safePopCurrentController

internal class ReplaySetupControllerInitDialogsAction(private val helper: DialogDataHelper,
                                            private val controller: ReplaySetupController) :
        () -> Unit {

    override fun invoke() {
        popMainRouter()
    }

    private fun popMainRouter() {
        // Nothing happens when the delegate or its main router is null.
        controller.navDelegate?.mainRouter?.let {
            it.safePopCurrentController()
        }
    }
}
