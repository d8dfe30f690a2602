/*
 * Chooses the channel that playback starts on and remembers the last channel watched. The player
 * reports stream changes through its state listener, and the channel id and a timestamp are saved
 * to local storage; getStartChannel reads them back later. Paying users keep their saved channel.
 * Free users keep it only until the daily 05:00 cutoff has passed, and after that a channel is
 * drawn from a remote list, weighted by probability. Any failure ends in the fixed fallback id.
 */
package com.cylatra.tv.services

import com.cylatra.tv.api.StartChannelApi
import com.cylatra.tv.models.Account
import com.cylatra.tv.models.Channel
import com.cylatra.tv.models.config.StartChannelConfig
import com.cylatra.tv.playback.Stream
import com.cylatra.tv.playback.StreamVideoPlayer
import com.cylatra.tv.util.random

import io.reactivex.Maybe
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxMaybe

import net.zenvevik.core.util.Logger

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class StartChannelService constructor(
  private val configService: ConfigService,
  private val userService: UserService,
  private val channelsService: ChannelsService,
  private val localStorage: LocalStorage,
  private val player: StreamVideoPlayer,
  private val startChannelApi: StartChannelApi
) : StreamVideoPlayer.StateChangedListener {

  init {
    // Registering here means onStreamChanged records every stream switch from the moment the
    // service is built.
    player.addStateChangedListener(this)

    userService.getAccountRelay()
        .subscribe { account: Account ->
            if (account.status == 1) {
                // Clearing the id sends the next getStartChannel call down the branch for users
                // with no saved channel.
                localStorage.remove(KEY_LAST_CHANNEL_ID)
            }
        }
  }

  fun getStartChannel(): Maybe<Channel> = GlobalScope.rxMaybe {
      var lastChannelId: String? = null
      // Any exception from account, session or config loading lands in the catch below. It
      // discards even a saved id that was already read, so the fallback channel is used.
      try {
          lastChannelId = localStorage.getString(KEY_LAST_CHANNEL_ID, null)
          val profileWrapper = userService.getAccount().await().profileWrapper
          val user = profileWrapper.profile.user

          lastChannelId = if (lastChannelId == null) {
              if (user.isPayingUser) {
                  configService.getStartChannelConfig().await()
                      .getStartChannel(user.language, user.isPayingUser)
              } else {
                  getConfiguredStartChannelIdForFreeUser()
              }
          } else {
              // A saved id is kept for paying users, or for free users while isSavedChannelExpired
              // is false.
              if (user.isPayingUser || !isSavedChannelExpired()) {
                  lastChannelId
              } else {
                  getConfiguredStartChannelIdForFreeUser()
              }
          }
      } catch (e: Exception) {
          Logger.e(e)
          lastChannelId = null
      }

      if (lastChannelId == null) {
          Logger.d("Using fallback start channel")
          lastChannelId = FALLBACK_CHANNEL_ID
      }

      channelsService.getChannelById(lastChannelId).await()
  }

  /**
   * Builds a weighted draw from the remote list. If that fails, it uses the configured start
   * channel, which can itself throw back into getStartChannel.
   */
  private suspend fun getConfiguredStartChannelIdForFreeUser(): String {
    val user = userService.getAccount().await().profileWrapper.profile.user

    try {
      val session = userService.getSession().await()
      val config = configService.getStartChannelConfig().await()

      val configServiceUrl = config.startChannelsUrl
      val startChannels = mutableListOf<com.cylatra.tv.models.StartChannelConfig>()

      val link = configServiceUrl
      val userId = user.getId()
      val sessionId = session.session

      // call the external api to get the list of start channels
      startChannels.addAll(startChannelApi.getConfiguredStartChannels(link, userId, sessionId)
          .await())

      val chanceSum = startChannels.sumBy { it.probability }

      // For example, remote probabilities 30 and 50 sum to 80. The configured channel is then
      // added with 20, so the pool totals 100.
      if (chanceSum < 100) {
        var startChannelId: String

        try {
          startChannelId = configService.getStartChannelConfig().await()
              .getStartChannel(user.language, user.isPayingUser)
        } catch (e1: Exception) {
          // This is the same value as FALLBACK_CHANNEL_ID.
          startChannelId = "cylatra"
        }

        // add the fallback channel with value to fulfill 100%
        startChannels.add(com.cylatra.tv.models.StartChannelConfig(startChannelId, 100 - chanceSum))
      }

      // draw a start channel weighted by its probability
      val startChannelByRandom = createListForRandomPicking(startChannels)
      // With the pool 30, 50, 20, a draw of 45 gives index 44. That is one of entries 30..79, so
      // the second channel is picked.
      val startChannelByRandomIndex = (1..100).random()

      return startChannelByRandom[startChannelByRandomIndex - 1].channelId

    } catch (e: Exception) {
      Logger.e(e)

      // fall back to the configured start channel
      return configService.getStartChannelConfig().await().getStartChannel(user.language, user.isPayingUser)
    }
  }

  /**
   * The cutoff is 05:00 today in the system zone. At 09:00 with a channel saved at 23:00
   * yesterday, this is expired. With the channel saved at 06:00 today, it is not. Before 05:00 it
   * is never expired. A missing timestamp reads as 0, the epoch.
   */
  private fun isSavedChannelExpired(): Boolean {
    val lastChannelTimestamp = localStorage.getLong(KEY_LAST_STREAM_CHANGE_TIMESTAMP, 0)
    val lastChannelDate = ZonedDateTime.ofInstant(
        Instant.ofEpochSecond(lastChannelTimestamp),
        ZoneId.systemDefault()
    )
    val now = ZonedDateTime.now(ZoneId.systemDefault())
    val expirationTime = ZonedDateTime.now(ZoneId.systemDefault())
        .withHour(5)
        .withMinute(0)

    return now.isAfter(expirationTime) && lastChannelDate.isBefore(expirationTime)
  }

  /**
   * Each config is repeated once per point of probability, so a uniform pick over the list is
   * weighted. Zero or negative probabilities add nothing.
   */
  private fun createListForRandomPicking(
      initialList: List<com.cylatra.tv.models.StartChannelConfig>): MutableList<com.cylatra.tv.models.StartChannelConfig> {
    val normalizedList: MutableList<com.cylatra.tv.models.StartChannelConfig> = mutableListOf()

    initialList.forEach({ config ->
      for (i in config.probability downTo 1) {
        normalizedList.add(config)
      }
    })

    return normalizedList
  }

  /**
   * The stream's source id is stored as the channel id that getStartChannel reads back.
   */
  override fun onStreamChanged(stream: Stream) {
    val channelId = stream.getSourceId()
    localStorage.setString(KEY_LAST_CHANNEL_ID, channelId)
    localStorage.setLong(KEY_LAST_STREAM_CHANGE_TIMESTAMP, TimeService.localTime())
  }

  /**
   * Only stream changes matter for the start channel, so player state and progress events are
   * ignored.
   */
  override fun onPlayerStateChanged(paused: Boolean, @StreamVideoPlayer.VideoState prevState: Int,
                                    @StreamVideoPlayer.VideoState newState: Int) {

  }

  override fun onProgressChanged(stream: Stream, progress: Int) {

  }

  companion object {
    private const val FALLBACK_CHANNEL_ID = "cylatra"
    private const val KEY_LAST_CHANNEL_ID = "LAST_CHANNEL_ID"
    private const val KEY_LAST_STREAM_CHANGE_TIMESTAMP = "KEY_LAST_STREAM_CHANGE_TIMESTAMP"
  }
}
