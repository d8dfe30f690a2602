/*
 * Maps a fixed menu id to a localized title and an icon for one feed menu entry; an id outside the
 * known set gives null for both.
 */
package com.cylatra.tv.ui.player.feed.items

import android.content.Context
import android.graphics.drawable.Drawable

import com.cylatra.tv.R
import com.cylatra.tv.ui.base.binding.ObservableViewModel

class FeedMenuViewModel(val context: Context, val id: String) : ObservableViewModel() {

    /**
     * getName and getIcon switch on these same five ids, so a new id needs a branch in each.
     */
    companion object {
        const val ID_VOD = "ID_VOD"
        const val ID_RECORDINGS = "ID_RECORDINGS"
        const val ID_SETTINGS = "ID_SETTINGS"
        const val ID_SEARCH = "ID_SEARCH"
        const val ID_GUIDE = "ID_GUIDE"
    }

    /**
     * Resolves the string resource on every call; for example ID_GUIDE gives screen_title_guide.
     */
    fun getName(): String? {
        return when (id) {
            ID_VOD -> context.getString(R.string.screen_title_specials)
            ID_RECORDINGS -> context.getString(R.string.screen_title_recordings)
            ID_SETTINGS -> context.getString(R.string.screen_title_settings)
            ID_SEARCH -> context.getString(R.string.screen_title_search)
            ID_GUIDE -> context.getString(R.string.screen_title_guide)
            else -> null
        }
    }

    /**
     * Loads a drawable from the context on every call; for example ID_SEARCH yields
     * ic_menu_search.
     */
    fun getIcon(): Drawable? {
        return when (id) {
            ID_VOD -> context.getDrawable(R.drawable.ic_menu_specials)
            ID_RECORDINGS -> context.getDrawable(R.drawable.ic_menu_recordings)
            ID_SETTINGS -> context.getDrawable(R.drawable.ic_menu_settings)
            ID_SEARCH -> context.getDrawable(R.drawable.ic_menu_search)
            ID_GUIDE -> context.getDrawable(R.drawable.ic_menu_guide)
            else -> null
        }
    }
}
