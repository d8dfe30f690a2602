/*
 * Callable action that asks the show details view model to remove the recording.
 */
package com.cylatra.tv.ui.details

import com.cylatra.tv.ui.DialogDataHelper

internal class ShowDetailsRemoveRecordingAction(
    private val helper: DialogDataHelper,
    private val controller: ShowDetailsController
) : () -> Unit {
    override fun invoke() {
        controller.viewModel.removeRecording()
    }
}
