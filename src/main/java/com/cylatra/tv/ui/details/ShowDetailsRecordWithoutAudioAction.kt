/*
 * Records without original audio, using the type stored on the controller by an earlier single or
 * periodic record action.
 */
package com.cylatra.tv.ui.details

import com.cylatra.tv.ui.DialogDataHelper

internal class ShowDetailsRecordWithoutAudioAction(
    private val helper: DialogDataHelper,
    private val controller: ShowDetailsController
) : () -> Unit {
    override fun invoke() {
        controller.viewModel.record(controller.selectedRecordingType, false)
    }
}
