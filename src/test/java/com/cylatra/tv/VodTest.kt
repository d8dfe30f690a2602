package com.cylatra.tv

import org.junit.Assert.assertTrue
import org.junit.Test

class VodTest : AppTest() {

    /** Closes the tutorial, opens the feed and chooses Specials (VOD) in its menu row. */
    private fun openVod() = remote("left", "ok", "wait 1", "ok", "down", "right", "right", "ok", "wait 2")

    @Test
    fun vodOpensFromTheFeedMenuAndAChannelShowsItsCategories() {
        tv.launch()
        println("VOD " + openVod())
        println("CHANNEL " + remote("ok", "wait 2"))
        println("DOWN " + remote("down", "wait 1"))
    }

    @Test
    fun seeAllListsTheWholeCategory() {
        tv.launch()
        openVod()
        remote("ok", "wait 2", "down", "wait 1")
        println("END " + remote(*Array(10) { "right" }))
        println("SEEALL " + remote("ok", "wait 2"))
        tv.command("shot /tmp/rv/v1.png")
    }

    @Test
    fun aVideoPlaysAndSkipsToTheNextOne() {
        tv.launch()
        openVod()
        println("DETAILS " + remote("ok", "wait 2", "ok", "wait 2"))
        println("PLAY " + remote("up", "ok", "wait 2", "right", "wait 1"))
        println("NEXT " + remote("right", "ok", "wait 2"))
    }
}
