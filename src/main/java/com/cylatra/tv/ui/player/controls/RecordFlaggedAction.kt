/*
 * Invoked as a function, it records with the fragment's previously selected recording type,
 * passing true.
 */
package com.cylatra.tv.ui.player.controls

import com.cylatra.tv.ui.DialogDataHelper

internal class RecordFlaggedAction(
    private val helper: DialogDataHelper,
    private val fragment: PlayerControlsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.record(fragment.selectedRecordingType, true)
    }
}
