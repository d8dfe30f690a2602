package com.cylatra.tv.ui.vod.items

import com.cylatra.tv.models.VodChannel
import com.cylatra.tv.ui.base.binding.ObservableViewModel

/**
 * One category row of a VOD channel: the row shows the first firstShowsCount shows, the rest are
 * reached through "see all".
 */
class VodShowListViewModel(
    val category: VodChannel.Category,
    val shows: List<VodShowViewModel>,
    val firstShowsCount: Int
) : ObservableViewModel() {

    val title: CharSequence? = category.categoryName

    val firstShows: List<VodShowViewModel> = shows.take(firstShowsCount)
}
