package com.cylatra.tv

import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun firstStartShowsTheTutorialOverLiveTv() {
        val screen = tv.launch()
        assertTrue(screen, screen.startsWith("== MainActivity"))
        assertTrue(screen, screen.contains("Next"))
    }
}
