/*
 * Extensions on Conductor's Router and Controller. They cover pushing, replacing and popping
 * screens, a vertical slide transition, a one-button alert, and string lookup through the
 * application context.
 */
package com.cylatra.tv.ui.utils

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.cylatra.tv.R

/**
 * Duration in milliseconds, used for both the push and the pop vertical slides.
 */
const val TRANSITION_DURATION = 150L

/**
 * Pops only when the back stack is nonempty, so calling it on an empty router does nothing.
 */
fun Router.safePopCurrentController() {
    if (backstackSize > 0)
        popCurrentController()
}

fun Router.push(controller: Controller) {
    pushController(RouterTransaction.with(controller))
}

fun Router.replace(controller: Controller) {
    replaceTopController(RouterTransaction.with(controller))
}

fun Router.pushAnimatedVertically(controller: Controller) {
    pushController(RouterTransaction.with(controller)
        .pushChangeHandler(VerticalChangeHandler(TRANSITION_DURATION))
        .popChangeHandler(VerticalChangeHandler(TRANSITION_DURATION)))
}

/**
 * activity is forced non-null, so call this only while the controller has an activity. The dialog
 * is shown before it is returned, and its only button dismisses it.
 */
fun Controller.alert(title: CharSequence, message: CharSequence): AlertDialog {
    return AlertDialog.Builder(activity!!, R.style.AlertDialog)
        .setTitle(title)
        .setMessage(message)
        .setNeutralButton(R.string.close) { dialog, _ -> dialog.dismiss() }
        .show()
}

/**
 * applicationContext is forced non-null, as in the overload below, so both need an attached
 * controller.
 */
fun Controller.getString(@StringRes resId: Int) : String {
    return applicationContext!!.getString(resId)
}

fun Controller.getString(@StringRes resId: Int, vararg formatArgs: Object) : String {
    return applicationContext!!.getString(resId, *formatArgs)
}
