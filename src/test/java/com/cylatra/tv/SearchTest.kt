package com.cylatra.tv

import androidx.recyclerview.widget.RecyclerView
import com.cylatra.tv.services.SearchService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchTest : AppTest() {
    /** Closes the tutorial, opens the feed and its menu row's Search. */
    private val openSearch = arrayOf("back", "wait 1", "ok", "wait 2", "down", "ok", "wait 1")
    /** Back from results to the feed menu row (Search focused), then Search again. */
    private val searchAgain = arrayOf("back", "wait 1", "ok", "wait 1")

    /** The number of results loaded in the first row (Past). */
    private fun rowSize() = tv.top().findViewById<RecyclerView>(R.id.recycler_view_shows).getChildAt(0)
        .findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount

    @Test fun suggestionOpensSectionedResultsAndOneResultsDetails() {
        tv.launch(); val suggestions = remote(*openSearch, "text Berg", "wait 2")
        assertTrue(suggestions, suggestions.contains("Suggestions") && suggestions.contains("Die Bergpraxis"))
        val results = remote("down", "ok", "wait 3")
        assertTrue(results, listOf("All", "Past | 21", "Upcoming", "Recordings", "Specials").all { results.contains(it) })
        val details = remote("right", "ok", "wait 2")
        assertTrue(details, details.contains("Description") && details.contains("Die Bergpraxis"))
    }

    @Test fun aQueryMatchingNothingShowsEverySectionEmpty() {
        tv.launch(); val screen = remote(*openSearch, "text zzzq", "wait 2", "enter", "wait 2")
        // the feed's texts below may share a row with a section, so each label is read with the count after it
        assertTrue(screen, listOf("Past", "Now", "Today", "Upcoming", "Recordings", "Specials").all {
            Regex("$it \\|( [^|\n]+ \\|)* 0|$it\\n(.*\\n)?\\s*0\\b").containsMatchIn(screen) })
        assertFalse(screen, screen.contains("Suggestions"))
    }

    @Test fun twoSearchesShowInTheHistoryNewestFirst() {
        tv.launch()
        val screen = remote(*openSearch, "text zzzq", "enter", "wait 2", *searchAgain, "text Berg", "enter", "wait 2", *searchAgain)
        assertTrue(screen, screen.contains("Recent searches") && screen.contains("Berg | zzzq"))
    }

    @Test fun clearingTheHistoryInSettingsEmptiesIt() {
        tv.launch()
        remote(*openSearch, "text zzzq", "enter", "wait 2", "back", "wait 1", "right", "right", "right", "right", "ok", "wait 2")
        val dialog = remote("down", "down", "down", "ok", "wait 1", "right", "ok", "wait 1")
        assertTrue(dialog, dialog.contains("Do you want to delete all your recent searches?"))
        remote("ok", "wait 1", "ok", "wait 1")
        val screen = remote("back", "wait 1", "left", "left", "left", "left", "ok", "wait 1")
        assertFalse(screen, screen.contains("Recent searches") || screen.contains("zzzq"))
    }

    @Test fun historyKeepsOneEntryPerTermTheLatestLast() {
        tv.launch(); val search = inject(SearchService::class.java)
        search.clearHistory()
        listOf("a", "b", "a").forEach { search.saveToHistory(it) }
        assertEquals(listOf("b", "a"), search.history.map { it.term })
    }

    @Test fun aRowOfTheAllSectionPagesUpToItsTotal() {
        // Past has 21 matches for "Die Bergpraxis" (3 a day, 7 days), in pages of 10
        tv.launch(); remote(*openSearch, "text Berg", "wait 2", "down", "ok", "wait 3", "right")
        assertEquals(10, rowSize())
        remote(*Array(9) { "right" }, "wait 2"); assertEquals(20, rowSize())
        remote(*Array(11) { "right" }, "wait 2"); assertEquals(21, rowSize())
    }
}
