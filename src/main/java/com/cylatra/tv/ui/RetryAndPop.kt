/*
 * No-argument callback that calls retry on the activity's view model first, then pops the current
 * controller from the activity's popup router.
 */
package com.cylatra.tv.ui

import com.cylatra.tv.ui.utils.safePopCurrentController
import kotlin.jvm.functions.Function0

class RetryAndPop(private val helper: DialogDataHelper, private val activity: InitActivity) : Function0<Unit> {
    override fun invoke() {
        performAction()
    }

    private fun performAction() {
        activity.viewModel.retry()
        activity.popupRouter.safePopCurrentController()
    }
}
