package com.cylatra.tv.ui.player.feed

import com.cylatra.tv.playback.Stream

import io.reactivex.functions.Action

class FeedViewModelProgressChangedAction(
    private val stream: Stream,
    private val model: FeedViewModel,
    private val progressSeconds: Int
) : Action {
    override fun run() {
        // Only emits EVENT_REFRESH; the constructor values play no part here.
        model.emit(FeedViewModel.EVENT_REFRESH)
    }
}
