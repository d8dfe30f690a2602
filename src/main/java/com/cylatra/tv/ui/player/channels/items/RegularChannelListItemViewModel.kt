/*
 * Row view model for a live TV channel whose now and next data come from the shows sequence.
 * Assigning shows notifies the four title and start-time bindings. When shows, a show or its title
 * is null, titles fall back to the channel label name and start times fall back to an empty
 * string.
 */
package com.cylatra.tv.ui.player.channels.items

import androidx.databinding.Bindable
import com.cylatra.tv.models.ShowSequence
import com.cylatra.tv.models.TvChannel
import java.text.SimpleDateFormat
import java.util.Locale
import net.zenvevik.core.util.Strings
import net.zenvevik.autobind.adapters.BR

class RegularChannelListItemViewModel(override val channel: TvChannel) : ChannelListItemViewModel() {

    companion object {
        /**
         * Renders epoch milliseconds as a 24-hour clock in the default time zone, so 3600 seconds
         * times 1000 is 01:00 UTC shifted to local time.
         */
        private val START_TIME_FORMAT = SimpleDateFormat("HH:mm", Locale.US)
    }

    override val channelId get() = channel.id

    /**
     * This is null when no shows are set or the sequence has no current show.
     */
    override val nowId: String? get() = shows?.current?.id

    @get:Bindable
    var shows: ShowSequence? = null
        set(value) {
            field = value
            // Refresh the bindings that depend on the show sequence
            notifyPropertyChanged(BR.nowTitle)
            notifyPropertyChanged(BR.nowStartTime)
            notifyPropertyChanged(BR.nextTitle)
            notifyPropertyChanged(BR.nextStartTime)
        }

    /**
     * Only a null shows, current show or title falls back to the label name; an all-space title
     * trims to an empty string and is shown as such.
     */
    @Bindable
    override fun getNowTitle(): String =
            shows?.current?.title?.trim()?.let { Strings.nullToEmpty(it) } ?: channel.label.name

    /**
     * startTime is multiplied by 1000, so it is read as seconds: 5400 becomes 5400000 ms.
     */
    @Bindable
    override fun getNowStartTime(): String =
            shows?.current?.run { START_TIME_FORMAT.format(startTime * 1000) } ?: ""

    @Bindable
    override fun getNextTitle(): String =
            shows?.next?.title?.trim()?.let { Strings.nullToEmpty(it) } ?: channel.label.name

    @Bindable
    override fun getNextStartTime(): String =
            shows?.next?.run { START_TIME_FORMAT.format(startTime * 1000) } ?: ""

    @Bindable
    override fun isNowRecommended() = false

    override val language: String get() = channel.label.language
}
