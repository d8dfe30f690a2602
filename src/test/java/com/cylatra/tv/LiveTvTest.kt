/*
 * Tests live TV: zapping between channels, the channel list, the player controls, recording from
 * the controls and resume positions. The playing channel is read from the injected player's stream
 * on every access, so each read reflects the latest switch. towardsNeighbour finds the one
 * channel-list fragment nested in the activity's fragments and picks a key that stays inside the
 * list, and runningTitle asks the EPG service which show runs now so the screen text can be
 * checked against it. Recording tests log in the demo user and first drop any recording of the
 * running show.
 */
package com.cylatra.tv

import com.cylatra.tv.playback.StreamVideoPlayer
import com.cylatra.tv.services.EpgService
import com.cylatra.tv.services.RecordingsService
import com.cylatra.tv.services.ResumePlaybackService
import com.cylatra.tv.services.TimeService
import com.cylatra.tv.services.UserPreferencesService
import com.cylatra.tv.services.UserService
import com.cylatra.tv.ui.player.channels.BaseChannelListFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LiveTvTest : AppTest() {

    /**
     * Getters rather than stored values, so every read sees the channel playing at that moment.
     */
    private val player get() = inject(StreamVideoPlayer::class.java)
    private val channel get() = player.stream.sourceId

    /** Live TV from the start, the tutorial closed (Next through its slides). */
    private fun liveTv(): String {
        var screen = tv.launch()
        // Presses OK for as long as a Next button shows, however many slides the tutorial has.
        while (screen.contains("[Next]")) screen = remote("ok")
        return remote("wait 2")
    }

    /** The open list's channels; the key that moves to a neighbour of the playing one (none past the ends). */
    private fun towardsNeighbour(): String {
        // The list sits one level down, in a fragment's child fragment manager; single() fails if
        // none or several are open.
        val list = (tv.top() as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<BaseChannelListFragment<*>>().single()
        // When the playing channel is last, down has nowhere to go, so up is used; otherwise down.
        return if (list.viewModel.getChannels().last().channelId == channel) "up" else "down"
    }

    private fun runningTitle(channelId: String) =
            inject(EpgService::class.java).getShowSequenceAtTime(channelId, TimeService.serverTime()).await().current!!.title!!

    @Test fun zapDownAndUp() {
        liveTv()
        val first = channel
        // Up opens the channel list over live TV.
        remote("up")
        val there = towardsNeighbour()
        remote(there, "ok", "wait 1")
        val second = channel
        assertNotEquals(first, second)
        // Right brings up the controls, which show the running show's title.
        var screen = remote("right", "wait 2")
        assertTrue(screen, screen.contains(runningTitle(second)))
        // Back closes the controls, up reopens the list and the opposite key leads back to the
        // first channel.
        screen = remote("back", "up", if (there == "up") "down" else "up", "ok", "wait 1", "right", "wait 2")
        assertEquals(first, channel)
        assertTrue(screen, screen.contains(runningTitle(first)))
    }

    @Test fun channelListChoosesAnotherChannel() {
        liveTv()
        // With zapping off, up opens the full channel list instead of the zapping one.
        inject(UserPreferencesService::class.java).setZappingEnabled(false)
        val first = channel
        var screen = remote("up")
        assertTrue(screen, screen.contains(runningTitle(first)))
        screen = remote(towardsNeighbour(), "ok", "wait 1")
        assertNotEquals(first, channel)
        assertFalse(screen, screen.contains(runningTitle(first)))
    }

    @Test fun controlsPauseResumeAndSeekBackWithoutReplay() {
        liveTv()
        var screen = remote("right", "wait 1")
        // Some control must be focused, and Pause shows while playing.
        assertTrue(screen, screen.contains("> [") && screen.contains("Pause"))
        screen = remote("ok")
        assertTrue(player.isPaused)
        assertTrue(screen, screen.contains("Play"))
        screen = remote("ok")
        assertFalse(player.isPaused)
        assertTrue(screen, screen.contains("Pause"))
        // the guest has no replay: seeking back tells so
        screen = remote("up", "left")
        // Up then left seeks back, which needs replay the guest doesn't have.
        assertTrue(screen, screen.contains("Replay not activated"))
    }

    private val recordings get() = inject(RecordingsService::class.java)

    private fun runningShowId() =
            inject(EpgService::class.java).getShowSequenceAtTime(channel, TimeService.serverTime()).await().current!!.id.toLong()

    /** The demo user (SmartTV module) on live TV, the running show not recorded (the backend is shared). */
    private fun demoUserOnLiveTv() {
        liveTv()
        inject(UserService::class.java).login("demo@cylatra.example", "demo1234").await()
        // The lookup fails when the show isn't recorded; runCatching ignores that case.
        runCatching { recordings.removeRecording(recordings.getRecordingByTeleId(runningShowId()).await().id).await() }
    }

    /** Record (the 5th control) › This show › (channel audio, where asked). */
    private fun recordFromTheControls(vararg open: String): String {
        // Three rights from the first focused control reach Record.
        var screen = remote(*open, "right", "right", "right")
        assertTrue(screen, screen.contains("Record"))
        screen = remote("ok", "wait 1")
        assertTrue(screen, screen.contains("This show"))
        screen = remote("ok", "wait 1")
        // channels with original audio ask which track to record
        if (screen.contains("Which audio track")) remote("ok", "wait 1")
        // The wait lets the controls update to the recorded state before the screen is returned.
        return remote("wait 2")
    }

    @Test fun recordTheRunningShowThenRemoveIt() {
        demoUserOnLiveTv()
        var screen = recordFromTheControls("right", "wait 2")
        // planned until the show has ended: the slot offers Cancel recording, which removes it
        assertTrue(screen, screen.contains("> [") && screen.contains("Cancel recording"))
        assertTrue(remote("ok", "wait 1").contains("Do you want to cancel this planned recording?"))
        screen = remote("ok", "wait 2")
        assertTrue(screen, screen.contains("Record") && !screen.contains("Cancel recording"))
        // The lookup must fail once no recording exists for the show.
        assertTrue(runCatching { recordings.getRecordingByTeleId(runningShowId()).await() }.isFailure)
    }

    @Test fun theShowWatchedFirstGetsItsResumePosition() {
        // A registered user, unlike the guest, gets resume positions kept.
        registeredUser()
        liveTv()
        val first = runningShowId().toString()
        // the controls start the resume tracker on the show already playing; it looks the show up at the backend
        remote("right", "wait 5")
        val positions = inject(ResumePlaybackService::class.java).getRegularShows().toList().await()
        // The show playing at launch must have a position above zero.
        assertTrue(positions.toString(), positions.any { it.showId == first && it.position > 0 })
    }

    @Test fun guestCannotRecord() {
        liveTv()
        // The same path to Record as the recording tests, but as a guest.
        val screen = remote("right", "wait 2", "right", "right", "right", "ok", "wait 1")
        assertTrue(screen, screen.contains("Replay not activated"))
    }

    @Test fun zappingSettingChoosesTheList() {
        liveTv()
        val prefs = inject(UserPreferencesService::class.java)
        prefs.setZappingEnabled(true)
        var screen = remote("up")
        // The zapping list's text has no " | " separated items; the full list's has.
        assertFalse(screen, screen.contains(" | "))
        prefs.setZappingEnabled(false)
        screen = remote("back", "up")
        assertTrue(screen, screen.contains(" | "))
    }
}
