/*
 * Routes clicks from the zapping settings list to the view model. A radio button whose id matches
 * the enable or disable constant turns zapping on or off. Any other id, and any item that is not a
 * RadioButtonViewModel, is ignored.
 */
package com.cylatra.tv.ui.settings.zapping

import android.view.View

import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerSettingsZappingBinding
import com.cylatra.tv.ui.base.BaseController
import com.cylatra.tv.ui.common.RadioButtonViewModel

class ZappingSettingsController : BaseController<ControllerSettingsZappingBinding, ZappingSettingsViewModel>() {

    override val layoutId: Int = R.layout.controller_settings_zapping

    @Suppress("unused", "UNUSED_PARAMETER")
    fun onButtonClicked(view: View, item: Any?, position: Int) {
        if (item is RadioButtonViewModel) {
            when (item.id) {
                ZappingSettingsViewModel.ID_ENABLE -> viewModel.setZappingEnabled(true)
                ZappingSettingsViewModel.ID_DISABLE -> viewModel.setZappingEnabled(false)
            }
        }
    }

}
