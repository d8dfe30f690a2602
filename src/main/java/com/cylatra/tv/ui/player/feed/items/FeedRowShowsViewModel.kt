/*
 * Bundles a titled list of show view models as a FeedRow; both fields are fixed at construction
 * and raise no binding notifications.
 */
package com.cylatra.tv.ui.player.feed.items

import com.cylatra.tv.ui.base.binding.ObservableViewModel
import com.cylatra.tv.ui.common.BaseShowViewModel

class FeedRowShowsViewModel(
    val title: String,
    val items: List<BaseShowViewModel>
) : ObservableViewModel(), FeedRow
