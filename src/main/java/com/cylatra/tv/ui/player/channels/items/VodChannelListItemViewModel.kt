/*
 * Row view model for a video-on-demand channel. It caches the current and next videos read from
 * VodPlaylist. refreshVideoInfo re-reads both and notifies the title bindings, so it must be
 * called whenever the playlist moves on. Start times are always empty.
 */
package com.cylatra.tv.ui.player.channels.items

import androidx.databinding.Bindable
import com.cylatra.tv.models.VodChannel
import com.cylatra.tv.services.VodPlaylist
import net.zenvevik.autobind.adapters.BR

class VodChannelListItemViewModel(override val channel: VodChannel, val vodPlaylist: VodPlaylist) : ChannelListItemViewModel() {

    override val channelId get() = channel.id
    /**
     * A plain backing field overrides the base notifyChange delegate, so assigning it notifies
     * nothing.
     */
    override var imageUrl: String? = null
    private var nowVideo: VodChannel.Video? = null
    private var nextVideo: VodChannel.Video? = null

    /**
     * refreshVideoInfo must run first so nowVideo is set before its picture URL is read; the image
     * is taken only here, not on later refreshes.
     */
    init {
        refreshVideoInfo()
        imageUrl = nowVideo?.info?.pictureUrl
    }

    override val nowId: String? get() = nowVideo?.id

    /**
     * The channel name is shown only when there is no current video; a video lacking info or a
     * title shows an empty string.
     */
    @Bindable
    override fun getNowTitle() = nowVideo?.let { it.info?.title ?: "" } ?: channel.info.name

    @Bindable
    override fun getNowStartTime(): String = ""

    @Bindable
    override fun getNextTitle() = nextVideo?.info?.title ?: ""

    @Bindable
    override fun getNextStartTime(): String = ""

    @Bindable
    override fun isNowRecommended() = false

    /**
     * This is empty when the channel info has no language.
     */
    override val language: String get() = channel.info.language ?: ""

    /**
     * Only nowTitle and nextTitle are notified; imageUrl keeps the value from construction.
     */
    fun refreshVideoInfo() {
        nowVideo = vodPlaylist.current()
        nextVideo = vodPlaylist.peekNext()
        notifyPropertyChanged(BR.nowTitle)
        notifyPropertyChanged(BR.nextTitle)
    }
}
