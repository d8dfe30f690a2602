/*
 * Callback that, when invoked, asks the controller's view model to cancel recordings; the dialog
 * helper is never used.
 */
package com.cylatra.tv.ui.recordings

import com.cylatra.tv.ui.DialogDataHelper

class CancelRecordingsAction(private val dialogHelper: DialogDataHelper,
                             private val controller: RecordingsGroupController
): () -> Unit {

    override fun invoke() {
        controller.viewModel.cancelRecordings()
    }

}
