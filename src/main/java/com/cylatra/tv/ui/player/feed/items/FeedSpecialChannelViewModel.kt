/*
 * Describes one special-channel tile with a fixed id and background, a bindable logo that notifies
 * views when set, and a channel reference that starts null.
 */
package com.cylatra.tv.ui.player.feed.items

import android.content.Context
import androidx.databinding.Bindable
import com.cylatra.tv.models.VodChannel
import com.cylatra.tv.ui.base.binding.notifyChange
import com.cylatra.tv.ui.base.binding.ObservableViewModel
import net.zenvevik.autobind.adapters.BR

class FeedSpecialChannelViewModel(
    val context: Context,
    val channelId: String,
    val backgroundUrl: String?,
    backgroundColor: String?
) : ObservableViewModel() {

    @get:Bindable var channelLogo: String? by notifyChange(null, BR.channelLogo)

    var channel: VodChannel? = null
    /**
     * A null colour falls back to black ("#000000"), so this property is never null.
     */
    val backgroundColor = backgroundColor ?: "#000000"
    val displayLogo = true
}
