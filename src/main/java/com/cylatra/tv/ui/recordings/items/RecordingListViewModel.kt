/*
 * Holds a titled section of recording entries plus the leading slice shown as its preview.
 */
package com.cylatra.tv.ui.recordings.items

import com.cylatra.tv.ui.base.binding.ObservableViewModel

class RecordingListViewModel(
    val title: String,
    val items: List<RecordingListItemInterface>,
    val previewItemCount: Int
) : ObservableViewModel() {

    /**
     * take clamps to the list size, so a count of 3 on 2 items gives 2, while a negative count
     * throws.
     */
    val previewItems: List<Any> = items.take(previewItemCount)
}
