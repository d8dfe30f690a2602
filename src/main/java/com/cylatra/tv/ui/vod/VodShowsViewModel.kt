/*
 * Loads one channel's shows, optionally narrowed to a category, into a bindable list, and fills in
 * the channel's logo. loadChannel starts the logo lookup, clears the list and fetches the channel.
 * When the channel arrives, the shows are built, and then the base class's genre, logo and resume
 * loaders run over that same list before one change notification is sent. A counter discards
 * responses from superseded calls, so switching channels quickly cannot mix in stale shows.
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
import com.cylatra.tv.ui.vod.items.VodShowViewModel
import com.cylatra.tv.util.observeOnMainThread
import net.zenvevik.core.util.Logger
import net.zenvevik.autobind.adapters.BR

class VodShowsViewModel(
    private val context: Context,
    private val channelsService: ChannelsService,
    private val imagesService: ImagesService,
    private val genresService: GenresService,
    private val recordingsService: RecordingsService,
    private val userAccessService: UserAccessService,
    private val resumePlaybackService: ResumePlaybackService
) : BaseShowListViewModel(context, channelsService, imagesService, genresService, recordingsService,
    userAccessService, resumePlaybackService) {

    @get:Bindable
    val items: MutableList<VodShowViewModel> by notifyChange(mutableListOf(), BR.items)

    @get:Bindable
    var channelLogo: String by notifyChange("", BR.channelLogo)

    /**
     * Incremented on each loadChannel call, so only the latest request may write to items.
     */
    private var channelRequestId = 0

    fun loadChannel(channelId: String, categoryId: String?) {
        loadChannelLogo(channelId)
        items.clear()
        val requestId = ++channelRequestId
        disposables += channelsService.getVodChannelById(channelId)
            .observeOnMainThread()
            .subscribe({ channel ->
                if (requestId != channelRequestId) return@subscribe
                // A categoryId with no matching category leaves category null, which shows every
                // video.
                val category = channel.categoryInfo?.categories?.firstOrNull { it.categoryId == categoryId }
                loadCategory(channel, category)
                loadGenres(items)
                loadChannelLogos(items)
                loadResumeInformation(items)
                // items is a val changed in place, so bindings are notified explicitly.
                notifyPropertyChanged(BR.items)
            }, { e -> Logger.e(e) })
    }

    private fun loadChannelLogo(channelId: String) {
        // Takes the first logo pair whose id matches this channel, then stops.
        disposables += imagesService.getChannelLogos()
            .observeOnMainThread()
            .filter { it.first == channelId }
            .firstElement()
            .subscribe({ pair ->
                this.channelLogo = pair.second
            }, { e -> Logger.e(e) })
    }

    private fun loadCategory(channel: VodChannel, category: VodChannel.Category?) {
        if (category == null) {
            channel.videos.asSequence()
                .map { VodShowViewModel(context, channel.id, it) }
                .forEach(items::add)
        } else {
            // Videos without info have a null category id, so they are dropped here.
            channel.videos.asSequence()
                .filter { it.info?.categoryId == category.categoryId }
                .map { VodShowViewModel(context, channel.id, it) }
                .forEach(items::add)
        }
    }
}
