/*
 * Callable action that asks the details controller's view model to remove the current recording.
 */
package com.cylatra.tv.ui.details

import com.cylatra.tv.ui.DialogDataHelper

internal class RemoveRecordingAction1(helper: DialogDataHelper, val controller: RecordingDetailsController) : (()->Unit) {
    override fun invoke() {
        controller.viewModel.removeRecording()
    }
}
