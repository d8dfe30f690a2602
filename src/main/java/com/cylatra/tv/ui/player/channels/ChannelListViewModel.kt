/*
 * Builds and keeps current the list of channel item view models shown in the player's channel
 * list. The list is rebuilt every time the account relay emits or the channel-list preference
 * changes. loadData gathers the selected channels into a fresh map and swaps it into channelMap on
 * the main thread. It then notifies the binding, starts logo and EPG loading, and schedules a
 * repeating Handler refresh. Each finished EPG load starts a thumbnail subscription. Player stream
 * changes mark the active item, and onCleared detaches listeners, pending messages and
 * subscriptions.
 */
package com.cylatra.tv.ui.player.channels

import android.os.Handler
import android.os.Message

import androidx.databinding.Bindable

import com.cylatra.tv.models.TvChannel
import com.cylatra.tv.models.VodChannel
import com.cylatra.tv.playback.Stream
import com.cylatra.tv.playback.StreamVideoPlayer
import com.cylatra.tv.services.ChannelsService
import com.cylatra.tv.services.EpgService
import com.cylatra.tv.services.ImagesService
import com.cylatra.tv.services.TimeService
import com.cylatra.tv.services.UserPreferencesService
import com.cylatra.tv.services.UserService
import com.cylatra.tv.services.VodPlaylistService
import com.cylatra.tv.ui.base.BaseViewModel
import com.cylatra.tv.ui.player.channels.items.ChannelListItemViewModel
import com.cylatra.tv.ui.player.channels.items.RegularChannelListItemViewModel
import com.cylatra.tv.ui.player.channels.items.VodChannelListItemViewModel
import com.cylatra.tv.util.observeOnMainThread
import com.cylatra.tv.util.subscribeOnIoThread

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import net.zenvevik.core.util.Logger
import net.zenvevik.autobind.adapters.BR

class ChannelListViewModel(
        private val userService: UserService,
        private val channelsService: ChannelsService,
        private val epgService: EpgService,
        private val vodPlaylistService: VodPlaylistService,
        private val imagesService: ImagesService,
        private val player: StreamVideoPlayer,
        private val userPreferencesService: UserPreferencesService
) : BaseViewModel(), StreamVideoPlayer.StateChangedListener, Handler.Callback,
        UserPreferencesService.OnChannelListPreferenceChangedListener {

    companion object {
        /**
         * Delay between refresh messages, converted to milliseconds wherever it is used.
         */
        const val REFRESH_INTERVAL_SECONDS = 10L
        const val MSG_REFRESH = 0
    }

    /**
     * Keyed by channel id and only replaced on the main thread, so getChannels and the item
     * updates read a complete list.
     */
    private val channelMap = mutableMapOf<String, ChannelListItemViewModel>()
    /**
     * Kept apart from disposables so a new EPG load can dispose the previous one instead of
     * running alongside it.
     */
    private var epgDisposable: Disposable? = null
    private var thumbnailDisposable: Disposable? = null

    /**
     * Messages are delivered to handleMessage on the looper of the thread that constructs this
     * view model.
     */
    private val refreshHandler = Handler(this)

    init {
        player.addStateChangedListener(this)
        userPreferencesService.addOnChannelListPreferenceChangedListener(this)

        // Every account emission triggers a full reload, not just the first one.
        disposables.add(userService.accountRelay.subscribe({
            loadData()
        }, {
            Logger.e(it)
        }))
    }

    private fun loadData() {
        // Built separately so channelMap keeps its old contents until the whole channel stream
        // completes; the key is nullable to accept it.id as given.
        val newChannelMap = mutableMapOf<String?, ChannelListItemViewModel>()
        disposables.add(channelsService.selectedChannels.doOnNext {
            when (it) {
                is TvChannel -> {
                    val channelViewModel = RegularChannelListItemViewModel(it)
                    newChannelMap[it.id] = channelViewModel
                }
                is VodChannel -> {
                    // Only an explicit true adds a VOD channel; false and null both leave it out.
                    if (it.visibleInsideChannelList == true) {
                        val channelViewModel = VodChannelListItemViewModel(it, vodPlaylistService.getPlaylist(it))
                        newChannelMap[it.id] = channelViewModel
                    }
                }
            }
        }
                .ignoreElements()
                .observeOnMainThread()
                .subscribe({
                    // Later entries with the same id overwrite earlier ones, and insertion order
                    // follows the emission order of selectedChannels.
                    channelMap.clear()
                    @Suppress("UNCHECKED_CAST")
                    channelMap.putAll(newChannelMap as Map<String, ChannelListItemViewModel>)

                    notifyPropertyChanged(BR.channels)

                    loadChannelLogos()
                    loadEpg()

                    // keep a single pending refresh
                    refreshHandler.removeMessages(MSG_REFRESH)
                    // Dropping any queued refresh first means repeated reloads leave one timer,
                    // not several.
                    refreshHandler.sendMessageDelayed(refreshHandler.obtainMessage(MSG_REFRESH), TimeUnit.SECONDS.toMillis(REFRESH_INTERVAL_SECONDS))
                }, {
                    Logger.e(it)
                }))
    }

    private fun loadChannelLogos() {
        disposables.add(imagesService.channelLogos
                .doOnNext {
                    // Logos for ids that are not in the current map are ignored.
                    channelMap[it.first]?.logo = it.second
                }
                .ignoreElements()
                .observeOnMainThread()
                .subscribe({}, {
                    Logger.e(it)
                }))
    }

    private fun loadEpg() {
        // Captured once, so every channel's show sequence is looked up for the same moment.
        val serverTime = TimeService.serverTime()
        epgDisposable?.dispose()
        // The lookups work on this copy, so replacing channelMap on the main thread does not
        // change what the background stream iterates.
        val channels = channelMap.toMap()
        epgDisposable = Observable.fromIterable(channels.values)
                .subscribeOnIoThread()
                .map { it.channel }
                .filter { it is TvChannel }
                .flatMapSingle { epgService.getShowSequenceAtTime(it.id, serverTime) }
                .doOnNext {
                    // Results are written into the snapshot's items; if the map was replaced in
                    // the meantime, they update the old items.
                    val viewModel = channels[it.channelId]
                    if (viewModel is RegularChannelListItemViewModel) {
                        viewModel.shows = it
                    }
                }
                .ignoreElements()
                .observeOnMainThread()
                .subscribe({
                    // Thumbnails are started after the EPG load because they need nowId, which
                    // comes from the loaded shows.
                    loadThumbnails()
                }, {
                    Logger.e(it)
                })
    }

    private fun loadThumbnails() {
        thumbnailDisposable?.dispose()
        thumbnailDisposable = imagesService.thumbnailUrl
                .observeOnMainThread()
                .subscribe({ url ->
                    for (channelViewModel in channelMap.values) {
                        if (channelViewModel is RegularChannelListItemViewModel) {
                            channelViewModel.nowId?.let {
                                // For example, a url ending in /$SHOW_ID$/thumb.jpg with nowId 42
                                // becomes /42/thumb.jpg. Items with a null nowId keep their
                                // previous imageUrl.
                                channelViewModel.imageUrl = url.replace("\$SHOW_ID\$", it)
                            }
                        }
                    }
                }, {
                    Logger.e(it)
                })
    }

    fun getCurrentChannelId(): String? {
        return player.stream?.sourceId
    }

    fun play(channel: ChannelListItemViewModel) {
        // The player gets the source obtained for the item's underlying channel, then plays it
        // live.
        player.setSource(channelsService.obtainChannelSource(channel.channel))
        player.playLive()
    }

    fun updateActiveChannel() {
        channelMap.values.forEach {
            // Every item whose channelId equals the stream's sourceId is marked active, and all
            // others are cleared.
            it.active = it.channelId == player.stream.sourceId
            if (it is VodChannelListItemViewModel) {
                it.refreshVideoInfo()
            }
        }
    }

    override fun onStreamChanged(stream: Stream?) {
        updateActiveChannel()
    }

    override fun onProgressChanged(stream: Stream?, progress: Int) {
        // ignore
    }

    override fun onPlayerStateChanged(paused: Boolean, prevState: Int, newState: Int) {
        // ignore
    }

    /**
     * Returns true only for MSG_REFRESH, so other message codes are reported as unhandled.
     */
    override fun handleMessage(msg: Message?): Boolean {
        when (msg?.what) {
            MSG_REFRESH -> {
                loadEpg()
                channelMap.values.forEach {
                    if (it is VodChannelListItemViewModel) {
                        it.refreshVideoInfo()
                    }
                }
                // Rescheduling itself keeps the loop running until onCleared removes pending
                // messages.
                refreshHandler.sendMessageDelayed(refreshHandler.obtainMessage(MSG_REFRESH), TimeUnit.SECONDS.toMillis(REFRESH_INTERVAL_SECONDS))
                return true
            }
        }
        return false
    }

    override fun onChannelListChanged() {
        loadData()
    }

    @Bindable
    fun getChannels(): List<ChannelListItemViewModel> {
        // A new list is returned on each call, in the map's insertion order.
        return channelMap.values.toList()
    }

    override fun onCleared() {
        player.removeStateChangedListener(this)
        userPreferencesService.removeOnChannelListPreferenceChangedListener(this)
        // Passing null removes every pending message, which stops the refresh loop.
        refreshHandler.removeCallbacksAndMessages(null)
        epgDisposable?.dispose()
        thumbnailDisposable?.dispose()
        super.onCleared()
    }
}
