/*
 * Show entry that adds an overview text and related shows, and passes every constructor argument
 * unchanged to FeedRegularShowRowEntry.
 */
package com.cylatra.tv.models

import com.google.gson.annotations.SerializedName

class ShowDetails(
    type: String, id: String, channelId: String, startTime: Long, endTime: Long, title: String?, subtitle: String?,
    genreId: String?, parentGenreId: String?, season: Int?, episode: Int?, year: Int?, teleRecommendation: String?
): FeedRegularShowRowEntry(type, id, channelId, startTime, endTime, title, subtitle, genreId, parentGenreId, season, episode, year, teleRecommendation) {
    
    /**
     * Both extra fields stay null when the JSON lacks an overview or onTV key.
     */
    @SerializedName("overview")
    var description: String? = null
    @SerializedName("onTV")
    var relatedShows: List<FeedRegularShowRowEntry>? = null
}
