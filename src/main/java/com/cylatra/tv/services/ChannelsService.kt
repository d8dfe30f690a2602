/*
 * Builds reactive streams of the signed-in user's TV and VOD channels and caches them, rebuilding
 * both each time the account relay emits. Both streams are replayed, so later subscribers get the
 * fetched channels without new network calls. Before the relay has filled the cache, the getters
 * wait for the account single and then read the field. Combined, selected and personal views, as
 * well as the by-id lookups, are all derived from these two cached streams.
 */
package com.cylatra.tv.services

import com.cylatra.tv.api.ChannelsApi
import com.cylatra.tv.models.Channel
import com.cylatra.tv.models.TvChannel
import com.cylatra.tv.models.VodChannel
import com.cylatra.tv.models.user.ChannelListInfo
import com.cylatra.tv.playback.StreamSource
import com.cylatra.tv.playback.sources.TvChannelSource
import com.cylatra.tv.playback.sources.VodChannelSource
import com.cylatra.tv.util.subscribeOnIoThread

import io.reactivex.Observable

import javax.inject.Singleton

@Singleton
class ChannelsService(
        private val userService: UserService,
        private val channelsApi: ChannelsApi,
        private val vodPlaylistService: VodPlaylistService,
        private val userPreferencesService: UserPreferencesService,
        private val retryHandler: RetryHandler
) {

    private var tvChannelsObservable: Observable<TvChannel>? = null
    private var vodChannelsObservable: Observable<VodChannel>? = null

    init {
        // Each emitted account swaps in fresh streams; subscribers already attached keep the
        // streams they subscribed to.
        userService.accountRelay.subscribe { account ->
            tvChannelsObservable = createRegularChannelsObservable(account.profileWrapper.profile.channelLists)
            vodChannelsObservable = createVodChannelsObservable(account.profileWrapper.profile.vodChannels)
        }
    }

    fun getTvChannels(): Observable<TvChannel> {
        // When the cache is still null, the field is read only after the account single emits,
        // relying on the relay subscription having set it by then.
        return tvChannelsObservable ?: userService.account.flatMapObservable { tvChannelsObservable }
    }

    fun getVodChannels(): Observable<VodChannel> {
        return vodChannelsObservable ?: userService.account.flatMapObservable { vodChannelsObservable }
    }

    fun getAllChannels(): Observable<Channel> {
        // Concat subscribes to the TV stream only after the VOD stream completes, so VOD channels
        // are always emitted first.
        return Observable.concat(getVodChannels(), getTvChannels())
    }

    // property form, as the callers read them
    val tvChannels @JvmName("tvChannelsObservable") get() = getTvChannels()
    val vodChannels @JvmName("vodChannelsObservable") get() = getVodChannels()
    val allChannels @JvmName("allChannelsObservable") get() = getAllChannels()
    val selectedChannels @JvmName("selectedChannelsObservable") get() = getSelectedChannels()

    fun getSelectedChannels(): Observable<Channel> {
        // The preference is read on each call, so a changed setting applies to the next
        // subscription.
        return when (userPreferencesService.usePersonalChannelList()) {
            true -> getPersonalChannels()
            false -> getAllChannels()
        }
    }

    /**
     * The profile's channelOrder is a comma-separated id list, matched id by id against all
     * channels. For example, "b,x,a" with channels a and b yields b then a, because concatMapMaybe
     * keeps the order and skips x. If no id matches, the full list is returned.
     */
    private fun getPersonalChannels(): Observable<Channel> {
        return userService.account
                .map { it.profileWrapper.profile.channelOrder.split(",") }
                .toObservable()
                .flatMapIterable { it }
                .concatMapMaybe { itemId -> getAllChannels().filter { it.id == itemId }.firstElement() }
                .switchIfEmpty(getAllChannels())
    }

    /**
     * Returns an observable that will emit all TV channels of the user. In case there is no channel
     * list of the correct type defined by the user's profile, an empty observable will be returned.
     */
    private fun createRegularChannelsObservable(channelList: List<ChannelListInfo>): Observable<TvChannel> {
        // Only the first list whose format is "json" is fetched, and later entries are ignored.
        channelList.forEach { item ->
            if (item.format == "json") {
                // autoConnect(0) starts the fetch at once, and the replay keeps the results for
                // later subscribers.
                return channelsApi.getTvChannelList(item.url).subscribeOnIoThread()
                        .flatMapObservable { Observable.fromIterable(it.channels) }
                        .replay().autoConnect(0)
            }
        }
        return Observable.empty()
    }

    /**
     * Returns an observable that will emit all VOD channels of the user which contain at least one
     * video.
     */
    private fun createVodChannelsObservable(channelList: List<ChannelListInfo>): Observable<VodChannel> {
        // Errors are resubscribed through the shared retry handler under the "main" key. VOD
        // channels without videos are dropped.
        return Observable.fromIterable(channelList).subscribeOnIoThread()
                .flatMapSingle { channelsApi.getVodChannel(it.url) }
                .filter { it.videos.isNotEmpty() }
                .retryWhen(retryHandler.observableHandler("main"))
                .replay().autoConnect(0)
    }

    fun getTvChannelById(id: String) = getTvChannels().filter { it.id == id }.firstElement()
    fun getVodChannelById(id: String) = getVodChannels().filter { it.id == id }.firstElement()
    /**
     * Returns a Maybe that completes empty when no channel has the id.
     */
    fun getChannelById(id: String) = getAllChannels().filter { it.id == id }.firstElement()

    fun obtainChannelSource(channel: Channel): StreamSource {
        return when (channel) {
            is TvChannel -> TvChannelSource(channel)
            is VodChannel -> VodChannelSource(channel, vodPlaylistService.getPlaylist(channel))
            else -> throw IllegalStateException("Unknown channel type " + channel.javaClass)
        }
    }

}
