/*
 * Builds image URLs from the URL config that ConfigService provides. Show thumbnails get a show id
 * put into a template, and seeking thumbnails get a channel ref and a UTC time. Channel logos come
 * from a sprite sheet and are shared through one cached stream of (channel id, logo) pairs. Later
 * calls reuse those pairs without fetching again.
 */
package com.cylatra.tv.services

import android.util.Pair
import com.cylatra.tv.api.ImagesApi
import com.cylatra.tv.models.TvChannel
import com.cylatra.tv.util.subscribeOnIoThread
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Singleton
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

@Singleton
class ImagesService(
    private val imagesApi: ImagesApi,
    private val configService: ConfigService,
    private val channelsService: ChannelsService
) {

    /**
     * cache() starts the sprite-sheet fetch on the first subscription and replays its pairs, or
     * its error, to every later subscriber.
     */
    private val channelLogoObservable: Flowable<Pair<String, String>> =
        configService.urlConfig.subscribeOnIoThread()
            .flatMapPublisher {
                imagesApi.getChannelLogos(it.spriteSheetSpecUrl, it.spriteSheetUrl)
            }
            .cache()

    val thumbnailUrl: Single<String> get() {
        return configService.urlConfig.map { it.thumbnailUrl }
    }

    fun getSeekingThumbnailUrl(): Single<String> {
        return configService.urlConfig.map { it.streamThumbnailUrl }
    }

    fun getThumbnailUrl(showId: String): Single<String> {
        return configService.urlConfig.map { it.thumbnailUrl.replace("\$SHOW_ID\$", showId) }
    }

    fun getSeekingThumbnail(channel: TvChannel, timestamp: Long, thumbnailsUrl: String): String {
        val channelRef = channel.label.ref
        // For a time of 12:34:47 UTC, the DATETIME value is the date, then "-1234_", then 4.
        // Seconds 40–49 all map to the same thumbnail.
        val dateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(timestamp), ZoneOffset.UTC)
        // Seconds are reduced to their tens digit
        val formattedDateTime = dateTime.format(DateTimeFormatter.ofPattern("yyyyMMdd-HHmm_")) +
                dateTime.second / 10
        return thumbnailsUrl.replace("\$CHANNEL\$", channelRef).replace("\$DATETIME\$", formattedDateTime)
    }

    /**
     * Pairs the config with the channel so the template and the channel ref are both available in
     * map. An unknown channel id gives an empty Maybe.
     */
    fun getSeekingThumbnail(channelId: String, timestamp: Long): Maybe<String> {
        return configService.urlConfig
            .flatMapMaybe { urlConfig ->
                channelsService.getTvChannelById(channelId)
                    .map { Pair(urlConfig, it) }
            }
            .map { pair ->
                getSeekingThumbnail(pair.second, timestamp, pair.first.streamThumbnailUrl)
            }
    }

    fun getChannelLogos() = channelLogoObservable
    val channelLogos @JvmName("channelLogosFlowable") get() = channelLogoObservable

    /**
     * Scans the cached pairs in order. It completes empty if no pair has this channel id.
     */
    fun getChannelLogo(channelId: String): Maybe<String> {
        return channelLogoObservable
            .filter { it.first == channelId }
            .firstElement()
            .map { it.second }
    }
}
