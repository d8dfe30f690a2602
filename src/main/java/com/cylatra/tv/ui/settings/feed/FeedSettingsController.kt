/*
 * Screen controller for the feed-language setting: clicking a radio button in its layout hands
 * that button's id to the view model, which saves the matching language.
 */
package com.cylatra.tv.ui.settings.feed

import android.view.View
import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerSettingsFeedBinding
import com.cylatra.tv.ui.base.BaseController
import com.cylatra.tv.ui.common.RadioButtonViewModel

class FeedSettingsController : BaseController<ControllerSettingsFeedBinding, FeedSettingsViewModel>() {

    override val layoutId = R.layout.controller_settings_feed

    fun onButtonClicked(view: View, item: Any?, position: Int) {
        if (item is RadioButtonViewModel) {
            viewModel.setLanguage(item.id)
        }
    }
}
