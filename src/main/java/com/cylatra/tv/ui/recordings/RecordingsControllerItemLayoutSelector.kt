/*
 * Maps items in the recordings list to layouts. A single recording gets the show item layout and a
 * recording group gets the group layout. Any other item, including null, throws
 * IllegalArgumentException.
 */
package com.cylatra.tv.ui.recordings

import com.cylatra.tv.R
import com.cylatra.tv.ui.recordings.items.RecordingGroupViewModel
import com.cylatra.tv.ui.recordings.items.RecordingViewModel
import net.zenvevik.autobind.adapters.ItemLayoutSelector

internal object RecordingsControllerItemLayoutSelector: ItemLayoutSelector {

    override fun getItemLayout(item: Any?): Int = when (item) {
        is RecordingViewModel -> R.layout.item_show
        is RecordingGroupViewModel -> R.layout.item_recordings_group
        else -> throw IllegalArgumentException()
    }
}
