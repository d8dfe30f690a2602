/*
 * Presents a periodic recording and its episode view models as one recording-list entry, dated by
 * the periodic info rather than by any episode.
 */
package com.cylatra.tv.ui.recordings.items

import com.cylatra.tv.models.PeriodicRecordingInfo
import com.cylatra.tv.ui.base.binding.ObservableViewModel
import java.util.Date

class RecordingGroupViewModel(
    val periodicRecordingInfo: PeriodicRecordingInfo,
    val items: List<RecordingViewModel>
) : ObservableViewModel(), RecordingListItemInterface {

    /**
     * first() throws on an empty items list, so a group needs at least one recording; the title
     * and image come from that first entry.
     */
    val title = items.first().title ?: ""
    val imageUrl = items.first().imageUrl ?: ""
    override val creationDate: Date = periodicRecordingInfo.creationDate
}
