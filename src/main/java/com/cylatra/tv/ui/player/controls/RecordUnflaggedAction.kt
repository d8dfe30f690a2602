/*
 * Invoked as a function, it records with the fragment's previously selected recording type,
 * passing false.
 */
package com.cylatra.tv.ui.player.controls

import com.cylatra.tv.ui.DialogDataHelper

internal class RecordUnflaggedAction(
    private val helper: DialogDataHelper,
    private val fragment: PlayerControlsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.record(fragment.selectedRecordingType, false)
    }
}
