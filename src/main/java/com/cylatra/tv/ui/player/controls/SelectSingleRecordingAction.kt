/*
 * Chooses a single recording. It either opens the audio selection dialog, when the view model
 * supports original audio, or records at once with false.
 */
package com.cylatra.tv.ui.player.controls

import com.cylatra.tv.models.RecordingType
import com.cylatra.tv.ui.DialogDataHelper
import com.cylatra.tv.ui.DialogType

internal class SelectSingleRecordingAction(
    private val helper: DialogDataHelper,
    private val fragment: PlayerControlsFragment
) :
    () -> Unit {

    override fun invoke() {
        // Stored on the fragment before branching, so actions such as RecordUnflaggedAction later
        // read this type.
        fragment.selectedRecordingType = RecordingType.SINGLE
        if (fragment.viewModel.supportsOriginalAudio) {
            fragment.displayDialog(DialogType.RECORDING_SELECT_AUDIO)
        } else {
            fragment.viewModel.record(fragment.selectedRecordingType, false)
        }
    }
}
