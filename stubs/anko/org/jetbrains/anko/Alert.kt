// Stands in for org.jetbrains.anko's `alert` DSL (Anko, not served): collects title, message,
// buttons and a cancel handler, then builds and shows an android.app.AlertDialog.
package org.jetbrains.anko

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

class AlertBuilder(private val ctx: Context) {

    var title: CharSequence? = null
    var message: CharSequence? = null
    private var positive: Pair<CharSequence, (DialogInterface) -> Unit>? = null
    private var cancelled: ((DialogInterface) -> Unit)? = null

    fun positiveButton(buttonText: CharSequence, onClicked: (dialog: DialogInterface) -> Unit) {
        positive = buttonText to onClicked
    }

    fun onCancelled(handler: (dialog: DialogInterface) -> Unit) {
        cancelled = handler
    }

    fun show(): AlertDialog {
        val builder = AlertDialog.Builder(ctx).setTitle(title).setMessage(message)
        positive?.let { (text, onClicked) -> builder.setPositiveButton(text) { dialog, _ -> onClicked(dialog) } }
        cancelled?.let { handler -> builder.setOnCancelListener { handler(it) } }
        return builder.show()
    }
}

fun Context.alert(init: AlertBuilder.() -> Unit): AlertBuilder = AlertBuilder(this).apply(init)
