/*
 * Feed row holding only a list of menu entries, with no title.
 */
package com.cylatra.tv.ui.player.feed.items

import com.cylatra.tv.ui.base.binding.ObservableViewModel

class FeedRowMenuViewModel(val items: List<FeedMenuViewModel>) : ObservableViewModel(), FeedRow
