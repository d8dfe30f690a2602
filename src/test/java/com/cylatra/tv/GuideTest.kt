package com.cylatra.tv

import android.view.ViewGroup
import android.widget.TextView
import com.cylatra.tv.services.TimeService
import com.cylatra.tv.ui.guide.GuideChannelViewModel
import com.cylatra.tv.ui.guide.GuideView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.net.URI
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.TimeZone

class GuideTest : AppTest() {
    /** Closes the tutorial, opens the feed and its menu row's TV guide. */
    private val openGuide = arrayOf("back", "wait 1", "ok", "wait 2", "down", "right", "ok", "wait 2")
    /** From the grid up past the first channel and the buttons to the header card, then down: "Previous day". */
    private val toButtons = Array(8) { "up" } + "down"

    private fun texts(id: Int) = (tv.top().findViewById<ViewGroup>(id)).let { g ->
        (0 until g.childCount).mapNotNull { (g.getChildAt(it) as? TextView)?.text?.toString() }.joinToString(" / ")
    }
    private fun header() = texts(R.id.guide_header)
    private fun day() = texts(R.id.btn_day_picker)
    @Suppress("UNCHECKED_CAST")
    private fun channels() = GuideView::class.java.getDeclaredField("channels").let { f ->
        f.isAccessible = true; f.get(tv.top().findViewById(R.id.guide)) as List<GuideChannelViewModel>
    }
    private fun selected() = channels().first { it.selected }.shows.firstOrNull { it.selected }

    /** Sets this JVM's zone, the app's and the backend's alike, so that it is about [hour]:[minute] there now. */
    private fun localTimeNow(hour: Int, minute: Int) {
        val utc = LocalTime.now(ZoneOffset.UTC)
        val minutes = Math.floorMod(hour * 60 + minute - utc.hour * 60 - utc.minute + 720, 1440) - 720
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(minutes * 60)))
    }

    /** The day labels below are those of the daytime, between shows' edges on every channel. */
    @Before fun lateMorning() = localTimeNow(11, 40)

    @Test fun guideOpensFromTheFeedMenu() {
        tv.launch(); val screen = remote(*openGuide)
        assertTrue(screen, screen.contains("> [<GuideView#guide>]") && screen.contains("Previous day | Today | Next day"))
    }

    @Test fun gridShowsEachChannelsCurrentShowAndTheHeaderTheSelectedOne() {
        tv.launch(); remote(*openGuide)
        val now = TimeService.serverTime()
        assertTrue(channels().all { c -> c.shows.any { it.show.isRunningAt(now) } })
        assertTrue(header(), header().startsWith(selected()!!.show.title + " / ") && header().contains("Now, "))
    }

    @Test fun rightMovesToLaterShowsAndLeftToEarlierOnes() {
        tv.launch(); remote(*openGuide)
        val start = selected()!!.show.startTime
        remote("right"); assertTrue(selected()!!.show.startTime > start)
        remote("left", "left"); assertTrue(selected()!!.show.startTime < start)
        assertTrue(header(), header().startsWith(selected()!!.show.title!!))
    }

    @Test fun afterMidnightTheNightsShowsLeadToThisMorningsOnes() {
        localTimeNow(0, 30)
        tv.launch(); remote(*openGuide)
        val fiveToday = LocalDate.now().atTime(5, 0).atZone(ZoneId.systemDefault()).toEpochSecond()
        // right to the night's last show, then once more: the next guide day loads, and right moves into it
        for (i in 1..8) if (selected()!!.show.startTime < fiveToday) remote("right", "wait 2")
        assertEquals(fiveToday, selected()!!.show.startTime)
        assertTrue(header(), header().contains("Today, 05:00"))
    }

    @Test fun nextAndPreviousDayChangeTheDayShown() {
        tv.launch(); remote(*openGuide, *toButtons, "right", "right", "ok", "wait 2")
        assertEquals("Tomorrow", day()); assertTrue(header(), header().contains("Tomorrow, "))
        remote(*toButtons, "ok", "wait 2")
        assertEquals("Today", day())
    }

    @Test fun dayPickerChangesTheDayShown() {
        tv.launch(); val picker = remote(*openGuide, *toButtons, "right", "ok", "wait 1")
        assertTrue(picker, picker.contains("Yesterday"))
        remote("down", "ok", "wait 2")
        assertEquals("Tomorrow", day()); assertTrue(header(), header().contains("Tomorrow, "))
    }

    @Test fun aDayWithoutDataLeavesTheLastDayShownAndNoShowSelected() {
        // the picker's first day is a week back, the last with data; the day before it has none
        tv.launch(); remote(*openGuide, *toButtons, "right", "ok", "wait 1", *Array(7) { "up" }, "ok", "wait 2")
        val weekAgo = day(); val shown = header()
        assertNotEquals("Today", weekAgo)
        remote(*toButtons, "ok", "wait 2")
        assertEquals(weekAgo, day()); assertEquals(shown, header())
        assertEquals(null, selected())
    }

    @Test fun aDayThatFailedToLoadIsLoadedWhenAskedForAgain() {
        tv.launch(); remote(*openGuide)
        val port = URI(TestBackend.base).port
        TestBackend.server.stop()
        remote(*toButtons, "right", "right", "ok", "wait 2")
        TestBackend.server.start(port)
        remote(*toButtons, "right", "right", "ok", "wait 2")
        assertEquals("Tomorrow", day())
        val tomorrow = TimeService.serverTime() + 86400
        assertTrue(channels().all { c -> c.shows.any { it.show.isRunningAt(tomorrow) } })
    }

    @Test fun choosingAShowOpensItsDetails() {
        tv.launch(); remote(*openGuide)
        val show = selected()!!.show
        val screen = remote("ok", "wait 2")
        assertTrue(screen, screen.contains("Description") && screen.contains("  ${show.title}\n") && !screen.contains("Previous day"))
        // back in the grid, the focus where it was
        assertTrue(remote("back", "wait 1").contains("> [<GuideView#guide>]"))
    }
}
