/*
 * Feed row pairing a title with a read-only list of BaseShowViewModel items.
 */
package com.cylatra.tv.ui.player.feed.items

import com.cylatra.tv.ui.base.binding.ObservableViewModel
import com.cylatra.tv.ui.common.BaseShowViewModel

class FeedRowLargeShowsViewModel(val title: String, val items: List<BaseShowViewModel>) :
    ObservableViewModel(), FeedRow
