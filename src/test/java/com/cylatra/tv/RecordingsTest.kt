/*
 * Tests the recordings screen for a freshly registered user whose recordings are set up through
 * the services before the UI opens. userWithRecordings takes shows running a day ago that have
 * already ended, one per title, records the first ones as single and the next ones as series, and
 * returns their titles for the screen checks. Tests then reach the screen through the feed menu
 * and check playback, position sync, series group actions, the empty state and the non-paying
 * case, reading back through RecordingsService where the screen alone can't show it.
 */
package com.cylatra.tv

import com.cylatra.tv.models.RecordingType
import com.cylatra.tv.playback.StreamVideoPlayer
import com.cylatra.tv.services.EpgService
import com.cylatra.tv.services.RecordingsService
import com.cylatra.tv.services.TimeService
import com.cylatra.tv.ui.MainActivity
import com.cylatra.tv.ui.player.PlayerViewModel
import com.cylatra.tv.ui.recordings.RecordingPlaybackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RecordingsTest : AppTest() {

    /** A fresh registered user, logged in, paying if asked (test hook), with recordings of yesterday's shows: [singles] single ones, then [series] series. */
    private fun userWithRecordings(paying: Boolean = true, singles: Int = 2, series: Int = 1): List<String> {
        registeredUser(paying)
        // 86400 s is one day; only shows already ended are kept, and distinctBy keeps the first
        // show of each title.
        val shows = inject(EpgService::class.java).getShowsAtTime(TimeService.serverTime() - 86400).toList().await()
                .filter { it.endTime < TimeService.serverTime() }.distinctBy { it.title }
        val recordings = inject(RecordingsService::class.java)
        // With the defaults, 2 singles and 1 series, the first two shows record singly and the
        // third as a series, and three titles are returned; if fewer shows exist, take returns
        // fewer.
        shows.take(singles).forEach { recordings.addRecording(it.id.toLong(), RecordingType.SINGLE, false).await() }
        shows.drop(singles).take(series).forEach { recordings.addRecording(it.id.toLong(), RecordingType.PERIODIC, false).await() }
        return shows.take(singles + series).map { it.title!! }
    }

    /** Closes the tutorial, opens the feed and chooses Recordings in its menu row. */
    private fun openRecordings() = remote("left", "ok", "wait 1", "ok", "down", "right", "right", "right", "ok", "wait 2")

    @Test
    fun recordingsOpenFromTheFeedMenuUnderTheirCategories() {
        val titles = userWithRecordings()
        tv.launch()
        val screen = openRecordings()
        listOf("Recordings", "Storage: recorded, planned, free", "Recorded", "Series").forEach { assertTrue(screen, screen.contains(it)) }
        titles.forEach { assertTrue(screen, screen.contains(it)) }
        // The count label must show a number followed by "recordings".
        assertTrue(screen, Regex("\\d recordings").containsMatchIn(screen))
    }

    @Test
    fun recordingPlaysPausesSeeksAndLeaves() {
        userWithRecordings(series = 0)
        tv.launch()
        openRecordings()
        // OK on the first recording opens its details, where Play is offered.
        assertTrue(remote("ok", "wait 2").contains("Play"))
        remote("ok", "wait 3")
        assertTrue(tv.top() is RecordingPlaybackActivity)
        assertTrue(remote("right", "wait 1").contains("Pause"))
        assertTrue(remote("ok", "wait 1").contains("Play"))
        // Up then right twice moves the seek bar forward before OK.
        val seeked = remote("up", "right", "right", "ok", "wait 1")
        // The shown time must have moved past the first minute.
        assertTrue(seeked, seeked.contains("00:01:0"))
        remote("back", "back", "wait 1")
        assertTrue(tv.top() is MainActivity)
        // the player screen that closed no longer listens to the player: only the main one does
        val player = inject(StreamVideoPlayer::class.java)
        // Reads the player's private listener set by reflection.
        val listeners = player.javaClass.getDeclaredField("stateChangedListeners").apply { isAccessible = true }.get(player) as Set<*>
        // Exactly one PlayerViewModel may remain registered.
        assertEquals(1, listeners.count { it is PlayerViewModel })
    }

    @Test
    fun playingARecordingSyncsItsPositionBack() {
        userWithRecordings(singles = 1, series = 0)
        tv.launch()
        openRecordings()
        // the position goes to the backend at most every 30 s of playback
        val screen = remote("ok", "wait 2", "ok", "wait 32", "back", "back", "wait 2")
        // single() fails unless the user has exactly the one recording made above.
        val recording = inject(RecordingsService::class.java).getRecordings(true).toList().await().single()
        assertTrue("${recording.playbackPosition}", recording.playbackPosition > 0)
        // Details offer Continue once a position is stored.
        assertTrue(screen, screen.contains("Continue"))
    }

    @Test
    fun seriesGroupsDeleteTheirRecordingsOrCancelThePlannedOnes() {
        userWithRecordings(singles = 0, series = 2)
        tv.launch()
        openRecordings()
        val recordings = inject(RecordingsService::class.java)
        // Sorted newest first, the first two group ids are destructured; fewer than two groups
        // would throw.
        val (deleted, cancelled) = recordings.getPeriodicRecordingsInfo().toList().await().sortedByDescending { it.creationDate }.map { it.id }
        // the groups come newest first: open the first, delete its recordings (the group closes)
        // the focused button shows its label
        assertTrue(remote("ok", "wait 2", "up", "right").contains("Delete series recordings"))
        assertTrue(remote("ok", "wait 1").contains("> [Delete all]"))
        remote("ok", "wait 2")
        // No recording may still belong to the deleted group.
        assertTrue(recordings.getRecordings(true).toList().await().none { it.periodicRecordingId == deleted })
        // then the other group: cancel its planned recordings, the completed ones stay
        assertTrue(remote("ok", "wait 2", "up", "ok", "wait 1").contains("> [Cancel series]"))
        remote("ok", "wait 2")
        val left = recordings.getRecordings(true).toList().await()
        // What's left must be completed and tied to no series.
        assertTrue(left.isNotEmpty() && left.all { it.isCompleted && it.periodicRecordingId == null })
        assertTrue(recordings.getPeriodicRecordingsInfo().toList().await().none { it.id == cancelled })
    }

    @Test
    fun emptyRecordingsShowOnlyTheStorageBar() {
        userWithRecordings(singles = 0, series = 0)
        tv.launch()
        val screen = openRecordings().substringBefore("Search |") // the feed below stays in the text
        assertTrue(screen, screen.contains("Storage: recorded, planned, free"))
        // None of the category headers show when there are no recordings.
        listOf("Recorded", "Planned", "Series").forEach { assertFalse(screen, screen.contains(it)) }
    }

    @Test
    fun nonPayingUserCannotPlayARecording() {
        userWithRecordings(paying = false, series = 0)
        tv.launch()
        openRecordings()
        // OK opens the details and OK again tries to play, yet the playback activity never opens.
        remote("ok", "wait 2", "ok", "wait 2")
        assertTrue(tv.top() is MainActivity)
    }
}
