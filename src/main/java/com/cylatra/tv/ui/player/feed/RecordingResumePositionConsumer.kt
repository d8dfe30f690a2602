/*
 * Picks, from a list of resume positions, the entry for the current recording stream and stores
 * its position on the FeedViewModel, or 0 when nothing matches.
 */
package com.cylatra.tv.ui.player.feed

import com.cylatra.tv.models.ResumePlaybackPosition
import com.cylatra.tv.playback.Stream
import com.cylatra.tv.playback.sources.RecordingSource

import io.reactivex.functions.Consumer

class RecordingResumePositionConsumer(
    private val stream: Stream,
    private val model: FeedViewModel,
    private val progressSeconds: Int
) : Consumer<List<ResumePlaybackPosition>> {
    override fun accept(t: List<ResumePlaybackPosition>) {
        // The stream must be a RecordingStream or the cast throws ClassCastException; its id is
        // matched as a string.
        val recording = (stream as RecordingSource.RecordingStream).id.toString()
        val resumePosition =
            t.firstOrNull { it.showId == recording }?.position?.toInt() ?: 0
        model.resumePositionSeconds = resumePosition
    }
}
