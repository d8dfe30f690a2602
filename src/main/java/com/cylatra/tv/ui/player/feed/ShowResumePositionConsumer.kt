package com.cylatra.tv.ui.player.feed

import com.cylatra.tv.models.ResumePlaybackPosition
import com.cylatra.tv.models.Show
import com.cylatra.tv.playback.Stream

import io.reactivex.functions.Consumer

class ShowResumePositionConsumer(
    private val show: Show,
    private val stream: Stream,
    private val model: FeedViewModel,
    private val progressSeconds: Int
) : Consumer<List<ResumePlaybackPosition>> {
    override fun accept(t: List<ResumePlaybackPosition>) {
        // Takes the first entry whose showId equals show.id; no match or a null position gives the show start.
        val resumePosition =
            t.firstOrNull { it.showId == show.id }?.position?.toInt()
        // make resume position relative to the show start time
        model.resumePositionSeconds =
            if (resumePosition == null) 0 else (resumePosition - show.startTime).toInt()
    }
}
