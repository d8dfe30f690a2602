/*
 * Pairs a title with special-channel tile models as a read-only FeedRow.
 */
package com.cylatra.tv.ui.player.feed.items

import com.cylatra.tv.ui.base.binding.ObservableViewModel

class FeedRowSpecialChannelsViewModel(
    val title: String,
    val items: List<FeedSpecialChannelViewModel>
) : ObservableViewModel(), FeedRow
