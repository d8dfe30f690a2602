package com.cylatra.tv.services

import com.cylatra.tv.util.subscribeOnIoThread
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Singleton

/**
 * This class provides information on rights a user has depending on the user's account and
 * subscriptions.
 */
@Singleton
class UserAccessService(
        private val userService: UserService,
        private val channelsService: ChannelsService) {

    /**
     * 604800 seconds, compared against server time, which is also in seconds.
     */
    companion object {
        // maximum replay offset allowed in seconds (7 days)
        private const val MAX_SEEK_OFFSET = 7 * 24 * 60 * 60
    }

    /**
     * Checks, if user has replay rights (regardless of a certain channel). Returns true
     * in that case.
     */
    fun hasReplayAccess(): Single<Boolean> {
        // Only the "SmartTV" module decides this; per-channel replay entries are not consulted.
        return userService.getAccount()
                .subscribeOnIoThread()
                .map { (_, profileWrapper) ->
                    profileWrapper.profile.isModuleActive("SmartTV")
                }
    }

    /**
     * Checks, if a replay entry exists for the given channel. Returns true in that case.
     */
    fun isReplayActivated(channelId: String): Single<Boolean> {
        // The first match ends the stream, so duplicate entries change nothing.
        return userService.getAccount()
                .subscribeOnIoThread()
                .flatMapObservable { (_, profileWrapper) ->
                    Observable.fromIterable(profileWrapper.profile.channelReplay.channels)
                }
                .filter { channel ->
                    channelId == channel.channelId
                }
                .map { true }
                .first(false) //happens, if no channel was found
    }

    /**
     * Returns the earliest startTimestamp available (in seconds) for the given channel.
     *
     * If none can be found, the current time from the server will be returned.
     */
    fun getReplayStartTimestamp(channelId: String): Single<Long> {
        // The start is the later of the entry's date (converted from milliseconds to seconds) and
        // server time minus MAX_SEEK_OFFSET, so it never lies more than 7 days back. For example,
        // a date 10 days old gives now − 604800. With no matching entry, current server time is
        // returned. If several entries match, the first one wins.
        return userService.getAccount()
                .subscribeOnIoThread()
                .flatMapObservable { (_, profileWrapper) ->
                    Observable.fromIterable(profileWrapper.profile.channelReplay.channels)
                }
                .filter { channels ->
                    channelId == channels.channelId
                }
                .map { channels ->
                    Math.max(
                            channels.date.time / 1000, TimeService.serverTime() - MAX_SEEK_OFFSET)
                }
                .first(TimeService.serverTime())
    }

    /**
     * Returns the earliest startTimestamp available (in seconds) for all channels, keyed by
     * channel id.
     */
    fun getReplayStartTimestamp(): Single<Map<String, Long>> {
        // Each entry is clamped as in the single-channel variant. If a channel id repeats, toMap
        // keeps the last value. An empty channel list yields an empty map.
        return userService.getAccount()
                .subscribeOnIoThread()
                .flatMapObservable { (_, profileWrapper) ->
                    Observable.fromIterable(profileWrapper.profile.channelReplay.channels)
                }
                .map { channels ->
                    Pair(channels.channelId,
                            Math.max(channels.date.time / 1000,
                                    TimeService.serverTime() - MAX_SEEK_OFFSET))
                }
                .toList() // create a list for combining as pairs
                .map { list -> list.toMap() } // convert to map
    }
}
