package com.cylatra.tv.ui.guide

import android.content.Context

import com.cylatra.tv.models.Show
import com.cylatra.tv.ui.common.BaseShowViewModel

class GuideShowViewModel(
        override val context: Context,
        val show: Show
) : BaseShowViewModel(context) {

    var selected = false
    /**
     * Fields are read from show once at construction; reassigning them later does not change show.
     */
    override var id = show.id
    override var channelId = show.channelId
    override var title = show.title
    override var subtitle = show.subtitle
    override var startTime: Long? = show.startTime
    override var endTime: Long? = show.endTime
    override var isTeleRecommendation = show.isTeleRecommendation
    override var genreId = show.genreId
    override var parentGenreId = show.parentGenreId
    override var season = show.season
    override var episode = show.episode
}
