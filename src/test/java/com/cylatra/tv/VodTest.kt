package com.cylatra.tv

import org.junit.Assert.assertTrue
import org.junit.Test

class VodTest : AppTest() {

    /** Closes the tutorial, opens the feed and chooses Specials (VOD) in its menu row. */
    private fun openVod() = remote("left", "ok", "wait 1", "ok", "down", "right", "right", "ok", "wait 2")

    @Test
    fun vodOpensFromTheFeedMenuAndAChannelShowsItsCategories() {
        tv.launch()
        assertTrue(openVod().contains("Specials"))
        val channel = remote("ok", "wait 2")
        listOf("Trailer", "Sommer am See (Trailer)", "Kurzfilme", "Der Uhrmacher").forEach { assertTrue(channel, channel.contains(it)) }
        // down moves to the next category: its first video is focused
        val next = remote("down", "wait 1")
        assertTrue(next, next.lines().indexOf("  Kurzfilme") < next.lines().indexOfFirst { it.startsWith("> ") })
    }

    @Test
    fun seeAllListsTheWholeCategory() {
        tv.launch()
        openVod()
        remote("ok", "wait 2", "down", "wait 1")
        // the row holds the first 10 of the 13 short films, then "See all"
        assertTrue(remote(*Array(10) { "right" }).contains("> [See all]"))
        val all = remote("ok", "wait 2", "down", "down", "wait 1")
        assertTrue(all, all.contains("Im Garten"))
    }

    @Test
    fun aVideoPlaysAndSkipsToTheNextOne() {
        tv.launch()
        openVod()
        remote("ok", "wait 2", "ok", "wait 2")
        val playing = remote("up", "ok", "wait 2", "right", "wait 1")
        assertTrue(playing, playing.contains("Sommer am See (Trailer)") && playing.contains("00:02:30"))
        val next = remote("right", "ok", "wait 2")
        assertTrue(next, next.contains("Die Nordwand (Trailer)") && next.contains("00:02:10"))
    }
}
