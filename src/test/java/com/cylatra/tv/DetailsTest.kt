/*
 * Drives the app with remote key paths through show, recording and VOD detail screens, asserting
 * on the screen text each path returns and, where the screen alone can't prove it, on the
 * recordings and user-access services. Most tests log in the demo user first, then push a details
 * controller straight onto the main router with open, so each key path counts from that screen's
 * first focused button. Show ids come from showId, which ties a test to a show a fixed number of
 * days from today; tests that record or cancel use different slots so their planned recordings
 * don't meet.
 */
package com.cylatra.tv

import com.cylatra.tv.models.RecordingType
import com.cylatra.tv.services.RecordingsService
import com.cylatra.tv.services.UserAccessService
import com.cylatra.tv.services.UserService
import com.cylatra.tv.ui.MainActivity
import com.cylatra.tv.ui.details.RecordingDetailsController
import com.cylatra.tv.ui.details.ShowDetailsController
import com.cylatra.tv.ui.replay.ReplaySetupController
import com.cylatra.tv.ui.utils.push
import com.bluelinelabs.conductor.Controller
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

/** Show, recording and VOD details, recording actions, replay setup. */
class DetailsTest : AppTest() {

    /**
     * Logs in the demo user and blocks on await, so any screen opened next already sees the
     * authenticated account.
     */
    private fun demo() {
        tv.launch()
        inject(UserService::class.java).login("demo@cylatra.example", "demo1234").await()
    }

    /** The backend's show id: schedule day * 1000 + channel index * 100 + slot; channel 0 is "cylatra". */
    private fun showId(days: Long, slot: Int) = (LocalDate.now().toEpochDay() + days) * 1000 + slot

    /** Closes the tutorial and opens a screen as the feed, guide, search or recordings do. */
    private fun open(controller: Controller): String {
        // Dismisses the tutorial with the same keys the other tests use and waits a second before
        // the push.
        remote("left", "ok", "wait 1")
        (tv.top() as MainActivity).mainRouter.push(controller)
        // The wait lets the pushed controller load; the returned text is the screen after it.
        return remote("wait 2")
    }

    @Test fun showDetailsOpenFromTheFeed() {
        tv.launch()
        // Closes the tutorial, opens the feed, then two downs reach the row whose tile OK opens
        // into show details.
        val screen = remote("left", "ok", "wait 1", "ok", "wait 2", "down", "down", "ok", "wait 2")
        assertTrue(screen, screen.contains("Description") && screen.contains("Related shows"))
    }

    @Test fun recordingASingleShowTurnsTheButtonIntoCancel() {
        // showId(2, 4) is (today's epoch day + 2) * 1000 + 4; for epoch day 20000 that is 22004 +
        // 20000000 = 20002004, passed as text because the controller takes the id as a string.
        demo(); open(ShowDetailsController("cylatra", showId(2, 4).toString()))
        // Two rights reach Record; its dialog has This show focused, so the OK below records only
        // this show.
        assertTrue(remote("right", "right", "ok", "wait 1").contains("This show"))
        val screen = remote("ok", "wait 2")
        assertTrue(screen, screen.contains("Cancel recording"))
    }

    @Test fun recordingAllEpisodesOfASeries() {
        demo(); open(ShowDetailsController("cylatra", showId(3, 3).toString()))
        // Inside the record dialog one right moves past This show to the series choice before OK.
        val screen = remote("right", "right", "ok", "wait 1", "right", "ok", "wait 2")
        assertTrue(screen, screen.contains("Cancel recording"))
        // The series record must also appear in the backend's periodic recordings, not only as the
        // button label.
        assertTrue(inject(RecordingsService::class.java).getPeriodicRecordingsInfo().toList().await().isNotEmpty())
    }

    @Test fun cancellingAPlannedRecording() {
        // Slot 8, not 4, so the planned recording left by the single-show test doesn't turn this
        // button into Cancel recording before the test starts.
        demo(); open(ShowDetailsController("cylatra", showId(2, 8).toString()))
        // Records the show as in the single-show test, leaving the button focused as Cancel
        // recording.
        remote("right", "right", "ok", "wait 1", "ok", "wait 2")
        assertTrue(remote("ok", "wait 1").contains("Do you want to cancel this planned recording?"))
        val screen = remote("ok", "wait 2")
        // After confirming, the button reads Record again.
        assertTrue(screen, screen.contains("Record") && !screen.contains("Cancel recording"))
    }

    @Test fun aGuestWhoRecordsSeesTheRestrictedAccessScreen() {
        // No login here, so the guest account gets the subscription screen instead of the record
        // dialog.
        tv.launch(); open(ShowDetailsController("cylatra", showId(2, 5).toString()))
        val screen = remote("right", "right", "ok", "wait 2")
        assertTrue(screen, screen.contains("This is available with a subscription") && screen.contains("Subscribe"))
    }

    @Test fun deletingARecordingFromItsDetails() {
        demo()
        val recordings = inject(RecordingsService::class.java)
        // showId(-2, 4) is a show two days back, recorded through the service rather than the
        // screen.
        recordings.addRecording(showId(-2, 4), RecordingType.SINGLE, false).await()
        // RecordingDetailsController takes the recording's own id, looked up from the show id just
        // recorded.
        open(RecordingDetailsController(recordings.getRecordingByTeleId(showId(-2, 4)).await().id))
        assertTrue(remote("right", "ok", "wait 1").contains("Do you want to delete this recording?"))
        val screen = remote("ok", "wait 2")
        // The title must be gone from the screen once the delete is confirmed.
        assertFalse(screen, screen.contains("Eis und Zeit"))
        // The backend list is checked as well: no recording may still carry that show id.
        assertTrue(recordings.getRecordings(true).toList().await().none { it.teleId == showId(-2, 4) })
    }

    @Test fun playingAVodItemFromItsDetails() {
        tv.launch()
        remote("left", "ok", "wait 1", "ok", "wait 2", "down", "right", "right", "ok", "wait 2", "ok", "wait 2", "ok", "wait 2")
        // OK starts the item, and right brings up the player controls, whose focused button reads
        // Pause while playing.
        val screen = remote("ok", "wait 2", "right", "wait 1")
        // Related shows must be gone, showing the player covers the details screen.
        assertTrue(screen, screen.contains("Sommer am See (Trailer)") && screen.contains("Pause") && !screen.contains("Related shows"))
    }

    @Test fun replaySetupActivatesChannels() {
        // showId(-1, 3) is yesterday's show, so OK tries to play it back and hits the replay
        // check.
        demo(); open(ShowDetailsController("cylatra", showId(-1, 3).toString()))
        assertTrue(remote("ok", "wait 1").contains("Replay is not activated for this channel."))
        // The key path goes from the message into replay setup and chooses one more channel before
        // confirming.
        remote("ok", "wait 2", "ok", "right", "ok", "wait 1", "up", "right", "wait 1")
        val screen = remote("ok", "wait 3")
        assertTrue(screen, screen.contains("Replay is now active for the chosen channels."))
        val access = inject(UserAccessService::class.java)
        val channels = listOf("cylatra", "cyl2", "alpin", "lac", "lago", "world")
        // After the first setup exactly 2 of these six channel ids have replay on.
        assertEquals(2, channels.count { access.isReplayActivated(it).await() })
        remote("ok", "wait 1")
        (tv.top() as MainActivity).mainRouter.push(ReplaySetupController())
        // Reopened directly, up and OK in setup confirm a choice that activates replay for every
        // listed channel, as checked next.
        assertTrue(remote("wait 2", "up", "ok", "wait 3").contains("Replay is now active for the chosen channels."))
        assertTrue(channels.all { access.isReplayActivated(it).await() })
    }

    /** An upcoming show can't be played yet; a recording longer than the hours left asks to make room. */
    @Test fun upcomingShowsDontPlayAndRecordingsNeedStorage() {
        // Needs the demo user, since the storage limit checked below belongs to that account.
        demo()
        val recordings = inject(RecordingsService::class.java)
        val long = showId(4, 210) // alpin, 22:30 - 05:00: 6h 30' of the demo user's 10 h
        recordings.addRecording(long, RecordingType.SINGLE, false).await()
        try {
            // The show a day after the long one, same slot, so both recordings would need more
            // hours than the account has left.
            open(ShowDetailsController("alpin", showId(5, 210).toString()))
            // OK on a show that hasn't begun gives this message instead of playing it.
            assertTrue(remote("ok", "wait 1").contains("This show has not started yet."))
            // After dismissing the message, two rights reach Record and the OKs choose This show.
            val screen = remote("ok", "wait 1", "right", "right", "ok", "wait 1", "ok", "wait 2")
            assertTrue(screen, screen.contains("Your recording storage is full."))
        } finally {
            // Runs even when an assertion fails, so the long recording doesn't keep using the demo
            // user's hours in later tests.
            recordings.removeRecording(recordings.getRecordingByTeleId(long).await().id).await()
        }
    }
}
