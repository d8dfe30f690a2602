/*
 * Wraps a Show for the guide. It copies the show's fields into the BaseShowViewModel properties
 * once, in init, and keeps a separate selected flag for the UI.
 */
package com.cylatra.tv.ui.guide

import android.content.Context

import com.cylatra.tv.models.Show
import com.cylatra.tv.ui.common.BaseShowViewModel

class GuideShowViewModel(
        context: Context,
        val show: Show
) : BaseShowViewModel(context) {

    var selected = false
    init {
        id = show.id
        channelId = show.channelId
        title = show.title
        subtitle = show.subtitle
        startTime = show.startTime
        endTime = show.endTime
        isTeleRecommendation = show.isTeleRecommendation
        genreId = show.genreId
        parentGenreId = show.parentGenreId
        season = show.season
        episode = show.episode
    }
}
