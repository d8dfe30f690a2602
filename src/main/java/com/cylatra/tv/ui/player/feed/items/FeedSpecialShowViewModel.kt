/*
 * Maps a FeedSpecialShowRowEntry to a VOD show model that always shows the play icon and takes its
 * title, channel and picture from the entry's info.
 */
package com.cylatra.tv.ui.player.feed.items

import android.content.Context
import com.cylatra.tv.models.FeedSpecialShowRowEntry
import com.cylatra.tv.ui.common.BaseShowViewModel

class FeedSpecialShowViewModel(
    override val context: Context,
    show: FeedSpecialShowRowEntry
) : BaseShowViewModel(context) {

    override var isVod: Boolean = true
    override var id: String? = show.id
    override var channelId: String? = show.info.channelId
    override var title: String? = show.info.title
    override var imageUrl: String? = show.info.pictureUrl
    override var displayPlayIcon: Boolean? = true

    /**
     * A duration of zero or below becomes Int.MAX_VALUE, so 0 gives 2147483647 and the total is
     * never zero or negative.
     */
    override var durationSeconds: Int? = if (show.durationSeconds() > 0)
        show.durationSeconds() else Int.MAX_VALUE
    /**
     * Progress takes the raw duration: 1800 gives 1800 of 1800, while 0 stays 0 against
     * Int.MAX_VALUE.
     */
    override var progressSeconds: Int? = show.durationSeconds()
}
