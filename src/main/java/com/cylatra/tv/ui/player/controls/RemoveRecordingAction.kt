/*
 * Invoked as a function, it asks the fragment's view model to remove the recording.
 */
package com.cylatra.tv.ui.player.controls

import com.cylatra.tv.ui.DialogDataHelper

internal class RemoveRecordingAction(
    private val helper: DialogDataHelper,
    private val fragment: PlayerControlsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.removeRecording()
    }
}
