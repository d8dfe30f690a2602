/*
 * Abstract view model that fills the bindable detail fields of a show screen from the injected
 * services. Each loader subscribes to a service stream on the main thread and adds the
 * subscription to disposables, which keeps it alive until those are disposed. Each result is
 * written to a notifyChange-backed property with its BR id, so bound views update. Genre loading
 * picks a colour through a fallback chain and tints a private copy of a shared background
 * drawable.
 */
package com.cylatra.tv.ui.common

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.Bindable

import net.zenvevik.autobind.adapters.BR
import com.cylatra.tv.R
import com.cylatra.tv.services.ChannelsService
import com.cylatra.tv.services.GenresService
import com.cylatra.tv.services.ImagesService
import com.cylatra.tv.services.RecordingsService
import com.cylatra.tv.services.ResumePlaybackService
import com.cylatra.tv.services.UserAccessService
import com.cylatra.tv.ui.base.binding.notifyChange
import com.cylatra.tv.util.findSupportedLanguage
import com.cylatra.tv.util.observeOnMainThread

import net.zenvevik.core.util.Logger

/**
 * Last fallback for the genre colour, in the form Color.parseColor accepts.
 */
private const val DEFAULT_GENRE_BACKGROUND_COLOR: String = "#000000"

abstract class BaseShowDetailsViewModel constructor(
    private val context: Context,
    private val channelsService: ChannelsService,
    private val imagesService: ImagesService,
    private val genresService: GenresService,
    private val recordingsService: RecordingsService,
    private val userAccessService: UserAccessService,
    private val resumePlaybackService: ResumePlaybackService
) : BaseShowListViewModel(context, channelsService, imagesService, genresService, recordingsService, userAccessService, resumePlaybackService){
    // state bindables
    @get:Bindable var title: String? by notifyChange(null, BR.title)
    @get:Bindable var subtitle: String? by notifyChange(null, BR.subtitle)
    @get:Bindable var seasonAndEpisode: String? by notifyChange(null, BR.seasonAndEpisode)
    @get:Bindable var year: String? by notifyChange(null, BR.year)
    @get:Bindable var imageUrl: String? by notifyChange(null, BR.imageUrl)
    /**
     * Unlike the other fields this one is non-null and starts empty, so it stays "" if no logo
     * matches.
     */
    @get:Bindable var channelLogo: String by notifyChange("", BR.channelLogo)
    @get:Bindable var genreName: String? by notifyChange(null, BR.genreName)
    @get:Bindable var genreBackground: Drawable? by notifyChange(null, BR.genreBackground)
    @get:Bindable var teleRecommendation: Boolean by notifyChange(false, BR.teleRecommendation)
    @get:Bindable var supportsOriginalAudio: Boolean by notifyChange(false, BR.supportsOriginalAudio)
    @get:Bindable var displayProgress: Boolean by notifyChange(false, BR.displayProgress)

    fun loadThumbnail(showId: String) {
        // Every emission of the URL template updates imageUrl by replacing each literal $SHOW_ID$;
        // for example "img/$SHOW_ID$.jpg" with showId "42" gives "img/42.jpg".
        disposables += imagesService.thumbnailUrl.observeOnMainThread().subscribe({ url ->
            imageUrl = url.replace("\$SHOW_ID\$", showId)
        }, Logger::e)
    }

    fun loadChannelLogo(channelId: String?) {
        // Only pairs whose first value equals channelId pass, and firstElement takes the first
        // such pair and then ends the subscription.
        disposables += imagesService.channelLogos.observeOnMainThread()
            .filter { it.first == channelId }
            .firstElement().subscribe({ channelLogo = it.second }, Logger::e)
    }

    fun loadChannelInformation(channelId: String?) {
        // toList waits for allChannels to complete, so nothing is set if the stream never
        // completes.
        disposables += channelsService.allChannels.observeOnMainThread()
            .toList()
            .subscribe({
                val channel = it.firstOrNull { it.id == channelId }
                // With no channel matching channelId, this falls back to false.
                supportsOriginalAudio = channel?.supportsOriginalAudio() ?: false
            }, Logger::e)
    }

    protected fun loadGenre(genreId: String?, parentGenreId: String?, isVod: Boolean = false) {
        disposables += genresService.genres.observeOnMainThread().toList().subscribe({ allGenres ->
            val genreBackgroundColor: String?
            if (!isVod) {
                val genre = allGenres.firstOrNull { it.id == genreId }
                val parentGenre = allGenres.firstOrNull { it.id == parentGenreId }
                // Order: the genre's colour, then the parent genre's colour, then
                // defaultGenreBackgroundColor, then the constant.
                genreBackgroundColor = genre?.color
                    ?: parentGenre?.color
                    ?: defaultGenreBackgroundColor
                    ?: DEFAULT_GENRE_BACKGROUND_COLOR
                // This is null when no genre matches or its title has no entry for the chosen
                // language.
                genreName = genre?.title?.get(findSupportedLanguage())
            } else {
                genreBackgroundColor = vodGenreBackgroundColor ?: DEFAULT_GENRE_BACKGROUND_COLOR
                genreName = context.getString(R.string.genre_special)
            }

            // mutate gives this drawable its own state, so setting its colour does not change
            // other uses of bg_show_genre.
            val background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_show_genre, null)?.mutate()
            (background as? GradientDrawable)?.run {
                // parseColor throws on a malformed colour string. A drawable that is not a
                // GradientDrawable is assigned without a tint.
                color = ColorStateList.valueOf(Color.parseColor(genreBackgroundColor))
            }
            genreBackground = background
        }, Logger::e)
    }

    protected fun loadVodGenre() {
        // Both ids are null, so the VOD branch uses only vodGenreBackgroundColor and the
        // genre_special label.
        loadGenre(null, null, true)
    }
}
