/*
 * Publishes the bindable list of channels for the specials screen, then fills in their logos.
 * Construction logs the screen, marks the state as loading, fetches the channels, keeps those
 * whose visibility flag is true, wraps each in an item view model and sets the list. Loading ends
 * on both success and failure. Logos are requested only after that, because they are written into
 * the items that are already published.
 */
package com.cylatra.tv.ui.vod

import androidx.databinding.Bindable
import com.cylatra.tv.models.Screen
import com.cylatra.tv.services.ChannelsService
import com.cylatra.tv.services.ImagesService
import com.cylatra.tv.services.logging.LoggingService
import com.cylatra.tv.ui.base.BaseViewModel
import com.cylatra.tv.ui.base.binding.notifyChange
import com.cylatra.tv.ui.vod.items.VodChannelViewModel
import com.cylatra.tv.util.observeOnMainThread
import net.zenvevik.core.util.Logger
import net.zenvevik.autobind.adapters.BR

class VodMainViewModel(
    private val channelsService: ChannelsService,
    private val imagesService: ImagesService,
    loggingService: LoggingService
) : BaseViewModel() {

    @get:Bindable
    var channels: List<VodChannelViewModel> by notifyChange(mutableListOf(), BR.channels)

    init {
        loggingService.logScreen(Screen.SPECIALS)
        state.startLoading()

        // A null visibility flag counts as hidden, because the comparison is against true.
        disposables += channelsService.getVodChannels()
            .filter { it.visibleInsideVodScreen == true }
            .map { VodChannelViewModel(it) }
            .toList()
            .doFinally { state.doneLoading() }
            .subscribe({ vodChannels ->
                this.channels = vodChannels
                loadChannelLogos()
            }, { e -> Logger.e(e) })
    }

    private fun loadChannelLogos() {
        val loadLogosCompletable = imagesService.getChannelLogos()
            .doOnNext { logo ->
                channels.forEach {
                    // Each pair carries a channel id first and a logo second.
                    if (it.vodChannel.id == logo.first) {
                        it.logo = logo.second
                    }
                }
            }
            .ignoreElements()

        disposables += loadLogosCompletable
            .observeOnMainThread()
            .subscribe({}, { e -> Logger.e(e) })
    }
}
