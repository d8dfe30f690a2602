/*
 * Backs the channel-list setting with two radio options, all channels and personal channels, whose
 * active flags mirror a boolean user preference. The constructor logs the screen and builds both
 * options. Each selection writes the preference and then re-reads it, so exactly one option ends
 * up active.
 */
package com.cylatra.tv.ui.settings.channels

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.Bindable
import com.cylatra.tv.R
import com.cylatra.tv.models.Screen
import com.cylatra.tv.services.UserPreferencesService
import com.cylatra.tv.services.logging.LoggingService
import com.cylatra.tv.ui.base.BaseViewModel
import com.cylatra.tv.ui.base.binding.notifyChange
import com.cylatra.tv.ui.common.RadioButtonViewModel
import net.zenvevik.autobind.adapters.BR

@SuppressLint("StaticFieldLeak")
class ChannelsSettingsViewModel(
    context: Context,
    loggingService: LoggingService,
    private val userPreferencesService: UserPreferencesService
) : BaseViewModel() {

    companion object {
        const val ID_DEFAULT = 1
        const val ID_PERSONAL = 2
    }

    @get:Bindable
    var radioButtons: MutableList<RadioButtonViewModel> by notifyChange(mutableListOf(), BR.radioButtons)

    init {
        loggingService.logScreen(Screen.SETTINGS_CHANNELS)

        radioButtons.add(RadioButtonViewModel(ID_DEFAULT, context.getString(R.string.settings_channels_option_all)))
        radioButtons.add(RadioButtonViewModel(ID_PERSONAL, context.getString(R.string.settings_channels_option_personal)))
        refreshOptions()
    }

    fun setChannelList(id: Int) {
        // Any id other than ID_PERSONAL, including an unknown one, stores false and so selects the
        // default list.
        userPreferencesService.setUsePersonalChannelList(id == ID_PERSONAL)
        refreshOptions()
    }

    private fun refreshOptions() {
        val language = if (userPreferencesService.usePersonalChannelList()) {
            ID_PERSONAL
        } else {
            ID_DEFAULT
        }
        // Activates the option that matches the stored preference and clears all others. For
        // example, when the preference is true, the personal button turns on and the all-channels
        // button turns off.
        radioButtons.firstOrNull { it.id == language }?.isActive = true
        for (button in radioButtons.filter { it.id != language }) {
            button.isActive = false
        }
    }
}
