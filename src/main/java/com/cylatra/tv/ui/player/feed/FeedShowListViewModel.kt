/*
 * Holds the bindable list of show view models for the feed show list and fills it from raw feed
 * shows. loadShows rebuilds the list in place and then runs the inherited loaders over it in a
 * fixed order, starting with channel information and ending with resume information.
 */
package com.cylatra.tv.ui.player.feed

import android.content.Context

import androidx.databinding.Bindable

import com.cylatra.tv.models.FeedRegularShowRowEntry
import com.cylatra.tv.models.FeedShow
import com.cylatra.tv.services.ChannelsService
import com.cylatra.tv.services.GenresService
import com.cylatra.tv.services.ImagesService
import com.cylatra.tv.services.RecordingsService
import com.cylatra.tv.services.ResumePlaybackService
import com.cylatra.tv.services.UserAccessService
import com.cylatra.tv.ui.base.binding.notifyChange
import com.cylatra.tv.ui.common.BaseShowListViewModel
import com.cylatra.tv.ui.player.feed.items.FeedShowViewModel
import net.zenvevik.autobind.adapters.BR

class FeedShowListViewModel(
    private val context: Context,
    channelsService: ChannelsService,
    imagesService: ImagesService,
    genresService: GenresService,
    recordingsService: RecordingsService,
    userAccessService: UserAccessService,
    resumePlaybackService: ResumePlaybackService
) : BaseShowListViewModel(
    context,
    channelsService,
    imagesService,
    genresService,
    recordingsService,
    userAccessService,
    resumePlaybackService
) {

    @get:Bindable
    val items: MutableList<FeedShowViewModel> by notifyChange(mutableListOf(), BR.items)

    fun loadShows(shows: List<FeedShow>) {
        items.clear()

        // Only FeedRegularShowRowEntry shows are kept. For example, if five shows include three
        // regular entries, items ends with three view models in their original order.
        items.addAll(
            shows.filterIsInstance<FeedRegularShowRowEntry>()
                .map { entry ->
                    FeedShowViewModel(context, entry)
                }
        )

        // Each let runs one loader on the same list and then passes that list on, so the loaders
        // run in the order written.
        items.let { loadChannelInformation(it); it }
            .let { loadChannelLogos(it); it }
            .let { loadGenres(it); it }
            .let { loadThumbnails(it); it }
            .let { loadReplayInformation(it); it }
            .let { loadRecordings(it); it }
            .let { loadResumeInformation(it); it }
    }
}
