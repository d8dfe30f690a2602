/*
 * Screen controller for the channel-list setting: clicking a radio button in its layout passes
 * that button's id to the view model, which saves the choice.
 */
package com.cylatra.tv.ui.settings.channels

import android.view.View
import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerSettingsChannelsBinding
import com.cylatra.tv.ui.base.BaseController
import com.cylatra.tv.ui.common.RadioButtonViewModel

class ChannelsSettingsController : BaseController<ControllerSettingsChannelsBinding, ChannelsSettingsViewModel>() {

    override val layoutId = R.layout.controller_settings_channels

    fun onButtonClicked(view: View, item: Any?, position: Int) {
        // Clicks on items that are not radio button models are ignored.
        if (item is RadioButtonViewModel) {
            viewModel.setChannelList(item.id)
        }
    }
}
