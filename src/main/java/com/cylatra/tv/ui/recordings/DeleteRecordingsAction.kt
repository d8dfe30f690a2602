/*
 * Callback that, when invoked, asks the controller's view model to delete recordings; the dialog
 * helper is never used.
 */
package com.cylatra.tv.ui.recordings

import com.cylatra.tv.ui.DialogDataHelper

class DeleteRecordingsAction(private val dialogHelper: DialogDataHelper,
                             private val controller: RecordingsGroupController
): () -> Unit {

    override fun invoke() {
        controller.viewModel.deleteRecordings()
    }

}
