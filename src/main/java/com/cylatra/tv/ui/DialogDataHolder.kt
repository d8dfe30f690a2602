/*
 * Mutable store of dialog content keyed by type, where a later put for the same type replaces the
 * earlier entry.
 */
package com.cylatra.tv.ui

class DialogDataHolder {

    val dialogsData = mutableMapOf<DialogType, DialogData>()

}
