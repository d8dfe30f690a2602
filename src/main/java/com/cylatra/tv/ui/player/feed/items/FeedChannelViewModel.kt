/*
 * Bindable state for one channel tile: title, imageUrl and channelLogo start as null and are set
 * through notifyChange delegates, while channel is a plain field.
 */
package com.cylatra.tv.ui.player.feed.items

import androidx.databinding.Bindable

import com.cylatra.tv.models.TvChannel
import com.cylatra.tv.ui.base.binding.notifyChange
import com.cylatra.tv.ui.base.binding.ObservableViewModel

class FeedChannelViewModel(val channelId: String) : ObservableViewModel() {

    var channel: TvChannel? = null

    @get:Bindable
    var title by notifyChange<String?>(null, 79)

    @get:Bindable
    var imageUrl by notifyChange<String?>(null, 82)

    @get:Bindable
    var channelLogo by notifyChange<String?>(null, 13)
}
