/*
 * Keeps one VodPlaylist per VOD channel id and updates them from player callbacks. When playback
 * moves from a VOD stream to a different source, the old channel's playlist is reset if it uses
 * "List" play. Progress reports are copied into the playing channel's playlist. A
 * self-rescheduling Handler message fires every 10 seconds, and each time it recomputes
 * SimulatedLive playlists that are not currently playing on an IO thread. Access to the store is
 * synchronized on the map itself.
 */
package com.cylatra.tv.services

import android.os.Handler
import android.os.Message
import com.cylatra.tv.models.VodChannel
import com.cylatra.tv.playback.Stream
import com.cylatra.tv.playback.StreamVideoPlayer
import com.cylatra.tv.playback.sources.VodChannelSource
import com.cylatra.tv.util.subscribeOnIoThread
import io.reactivex.Completable
import javax.inject.Singleton
import net.zenvevik.core.util.Logger

// keeps track of the next and previous videos for any VOD channel
@Singleton
class VodPlaylistService(private val player: StreamVideoPlayer):
    StreamVideoPlayer.StateChangedListener,
    Handler.Callback
{

    private val playlistStore: MutableMap<String, VodPlaylist> = mutableMapOf()
    private var previousStream: Stream? = null

    // Handler(Callback) binds to the constructing thread's Looper, so this service must be created
    // on a thread that has one.
    private val handler = Handler(this)

    init {
        player.addStateChangedListener(this)
        handler.sendMessageDelayed(handler.obtainMessage(MSG_SIMULATED_LIVE_REFRESH),
            SIMULATED_LIVE_REFRESH_INTERVAL.toLong())
    }

    // Creates and caches a playlist on first request. Later calls return the same instance,
    // keeping its cursor.
    fun getPlaylist(vodChannel: VodChannel): VodPlaylist {
        return synchronized(playlistStore) {
            if (playlistStore.containsKey(vodChannel.id)) {
                playlistStore[vodChannel.id]!!
            } else {
                val playlist = VodPlaylist(vodChannel)
                playlistStore[vodChannel.id] = playlist
                playlist
            }
        }
    }

    override fun onStreamChanged(stream: Stream?) {
        // The local copy of previousStream allows the smart cast to VodStream.
        val previousStream = previousStream
        if (previousStream is VodChannelSource.VodStream) {
            if (previousStream.sourceId != stream?.sourceId) {
                synchronized(playlistStore) { playlistStore[previousStream.sourceId]?.resetIfNeeded() }
            }
        }
        this.previousStream = stream
    }

    override fun onPlayerStateChanged(paused: Boolean, prevState: Int, newState: Int) {
        // nothing to do here
    }

    override fun onProgressChanged(stream: Stream?, progress: Int) {
        if (stream is VodChannelSource.VodStream) {
            synchronized(playlistStore) { playlistStore[stream.sourceId]?.secondsPlayed = progress }
        }
    }

    override fun handleMessage(msg: Message?): Boolean {
        if (msg == null || msg.what != MSG_SIMULATED_LIVE_REFRESH)
            return false

        val f = Completable.create {
            synchronized(playlistStore) {
                for (entry in playlistStore) {
                    val vodChannelId = entry.key
                    val playlist = entry.value

                    // Skips the channel being watched so its position is not moved under the
                    // viewer.
                    if (playlist.playType == "SimulatedLive" && player.stream?.sourceId != vodChannelId) {
                        playlist.setupSimulatedLive()
                    }
                }
            }
            it.onComplete()
        }

        f.subscribeOnIoThread().subscribe({}, { Logger.e(it) })
        // Rescheduled without waiting for the background work, so refreshes keep a fixed 10-second
        // cadence on the handler's thread.
        handler.sendMessageDelayed(handler.obtainMessage(MSG_SIMULATED_LIVE_REFRESH),
            SIMULATED_LIVE_REFRESH_INTERVAL.toLong())
        return true
    }

    companion object {
        private const val MSG_SIMULATED_LIVE_REFRESH = 1
        private const val SIMULATED_LIVE_REFRESH_INTERVAL = 10 * 1000 // 10 seconds
    }

}
