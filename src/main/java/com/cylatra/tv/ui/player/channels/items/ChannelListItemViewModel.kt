/*
 * Abstract base for a data-bound channel list row that exposes now and next programme fields. It
 * also carries shared logo, selection, active and image state. The row state is declared through
 * notifyChange with a BR id, and subclasses supply the channel, its ids and the now/next getters.
 */
package com.cylatra.tv.ui.player.channels.items

import androidx.databinding.Bindable
import com.cylatra.tv.models.Channel
import com.cylatra.tv.ui.base.binding.notifyChange
import com.cylatra.tv.ui.base.binding.ObservableViewModel
import net.zenvevik.autobind.adapters.BR

abstract class ChannelListItemViewModel : ObservableViewModel() {

    abstract val channelId: String

    abstract val nowId: String?

    abstract val language: String

    abstract val channel: Channel

    @get:Bindable
    var logo by notifyChange("", BR.logo)

    @get:Bindable
    var selected by notifyChange(false, BR.selected)

    @get:Bindable
    var active by notifyChange(false, BR.active)

    /**
     * Because these abstract getters are marked Bindable, data binding generates ids such as
     * BR.nowTitle and BR.nextTitle, which subclasses pass to notifyPropertyChanged.
     */
    @Bindable
    abstract fun getNowTitle(): String

    @Bindable
    abstract fun getNowStartTime(): String

    @Bindable
    abstract fun getNextTitle(): String

    @Bindable
    abstract fun getNextStartTime(): String

    @Bindable
    abstract fun isNowRecommended(): Boolean

    /**
     * This is open so VodChannelListItemViewModel can replace it with a plain field.
     */
    @get:Bindable
    open var imageUrl by notifyChange(null as String?, BR.imageUrl)

}
