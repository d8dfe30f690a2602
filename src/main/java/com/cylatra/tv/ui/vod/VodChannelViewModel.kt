/*
 * Builds the rows for one VOD channel. loadChannel fetches the channel and makes one row of show
 * view models per category. It then passes every show to the base-class loaders for genres, logos
 * and resume data before notifying the binding. The channel's own logo comes separately from the
 * image service's logo stream. Both subscriptions are added to the disposables held by the base
 * class.
 */
package com.cylatra.tv.ui.vod

import android.content.Context
import androidx.databinding.Bindable
import com.cylatra.tv.models.VodChannel
import com.cylatra.tv.services.ChannelsService
import com.cylatra.tv.services.GenresService
import com.cylatra.tv.services.ImagesService
import com.cylatra.tv.services.RecordingsService
import com.cylatra.tv.services.ResumePlaybackService
import com.cylatra.tv.services.UserAccessService
import com.cylatra.tv.ui.base.binding.notifyChange
import com.cylatra.tv.ui.common.BaseShowListViewModel
import com.cylatra.tv.ui.vod.items.VodShowListViewModel
import com.cylatra.tv.ui.vod.items.VodShowViewModel
import com.cylatra.tv.util.observeOnMainThread
import net.zenvevik.core.util.Logger
import net.zenvevik.autobind.adapters.BR

class VodChannelViewModel(
    private val context: Context,
    private val channelsService: ChannelsService,
    private val imagesService: ImagesService,
    private val genresService: GenresService,
    private val recordingsService: RecordingsService,
    private val userAccessService: UserAccessService,
    private val resumePlaybackService: ResumePlaybackService,
): BaseShowListViewModel(
    context,
    channelsService,
    imagesService,
    genresService,
    recordingsService,
    userAccessService,
    resumePlaybackService
) {
    /**
     * The list is filled in place, so loadChannel notifies BR.items itself after all rows are
     * added.
     */
    @get:Bindable val items by notifyChange(mutableListOf<VodShowListViewModel>(), BR.items)
    @get:Bindable var channelLogo: String by notifyChange("", BR.channelLogo)

    fun loadChannel(channelId: String) {
        loadChannelLogo(channelId)
        // Cleared before the request so a repeated call does not append to the previous channel's
        // rows.
        items.clear()
        disposables.add(channelsService.getVodChannelById(channelId)
            .observeOnMainThread()
            .subscribe({
                // Row order follows category order; null categoryInfo or categories yields no
                // rows, and the loaders then get an empty list.
                it.categoryInfo?.categories?.forEach { category ->
                    loadCategory(it, category)
                }
                // Each loader gets the shows of every row flattened into one list.
                loadGenres(items.flatMap { it.shows })
                loadChannelLogos(items.flatMap { it.shows })
                loadResumeInformation(items.flatMap { it.shows })
                notifyPropertyChanged(BR.items)
            }, Logger::e)
        )
    }

    private fun loadCategory(channel: VodChannel, category: VodChannel.Category) {
        // A video with null info or categoryId matches only a category whose categoryId is also
        // null.
        val shows = channel.videos
            .asSequence()
            .filter { it.info?.categoryId == category.categoryId }
            .map { VodShowViewModel(context, channel.id, it) }
            .toList()
        // Categories with no matching videos add no row.
        if (shows.isNotEmpty()) {
            items.add(VodShowListViewModel(category, shows, 10))
        }
    }

    private fun loadChannelLogo(channelId: String) {
        // Takes the first (channel id, logo) pair for this channel and then completes; with no
        // match, channelLogo keeps its previous value.
        disposables.add(imagesService.channelLogos
            .observeOnMainThread()
            .filter { it.first == channelId }
            .firstElement()
            .subscribe({ channelIdWithLogo ->
                channelLogo = channelIdWithLogo.second
            }, Logger::e)
        )
    }
}
