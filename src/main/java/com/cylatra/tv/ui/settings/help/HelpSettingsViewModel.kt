/*
 * Backs the help settings screen with a bindable version string that starts at a fixed value. It
 * logs the SETTINGS_HELP screen view once, when the view model is constructed.
 */
package com.cylatra.tv.ui.settings.help

import android.annotation.SuppressLint
import androidx.databinding.Bindable
import com.cylatra.tv.models.Screen
import com.cylatra.tv.services.logging.LoggingService
import com.cylatra.tv.ui.base.BaseViewModel
import com.cylatra.tv.ui.base.binding.notifyChange
import net.zenvevik.autobind.adapters.BR

@SuppressLint("StaticFieldLeak")
class HelpSettingsViewModel(
        loggingService: LoggingService
) : BaseViewModel() {

    @get:Bindable var version: String by notifyChange("8.2.0", BR.version)

    init {
        loggingService.logScreen(Screen.SETTINGS_HELP)
    }
}
