/*
 * Stateless RxJava error Consumer singleton that passes every Throwable it receives to Logger.e.
 */
package com.cylatra.tv.ui.player.feed

import io.reactivex.functions.Consumer

import net.zenvevik.core.util.Logger

object FeedViewModelLoadGenresRowMetadataErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.e(t)
    }
}
