/*
 * Holds one channel's row in the guide. addShows merges incoming shows into the list, keeps one
 * show per start time and keeps the list sorted by start time.
 */
package com.cylatra.tv.ui.guide

import com.cylatra.tv.models.Channel
import com.cylatra.tv.ui.base.binding.ObservableViewModel

import java.util.HashSet

class GuideChannelViewModel(val channel: Channel) : ObservableViewModel() {

    var logo: String? = null
    var selected = false
    var shows: MutableList<GuideShowViewModel> = mutableListOf()

    fun addShows(shows: List<GuideShowViewModel>) {
        this.shows.apply {
            addAll(shows)
            // remove duplicates
            val seen = HashSet<Long?>()
            // HashSet.add returns false for a start time already seen, so only the first show with
            // each start time survives. Existing shows come first, so they win over new ones.
            val duplicateRemovedList = this.filter { e ->
                seen.add(e.show.startTime)
            }
            // write back to original list
            this.clear()
            this.addAll(duplicateRemovedList)
            if (this.size > 1) {
                this.sortBy { it.show.startTime }
            }
        }
    }
}
