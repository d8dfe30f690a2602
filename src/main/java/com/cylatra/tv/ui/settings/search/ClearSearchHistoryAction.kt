/*
 * Clears the stored search history through the controller's view model, then shows the success
 * dialog; it is called as a plain function value.
 */
package com.cylatra.tv.ui.settings.search

import com.cylatra.tv.ui.DialogDataHelper
import com.cylatra.tv.ui.DialogType

internal class ClearSearchHistoryAction(
    private val helper: DialogDataHelper,
    private val controller: SearchSettingsController
) : () -> Unit {

    override fun invoke() {
        controller.viewModel.clearHistory()
        controller.displayDialog(DialogType.CLEAR_SEARCH_HISTORY_SUCCESS)
    }
}
