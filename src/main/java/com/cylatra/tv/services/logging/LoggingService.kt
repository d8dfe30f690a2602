/*
 * Sends a batch of interval log requests every 60 seconds while logging is active, and forwards
 * screen views and channel switches to other loggers. From construction on, it listens to the
 * shared player and keeps the current stream, position and last channel, so each batch can
 * describe what is playing. Calls to startLogging and stopLogging are counted. A start that finds
 * no pending tick creates a new session and schedules a handler message that reposts itself, and
 * only the stop that brings the count to zero cancels it. Each tick reads the logging config and
 * launches one coroutine per URL, which fills placeholder values and issues a GET.
 */
package com.cylatra.tv.services.logging

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Message

import com.cylatra.tv.api.GenericApi
import com.cylatra.tv.models.Screen
import com.cylatra.tv.playback.Stream
import com.cylatra.tv.playback.StreamVideoPlayer
import com.cylatra.tv.playback.sources.RecordingSource
import com.cylatra.tv.playback.sources.TvChannelSource
import com.cylatra.tv.playback.sources.VodChannelSource
import com.cylatra.tv.services.ConfigService
import com.cylatra.tv.services.EpgService
import com.cylatra.tv.services.PlaybackOptionsService
import com.cylatra.tv.services.TimeService
import com.cylatra.tv.services.UserService
import com.cylatra.tv.util.subscribeOnIoThread

import java.util.Random

import javax.inject.Singleton

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

import net.zenvevik.core.android.Device
import net.zenvevik.core.util.Logger

@Singleton
@SuppressLint("CheckResult")
class LoggingService(
    private val configService: ConfigService,
    private val userService: UserService,
    private val analyticsService: AnalyticsService,
    private val epgService: EpgService,
    private val playbackOptionsService: PlaybackOptionsService,
    private val netMetrixLoggingService: NetMetrixLoggingService,
    private val vodAnalyticsService: VodAnalyticsService,
    private val genericApi: GenericApi,
    private val player: StreamVideoPlayer
) : StreamVideoPlayer.StateChangedListener, StreamVideoPlayer.ErrorListener, Handler.Callback {

    companion object {
        /**
         * Multiplied by 1000 to give the 60000 ms delay used both for the first tick and for every
         * repost.
         */
        private const val LOGGING_INTERVAL_SECONDS = 60L
        private const val MESSAGE_LOG = 1
    }

    /**
     * Handler(callback) binds to the looper of the constructing thread, so handleMessage and every
     * tick run on that thread.
     */
    private val handler = Handler(this)
    private val deviceId = ""
    private var sessionId = ""
    /**
     * Set by startLogging; 0 means no session has started, which makes SESSION_TIME_MINUTES "0".
     */
    private var sessionTimestamp = 0L
    /**
     * Counts start calls not yet balanced by a stop; ticks continue while it is above zero.
     */
    private var startCallCount = 0
    private var stream: Stream? = null
    /**
     * Treated as milliseconds: it is divided by 1000 before being added to the stream's start
     * timestamp.
     */
    private var currentProgress = 0
    /**
     * Channel id seen at the previous player state change; null before any stream.
     */
    private var lastChannelId: String? = null

    init {
        player.addStateChangedListener(this)
        player.addErrorListener(this)
    }

    fun logScreen(screen: Screen) {
        netMetrixLoggingService.logScreen(screen.netMetrixScreenId)
        analyticsService.logScreen(screen.netMetrixScreenId)
    }

    /**
     * Sending and then reposting MESSAGE_LOG makes a repeating timer. Returning false for other
     * what values leaves them unhandled by this callback.
     */
    override fun handleMessage(message: Message): Boolean {
        return when (message.what) {
            MESSAGE_LOG -> {
                sendCylatraIntervalLogs()
                handler.sendMessageDelayed(handler.obtainMessage(MESSAGE_LOG), LOGGING_INTERVAL_SECONDS * 1000)
                true
            }

            else -> false
        }
    }

    /**
     * The count rises even when logging is already running. In that case a pending tick means a
     * live session, so the session id is kept.
     */
    fun startLogging() {
        startCallCount++
        if (handler.hasMessages(MESSAGE_LOG)) {
            return
        }
        sessionId = generateSessionId()
        sessionTimestamp = TimeService.localTime()
        Logger.d("Session created", sessionId)
        Logger.d("Logging started")
        // The first batch goes out one full interval after start, not at once.
        handler.sendMessageDelayed(handler.obtainMessage(MESSAGE_LOG), LOGGING_INTERVAL_SECONDS * 1000)

        vodAnalyticsService.startTimeIntervalLogging()
    }

    /**
     * Example: start, start, stop leaves the count at 1 and ticks continue; the second stop
     * reaches 0 and ends them.
     */
    fun stopLogging() {
        startCallCount--
        if (startCallCount == 0) {
            Logger.d("Logging stopped")
            // Null removes every message on this handler, including the pending tick.
            handler.removeCallbacksAndMessages(null)

            vodAnalyticsService.stopTimeIntervalLogging()
        }
    }

    /**
     * Each URL gets its own coroutine, so sends run independently; config errors are only logged.
     */
    private fun sendCylatraIntervalLogs() {
        configService.loggingConfig
                .subscribe(
                        { config ->
                            val urls = config.intervalLoggingUrls
                            val replacers = config.intervalLoggingParams
                            urls.forEach { url ->
                                GlobalScope.launch {
                                    sendCylatraIntervalLog(url, replacers)
                                }
                            }
                        },
                        { e ->
                            Logger.e(e)
                        }
                )
    }

    private suspend fun sendCylatraIntervalLog(url: String, replacers: Map<String, String>) {
        val account = userService.account.await()
        val user = account.profileWrapper.profile.user
        // Session minutes use integer division by 60, so a localTime difference of 150 gives "2".
        // toMutableMap lets the stream-specific keys below be added.
        val params = mapOf(
                "\$USER_ID\$" to user.id,
                "\$USER_IS_PAYING\$" to user.isPayingUser.toString(),
                "\$USER_GENDER\$" to user.gender,
                "\$USER_CANTON\$" to user.canton,
                "\$USER_POST_CODE\$" to user.zip,
                "\$USER_AGE\$" to user.ageInYears.toString(),
                "\$USER_LANGUAGE\$" to user.language,
                "\$USER_IS_GUEST\$" to if (account.status == 1) "1" else "0",

                "\$DEVICE_GROUP\$" to "android",
                "\$DEVICE\$" to "AndroidTV",
                "\$DEVICE_OS\$" to "Android_" + Build.VERSION.RELEASE,
                "\$DEVICE_IS_ROOTED\$" to if (Device.isDeviceRooted()) "true" else "false",
                "\$DEVICE_ID\$" to deviceId,
                "\$APP_VERSION\$" to "8.2.0",
                "\$SESSION_ID\$" to sessionId,
                "\$SESSION_TIME_MINUTES\$" to if (sessionTimestamp == 0L) "0" else ((TimeService.localTime() - sessionTimestamp) / 60).toString(),

                "\$CHANNEL_LANGUAGE\$" to if (playbackOptionsService.isOriginalAudio) "ot" else "default"
        ).toMutableMap()

        // With no stream, or another stream type, the play type, channel and stream time keys are
        // absent.
        stream?.let {
            when (it) {
                is TvChannelSource.TvStream -> {
                    params["\$PLAY_TYPE\$"] = "channel"
                    params["\$CHANNEL_ID\$"] = it.sourceId
                    params["\$CHANNEL_GROUP_ID\$"] = it.channelGroupId

                    // Worked example: start 1000 plus progress 125000 ms gives 1125, and
                    // subtracting 1125 % 60 = 45 rounds down to the minute, 1080.
                    val streamTime = it.streamStartTimestamp + currentProgress / 1000
                    params["\$STREAM_TIME_UTC\$"] = (streamTime - streamTime % 60).toString()
                }
                is VodChannelSource.VodStream -> {
                    params["\$PLAY_TYPE\$"] = "channel"
                    params["\$CHANNEL_ID\$"] = it.sourceId
                    // A VodStream reports its source id as both the channel and the group.
                    params["\$CHANNEL_GROUP_ID\$"] = it.sourceId
                }
                is RecordingSource.RecordingStream -> {
                    params["\$PLAY_TYPE\$"] = "recording"
                    params["\$CHANNEL_ID\$"] = it.channelId
                    params["\$CHANNEL_GROUP_ID\$"] = it.channelGroupId
                }
            }
        }

        // The outer catch covers a null stream and the inner one a failed lookup or a null current
        // show. Either way PROGRAM_ID stays absent.
        try {
            val channelId = stream!!.sourceId
            try {
                val current = epgService.getShowSequenceAtTime(channelId, stream!!.streamStartTimestamp + currentProgress / 1000).await().current!!
                params["\$PROGRAM_ID\$"] = current.id
            } catch (ignore: Exception) {
            }
        } catch (ignore: Exception) {
        }

        // Each replacer maps a query parameter name to the key of its value in params
        val urlReplacement = replacers.entries.fold(url) { acc, entry -> "$acc&${entry.key}=${params[entry.value]}" }
        // The fold appends each replacer as &name=value in entry order; a params key that is not
        // present is written as the text null. The GET runs on the IO thread, and its outcome is
        // only logged.
        genericApi.get(urlReplacement)
                .subscribeOnIoThread()
                .subscribe({ Logger.d("Log sent") }, { Logger.e() })
    }


    /**
     * Builds 12 digits, each drawn from 0–9 with a fresh Random, so leading zeros can occur.
     */
    private fun generateSessionId(): String {
        val stringBuilder = StringBuilder()
        val random = Random()
        val numbers = "0123456789"

        for (i in 0..11) {
            stringBuilder.append(numbers[random.nextInt(numbers.length)])
        }

        return stringBuilder.toString()
    }

    override fun onStreamChanged(stream: Stream) {
        // Read by the interval logs and by the channel-switch check.
        this.stream = stream
    }

    override fun onPlayerStateChanged(paused: Boolean, prevState: Int, newState: Int) {
        val channelId = stream?.sourceId
        // A switch is logged only once ready, and only when a different channel was seen before.
        // The first stream never counts.
        if (newState == StreamVideoPlayer.STATE_READY && channelId != null && lastChannelId != null && channelId != lastChannelId) {
            netMetrixLoggingService.logChannelSwitch(channelId)
        }
        // This is updated on every state change, not only ready ones. If a new channel's first
        // state change is not STATE_READY, the later ready state sees equal ids and logs no
        // switch.
        lastChannelId = channelId
    }

    override fun onProgressChanged(stream: Stream, progress: Int) {
        // Used for STREAM_TIME_UTC and for the program lookup time.
        currentProgress = progress
    }

    override fun onError(error: Exception, stream: Stream, fatalError: Boolean) {
    }
}
