/*
 * Callbacks for a dialog type: button presses by index, back presses, closing, and whether the
 * type is supported.
 */
package com.cylatra.tv.ui

interface DialogActionHandler {
    fun onDialogButtonPressed(dialogType: DialogType, index: Int): Boolean
    fun onDialogBackButtonPressed(dialogType: DialogType)
    fun onDialogClosed(dialogType: DialogType)
    fun isDialogSupported(dialogType: DialogType): Boolean
}
