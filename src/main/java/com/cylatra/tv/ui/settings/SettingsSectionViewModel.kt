/*
 * Describes one entry of the settings menu. The integer id picks the title string, which is read
 * from the context on every access of name. The bindable active flag marks the selected entry.
 */
package com.cylatra.tv.ui.settings

import android.content.Context
import androidx.databinding.Bindable
import net.zenvevik.autobind.adapters.BR
import com.cylatra.tv.R
import com.cylatra.tv.ui.base.binding.ObservableViewModel
import com.cylatra.tv.ui.base.binding.notifyChange

class SettingsSectionViewModel(
    val context: Context,
    val id: Int
) : ObservableViewModel() {

    /**
     * SettingsViewModel uses these fixed ids to build and match sections; an id outside 0..8 is
     * not rejected.
     */
    companion object {
        const val ID_ACCOUNT = 0
        const val ID_SUBSCRIPTION = 1
        const val ID_CHANNELS = 2
        const val ID_REPLAY = 3
        const val ID_ZAPPING = 4
        const val ID_SEARCH_HISTORY = 5
        const val ID_FEED = 6
        const val ID_HELP = 7
        const val ID_LOGOUT = 8
    }

    val name: String
        get() = when (id) {
            ID_ACCOUNT -> context.getString(R.string.settings_account_title)
            ID_SUBSCRIPTION -> context.getString(R.string.settings_subscription_title)
            ID_CHANNELS -> context.getString(R.string.settings_channels_title)
            ID_REPLAY -> context.getString(R.string.settings_replay_title)
            ID_ZAPPING -> context.getString(R.string.settings_zapping_title)
            ID_SEARCH_HISTORY -> context.getString(R.string.settings_search_title)
            ID_FEED -> context.getString(R.string.settings_feed_title)
            ID_HELP -> context.getString(R.string.settings_help_title)
            ID_LOGOUT -> context.getString(R.string.settings_logout_title)
            else -> ""
        }

    /**
     * Set by SettingsViewModel.setActiveSection; the delegate receives BR.active so bound views
     * can react.
     */
    @get:Bindable var active by notifyChange(false, BR.active)
}
