/*
 * No-argument callback that asks the activity to open the Wi-Fi settings, then pops the current
 * controller from the activity's popup router with safePopCurrentController.
 */
package com.cylatra.tv.ui

import com.cylatra.tv.ui.utils.safePopCurrentController
import kotlin.jvm.functions.Function0

class WifiSettingsAndPop(private val helper: DialogDataHelper, private val activity: InitActivity) : Function0<Unit> {
    override fun invoke() {
        performAction()
    }

    private fun performAction() {
        activity.openWifiSettings()
        activity.popupRouter.safePopCurrentController()
    }
}
