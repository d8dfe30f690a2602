/*
 * Builds the replay setup list and submits replay channel choices. getChannels pairs each channel
 * the account may enable with its activation entry from the account profile, uses a null time when
 * no entry matches, and sorts the results by channel id. Both activation calls read the replay
 * setup URL and user id, send one list of channel ids, then reload the account so later profile
 * reads see the change.
 */
package com.cylatra.tv.services

import com.cylatra.tv.api.ReplaySetupApi
import com.cylatra.tv.models.ReplayInfo
import com.cylatra.tv.util.subscribeOnIoThread

import io.reactivex.Observable

class ReplaySetupService(
    private val configService: ConfigService,
    private val userService: UserService,
    private val channelsService: ChannelsService,
    private val replaySetupApi: ReplaySetupApi
) {

    /**
     * For every available channel the account's replay entries are read again; first() with a
     * default turns "no match" into ReplayInfo(channel, null) instead of an empty result, so each
     * resolved channel appears once. The sort waits until the whole stream completes before
     * emitting anything.
     */
    fun getChannels(): Observable<ReplayInfo> {
        return getAvailableChannels()
            .flatMap { channel ->
                getReplayInfo()
                    .filter { it.channel.id == channel.id }
                    .first(ReplayInfo(channel, null))
                    .toObservable()
            }
            .sorted { info1, info2 -> info1.channel.id.compareTo(info2.channel.id) }
    }

    /**
     * Collects every channel from channelsService into one list so a single API call carries all
     * their ids; the account reload starts only after that call completes without error.
     */
    fun activateReplayForAllChannels() = configService.urlConfig
        .subscribeOnIoThread()
        .flatMap { urlConfig -> userService.account.map { urlConfig to it.profileWrapper.profile.user.id } }
        .flatMap { pair ->
            channelsService.allChannels.toList().map { Triple(pair.first, pair.second, it) }
        }
        .flatMapCompletable { tripple ->
            replaySetupApi.setReplayChannels(
                tripple.first.replaySetupUrl, tripple.second, tripple.third.map { it.id }
            )
        }
        .andThen(userService.reloadAccount())

    /**
     * Same flow as activateReplayForAllChannels, but the caller's ids are sent unchanged.
     */
    fun activateReplay(channelsIds: List<String>) = configService.urlConfig
        .subscribeOnIoThread()
        .flatMap { urlConfig -> userService.account.map { urlConfig to it.profileWrapper.profile.user.id } }
        .flatMapCompletable { pair ->
            replaySetupApi.setReplayChannels(
                pair.first.replaySetupUrl, pair.second, channelsIds
            )
        }
        .andThen(userService.reloadAccount())

    /**
     * Ids that channelsService cannot resolve are dropped by flatMapMaybe rather than failing the
     * stream.
     */
    private fun getAvailableChannels() = userService.account
        .subscribeOnIoThread()
        .map { it.profileWrapper.profile.channelReplay.availableChannels }
        .flatMapObservable { Observable.fromIterable(it) }
        .flatMapMaybe { channelsService.getChannelById(it) }

    private fun getReplayInfo() = userService.account
        .subscribeOnIoThread()
        .map { it.profileWrapper.profile.channelReplay.channels }
        .flatMapObservable { Observable.fromIterable(it) }
        .flatMapMaybe { replayInfo ->
            channelsService.getChannelById(replayInfo.channelId).map {
                // Integer division truncates, so 5999 ms becomes 5 seconds.
                ReplayInfo(it, replayInfo.date.time / 1000) // E.g. epochMilis to epochSeconds
            }
        }
}
