/*
 * No-argument callback that starts a data preload on the activity's view model, then removes the
 * current controller from the activity's popup router with safePopCurrentController.
 */
package com.cylatra.tv.ui

import com.cylatra.tv.ui.utils.safePopCurrentController
import kotlin.jvm.functions.Function0

class PreloadDataAndPop(private val helper: DialogDataHelper, private val activity: InitActivity) : Function0<Unit> {
    override fun invoke() {
        performAction()
    }

    private fun performAction() {
        activity.viewModel.preloadData()
        activity.popupRouter.safePopCurrentController()
    }
}
