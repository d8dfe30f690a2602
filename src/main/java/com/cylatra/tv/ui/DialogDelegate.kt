/*
 * Returns the action handler for a dialog type, or null if there is none.
 */
package com.cylatra.tv.ui

interface DialogDelegate {
    fun getDialogActionHandler(dialogType: DialogType): DialogActionHandler?
}
