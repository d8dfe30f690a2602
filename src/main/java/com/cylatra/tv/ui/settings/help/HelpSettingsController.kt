/*
 * Help settings screen built from the controller_settings_help layout. Its one click handler opens
 * the tutorial.
 */
package com.cylatra.tv.ui.settings.help

import android.view.View
import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerSettingsHelpBinding
import com.cylatra.tv.ui.TutorialController
import com.cylatra.tv.ui.base.BaseController
import com.cylatra.tv.ui.utils.push

class HelpSettingsController : BaseController<
        ControllerSettingsHelpBinding,
        HelpSettingsViewModel>() {

    override val layoutId: Int = R.layout.controller_settings_help

    @Suppress("UNUSED_PARAMETER")
    fun onOpenTutorialClicked(view: View) {
        // The ?. chain makes the click do nothing while navDelegate or its main router is null.
        navDelegate?.mainRouter?.push(TutorialController())
    }
}
