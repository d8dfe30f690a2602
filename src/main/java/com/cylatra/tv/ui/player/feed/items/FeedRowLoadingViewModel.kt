/*
 * A FeedRow that carries no data and does not extend ObservableViewModel.
 */
package com.cylatra.tv.ui.player.feed.items

class FeedRowLoadingViewModel : FeedRow
