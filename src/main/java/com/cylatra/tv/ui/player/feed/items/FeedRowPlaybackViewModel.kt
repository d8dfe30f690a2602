package com.cylatra.tv.ui.player.feed.items

import androidx.databinding.Bindable
import com.cylatra.tv.ui.base.binding.notifyChange
import com.cylatra.tv.ui.base.binding.ObservableViewModel

class FeedRowPlaybackViewModel : ObservableViewModel(), FeedRow {

    /**
     * All three start at 0 until set, and each setter goes through notifyChange.
     */
    @get:Bindable var livePositionSeconds: Int by notifyChange(0, 40)
    @get:Bindable var resumePositionSeconds: Int by notifyChange(0, 51)
    @get:Bindable var durationSeconds: Int by notifyChange(0, 75)

}
