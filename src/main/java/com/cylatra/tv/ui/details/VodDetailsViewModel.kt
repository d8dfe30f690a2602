/*
 * Fills a VOD details screen from the channel list: loadDetails finds the channel and video by id,
 * sets the displayed fields, builds the list of other videos, then starts the follow-on loads for
 * logos, buttons, resume positions and genres. play starts the chosen video from the start or from
 * its stored resume position, using the channel and video that loadDetails kept. Until a matching
 * channel and video have loaded, play does nothing. Rx subscriptions mostly go into disposables,
 * while the button list is built in a coroutine through loadManaged.
 */
package com.cylatra.tv.ui.details

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString

import com.cylatra.tv.models.VodChannel
import com.cylatra.tv.playback.StreamVideoPlayer
import com.cylatra.tv.services.ChannelsService
import com.cylatra.tv.services.GenresService
import com.cylatra.tv.services.ImagesService
import com.cylatra.tv.services.RecordingsService
import com.cylatra.tv.services.ResumePlaybackService
import com.cylatra.tv.services.UserAccessService
import com.cylatra.tv.services.VodPlaylistService
import com.cylatra.tv.services.logging.LoggingService
import com.cylatra.tv.ui.common.BaseShowViewModel
import com.cylatra.tv.ui.common.ControlButtonViewModel
import com.cylatra.tv.ui.utils.TimestampFormatUtils
import com.cylatra.tv.util.observeOnMainThread
import com.cylatra.tv.util.safeLet

import kotlinx.coroutines.rx2.await

import net.zenvevik.core.util.Logger

class VodDetailsViewModel(
    private val context: Context,
    private val channelsService: ChannelsService,
    private val player: StreamVideoPlayer,
    private val vodPlaylistService: VodPlaylistService,
    private val resumePlaybackService: ResumePlaybackService,
    userAccessService: UserAccessService,
    recordingsService: RecordingsService,
    imagesService: ImagesService,
    genresService: GenresService,
    loggingService: LoggingService
) : BaseDetailsViewModel(
    context,
    channelsService,
    imagesService,
    genresService,
    recordingsService,
    userAccessService,
    resumePlaybackService,
    loggingService
) {
    /**
     * Set only when a channel with the requested id is found; play does nothing while it is null.
     */
    private var channel: VodChannel? = null
    var vodVideo: VodChannel.Video? = null

    fun loadDetails(channelId: String, showId: String) {
        // doFinally ends the loading state after both success and error.
        state.startLoading()
        disposables += channelsService.vodChannels
            .observeOnMainThread()
            .toList()
            .doFinally { state.doneLoading() }
            .subscribe({ channels ->
                val vodChannel = channels.find { it.id == channelId }
                // With no matching channel or video, the fields and shows keep their previous
                // values, yet the loads below still run on whatever shows holds.
                if (vodChannel != null) {
                    channel = vodChannel
                    val video = vodChannel.videos.find { it.id == showId }
                    if (video != null) {
                        vodVideo = video
                        title = video.info?.title
                        imageUrl = video.info?.pictureUrl
                        // Formats the same duration used below, so text and progress agree.
                        time = SpannableString.valueOf(TimestampFormatUtils.getHoursMinutesSecondsDurationString(video.durationSeconds().toLong()))
                        durationSeconds = video.durationSeconds()
                        // The live position is set to the full length, so a 3600 s video has both
                        // values at 3600.
                        livePositionSeconds = durationSeconds
                        displayProgress = true
                        loadChannelLogo(channelId)
                        loadVodShowButtons()
                        loadResumeInformation()
                        // The other videos of the channel, in random order
                        shows = vodChannel.videos.filter { it.id != showId }.map {
                            BaseShowViewModel(context).apply {
                                id = it.id
                                this.channelId = channelId
                                title = it.info?.title
                                imageUrl = it.info?.pictureUrl
                                durationSeconds = it.durationSeconds()
                                isVod = true
                                displayPlayIcon = true
                            }
                        }.shuffled()
                    }
                }
                // These run for the list just built, outside the null checks above.
                loadChannelLogos(shows)
                loadGenres(shows)
                loadResumeInformation(shows)
                loadVodGenre()
            }, { e ->
                Logger.e(e)
            })
    }

    private fun loadVodShowButtons() {
        loadManaged {
            try {
                val buttons = mutableListOf<ControlButtonViewModel>()
                vodVideo?.let { video ->
                    val showInfo = resumePlaybackService.vodShows.toList().await().any { it.showId == video.id }
                    if (showInfo) {
                        // Continue is added before Play, so the list is either [continue, play] or
                        // [play].
                        buttons += ControlButtonViewModel(
                            "ID_CONTINUE"
                        )
                    }
                }
                buttons += ControlButtonViewModel(
                    "ID_PLAY"
                )
                controlButtons = buttons
            } catch (e: Throwable) {
                Logger.e(e)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun play(resumePlayback: Boolean) {
        channel?.let { channel ->
            if (resumePlayback) {
                resumeVod()
            } else {
                playVod(channel, 0)
            }
        }
    }

    private fun playVod(channel: VodChannel, startTime: Long) {
        vodVideo?.let { video ->
            video.id?.let { videoId ->
                vodPlaylistService.getPlaylist(channel).switch(videoId)
                player.setSource(channelsService.obtainChannelSource(channel))
                // Both branches start playback the same way; a non-zero start also seeks, with
                // seconds turned into milliseconds, so 90 becomes 90000.
                if (startTime == 0L) {
                    player.playLive()
                } else {
                    player.playLive()
                    player.seekTo(startTime * 1_000L)
                }
            }
        }
    }

    private fun resumeVod() {
        // Runs only when both the channel and the video are known.
        safeLet(channel, vodVideo) { channel, vodVideo ->
            resumePlaybackService.vodShows
                .observeOnMainThread()
                .filter { it.showId == vodVideo.id }
                .firstElement()
                .subscribe({
                    // firstElement takes the first record for this video; if the stream ends with
                    // none, it completes empty and nothing plays.
                    playVod(channel, it.position)
                }, { e ->
                    Logger.e(e)
                })
        }
    }

    private fun loadResumeInformation() {
        vodVideo?.let { video ->
            disposables += resumePlaybackService.vodShows
                .observeOnMainThread()
                .filter { it.showId == video.id }
                .firstElement()
                .subscribe({
                    // The stored position is in seconds, the same unit playVod multiplies by 1000.
                    resumePositionSeconds = it.position.toInt()
                }, { e ->
                    Logger.e(e)
                })
        }
    }
}
