package com.cylatra.tv.ui.vod.items

import androidx.databinding.Bindable
import com.cylatra.tv.models.VodChannel
import com.cylatra.tv.ui.base.binding.ObservableViewModel
import com.cylatra.tv.ui.base.binding.notifyChange
import net.zenvevik.autobind.adapters.BR

/**
 * One VOD channel tile of the VOD screen; the logo arrives later from the logo sprite sheet.
 */
class VodChannelViewModel(val vodChannel: VodChannel) : ObservableViewModel() {

    @get:Bindable
    var logo: String? by notifyChange(null, BR.logo)
}
