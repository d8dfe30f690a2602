/*
 * Does the same as OpenStoreAndFinish: it opens the store through the activity, then finishes the
 * activity.
 */
package com.cylatra.tv.ui

import kotlin.jvm.functions.Function0

class OpenStoreAndFinishAgain(private val helper: DialogDataHelper, private val activity: InitActivity) : Function0<Unit> {
    override fun invoke() {
        performAction()
    }

    private fun performAction() {
        activity.openStore()
        activity.finish()
    }
}
