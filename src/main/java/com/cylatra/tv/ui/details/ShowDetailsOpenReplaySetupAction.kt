/*
 * Callable action that pushes a new replay setup screen onto the controller's main router; skipped
 * when the nav delegate or router is null.
 */
package com.cylatra.tv.ui.details

import com.cylatra.tv.ui.DialogDataHelper
import com.cylatra.tv.ui.replay.ReplaySetupController
import com.cylatra.tv.ui.utils.push

internal class ShowDetailsOpenReplaySetupAction(
    private val helper: DialogDataHelper,
    private val controller: ShowDetailsController
) : () -> Unit {
    override fun invoke() {
        controller.navDelegate?.mainRouter?.push(ReplaySetupController())
    }
}
