/*
 * Backs the feed-language setting with German, French and English radio options that mirror a
 * language code held in user preferences. The constructor logs the screen and builds the options.
 * A selection maps the button id to a code, saves it, then re-reads the preference so exactly one
 * option is active.
 */
package com.cylatra.tv.ui.settings.feed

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
class FeedSettingsViewModel(
    context: Context,
    loggingService: LoggingService,
    private val userPreferencesService: UserPreferencesService
) : BaseViewModel() {

    companion object {
        const val ID_GERMAN = 1
        const val ID_FRENCH = 2
        const val ID_ENGLISH = 3
    }

    @get:Bindable
    var radioButtons: MutableList<RadioButtonViewModel> by notifyChange(mutableListOf(), BR.radioButtons)

    init {
        loggingService.logScreen(Screen.SETTINGS_FEED)

        radioButtons.add(RadioButtonViewModel(ID_GERMAN, context.getString(R.string.language_german)))
        radioButtons.add(RadioButtonViewModel(ID_FRENCH, context.getString(R.string.language_french)))
        radioButtons.add(RadioButtonViewModel(ID_ENGLISH, context.getString(R.string.language_english)))
        refreshOptions()
    }

    fun setLanguage(id: Int) {
        val language = idToLanguage(id)
        userPreferencesService.setFeedLanguage(language)
        refreshOptions()
    }

    private fun refreshOptions() {
        // The active button is derived from the stored preference rather than from the clicked id.
        val language = languageToId(userPreferencesService.getFeedLanguage())
        radioButtons.firstOrNull { it.id == language }?.isActive = true
        for (button in radioButtons.filter { it.id != language }) {
            button.isActive = false
        }
    }

    /**
     * Any code other than "fr" or "en" maps to ID_GERMAN, so German shows as active whenever the
     * stored code is not recognized.
     */
    private fun languageToId(language: String): Int {
        return when (language) {
            "fr" -> ID_FRENCH
            "en" -> ID_ENGLISH
            else -> ID_GERMAN
        }
    }

    /**
     * Inverse of languageToId for the three ids. An unknown id such as 7 falls back to "de", so
     * setLanguage(7) stores German.
     */
    private fun idToLanguage(id: Int): String {
        return when (id) {
            ID_FRENCH -> "fr"
            ID_ENGLISH -> "en"
            else -> "de"
        }
    }
}
