/*
 * Adapts a FeedRegularShowRowEntry to the shared show view model by taking each field from the
 * entry when the object is built.
 */
package com.cylatra.tv.ui.player.feed.items

import android.content.Context
import com.cylatra.tv.models.FeedRegularShowRowEntry
import com.cylatra.tv.ui.common.BaseShowViewModel

class FeedShowViewModel(
    override val context: Context,
    val show: FeedRegularShowRowEntry
) : BaseShowViewModel(context) {

    /**
     * Each override has its own backing field set once from show, so later reassignments here
     * leave show unchanged.
     */
    override var id: String? = show.id
    override var channelId: String? = show.channelId
    override var title: String? = show.title
    override var subtitle: String? = show.subtitle
    override var startTime: Long? = show.startTime
    override var endTime: Long? = show.endTime
    override var isTeleRecommendation: Boolean = show.isTeleRecommendation
    override var genreId: String? = show.genreId
    override var parentGenreId: String? = show.parentGenreId
    override var season: Int? = show.season
    override var episode: Int? = show.episode

}
