/*
 * Starts a periodic recording: if original audio is supported it shows the audio choice dialog,
 * otherwise it records without it.
 */
package com.cylatra.tv.ui.details

import com.cylatra.tv.models.RecordingType
import com.cylatra.tv.ui.DialogDataHelper
import com.cylatra.tv.ui.DialogType

internal class ShowDetailsRecordPeriodicAction(
    private val helper: DialogDataHelper,
    private val controller: ShowDetailsController
) : () -> Unit {

    override fun invoke() {
        // Stored on the controller so the with-audio and without-audio actions later record this
        // same type.
        controller.selectedRecordingType = RecordingType.PERIODIC
        if (controller.viewModel.supportsOriginalAudio) {
            controller.displayDialog(DialogType.RECORDING_SELECT_AUDIO)
        } else {
            controller.viewModel.record(controller.selectedRecordingType, false)
        }
    }
}
