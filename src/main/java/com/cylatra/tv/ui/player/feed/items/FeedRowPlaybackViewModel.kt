/*
 * Holds the live, resume and total positions of a playback feed row, in seconds and starting at 0;
 * setting any of them raises its BR id so bound views redraw.
 */
package com.cylatra.tv.ui.player.feed.items

import androidx.databinding.Bindable
import com.cylatra.tv.ui.base.binding.notifyChange
import com.cylatra.tv.ui.base.binding.ObservableViewModel
import net.zenvevik.autobind.adapters.BR

class FeedRowPlaybackViewModel : ObservableViewModel(), FeedRow {

    @get:Bindable var livePositionSeconds: Int by notifyChange(0, BR.livePositionSeconds)
    @get:Bindable var resumePositionSeconds: Int by notifyChange(0, BR.resumePositionSeconds)
    @get:Bindable var durationSeconds: Int by notifyChange(0, BR.durationSeconds)

}
