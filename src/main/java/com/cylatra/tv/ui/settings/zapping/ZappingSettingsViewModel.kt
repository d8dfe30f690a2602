/*
 * Builds the two-option radio list for the zapping setting and keeps its active state matched to
 * the stored preference. Construction logs the screen, adds the enable and disable buttons and
 * then syncs them. Each later change writes the preference first and then re-reads it, so the
 * buttons reflect what the preferences service reports after the write.
 */
package com.cylatra.tv.ui.settings.zapping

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
class ZappingSettingsViewModel(
        context: Context,
        loggingService: LoggingService,
        private val userPreferencesService: UserPreferencesService
) : BaseViewModel() {

    companion object {
        const val ID_ENABLE = 1
        const val ID_DISABLE = 2
    }

    @get:Bindable
    var radioButtons: MutableList<RadioButtonViewModel> by notifyChange(ArrayList<RadioButtonViewModel>(), BR.radioButtons)

    init {
        loggingService.logScreen(Screen.SETTINGS_ZAPPING)
        // Both buttons must be added before refreshOptions runs, because it finds them by id; on
        // an empty list both lookups return null and nothing is marked.
        radioButtons.add(RadioButtonViewModel(ID_ENABLE, context.getString(R.string.settings_zapping_enabled)))
        radioButtons.add(RadioButtonViewModel(ID_DISABLE, context.getString(R.string.settings_zapping_disabled)))
        refreshOptions()
    }

    fun setZappingEnabled(value: Boolean) {
        userPreferencesService.setZappingEnabled(value)
        refreshOptions()
    }

    private fun refreshOptions() {
        val enabled = userPreferencesService.isZappingEnabled()
        // Exactly one of the two buttons becomes active, for example enabled=false marks only
        // ID_DISABLE. An id that is absent from the list is skipped by the safe call.
        radioButtons.firstOrNull { it.id == ID_ENABLE }?.setActive(enabled)
        radioButtons.firstOrNull { it.id == ID_DISABLE }?.setActive(!enabled)
    }

}
