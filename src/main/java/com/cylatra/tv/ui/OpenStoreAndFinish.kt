/*
 * No-argument callback that asks the activity to open the store and then finishes the activity, in
 * that order.
 */
package com.cylatra.tv.ui

import kotlin.jvm.functions.Function0

class OpenStoreAndFinish(private val helper: DialogDataHelper, private val activity: InitActivity) : Function0<Unit> {
    override fun invoke() {
        performAction()
    }

    private fun performAction() {
        activity.openStore()
        activity.finish()
    }
}
