/*
 * Feed row holding a title and a fixed list of channel tiles.
 */
package com.cylatra.tv.ui.player.feed.items

import com.cylatra.tv.ui.base.binding.ObservableViewModel

class FeedRowChannelsViewModel(val title: String, val items: List<FeedChannelViewModel>) :
    ObservableViewModel(), FeedRow
