/*
 * Supplies a genre tile's bound name and colored background, both computed from the genre field
 * each time they are read rather than from their own backing fields.
 */
package com.cylatra.tv.ui.player.feed.items

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.Bindable

import com.cylatra.tv.R
import com.cylatra.tv.models.FeedGenreRowEntry
import com.cylatra.tv.models.ShowGenre
import com.cylatra.tv.ui.base.binding.ObservableViewModel
import com.cylatra.tv.util.findSupportedLanguage
import net.zenvevik.autobind.adapters.BR

class FeedGenreViewModel(val context: Context, val genreRowEntry: FeedGenreRowEntry) :
    ObservableViewModel() {

    /**
     * Setting genre notifies both derived properties, because their getters read genre and would
     * otherwise show stale values.
     */
    var genre: ShowGenre? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.genreName)
            notifyPropertyChanged(BR.genreBackground)
        }

    /**
     * The getter looks up genre's title with the key from findSupportedLanguage(); it gives null
     * when genre or its title is null.
     */
    @get:Bindable
    var genreName: String? = null
        get() = genre?.title?.get(findSupportedLanguage())
        set(value) {
            field = value
            notifyPropertyChanged(BR.genreName)
        }

    @get:Bindable
    var genreBackground: Drawable? = null
        get() {
            // A missing genre or color falls back to black, #000000.
            val colorHex = genre?.color ?: "#000000"
            // mutate() gives this drawable its own state, so tinting one tile does not recolor
            // other users of bg_show_genre; a null drawable is returned as null.
            val background = ResourcesCompat.getDrawable(
                context.resources, R.drawable.bg_show_genre, null
            )?.mutate()
            // Only a GradientDrawable is tinted; any other drawable type is returned uncolored.
            if (background is GradientDrawable) {
                // Color.parseColor throws IllegalArgumentException on a malformed color string.
                background.setColor(
                    ColorStateList.valueOf(Color.parseColor(colorHex))
                )
            }
            return background
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.genreBackground)
        }
}
