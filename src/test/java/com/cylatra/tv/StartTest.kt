/*
 * Covers app start: the path to live TV, the tutorial pages, the retry dialog for an unreachable
 * backend, optional and mandatory update prompts, the guest user stored on first start, and the
 * trial timer. Each test sets state before tv.launch, either by repointing URLs through
 * TestBackend or by writing LocalStorage keys. It then drives the app with remote and checks the
 * screen text, the player state or stored values.
 */
package com.cylatra.tv

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.cylatra.tv.models.Account
import com.cylatra.tv.playback.StreamVideoPlayer
import com.cylatra.tv.server.BackendServer
import com.cylatra.tv.services.EpgService
import com.cylatra.tv.services.LocalStorage
import com.cylatra.tv.services.TimeService
import com.cylatra.tv.services.UserService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files

class StartTest : AppTest() {

    /**
     * Walks the view tree recursively looking for a shown, indeterminate ProgressBar. A false
     * result means no loading spinner is left on screen.
     */
    private fun progressShown(view: View): Boolean = view is ProgressBar && view.isIndeterminate && view.isShown
            || view is ViewGroup && (0 until view.childCount).any { progressShown(view.getChildAt(it)) }

    @Test
    fun initLeadsToLiveTvOfTheStartChannel() {
        tv.launch()
        val screen = remote("back", "wait 2", "right", "wait 1")
        val player = inject(StreamVideoPlayer::class.java)
        // The show running now on the player's current source channel. !! fails the test if the
        // EPG has no current show there.
        val now = inject(EpgService::class.java).getShowSequenceAtTime(player.stream.sourceId, TimeService.serverTime()).await().current!!
        assertTrue(screen, screen.startsWith("== MainActivity") && screen.contains(now.title!!))
        assertEquals(StreamVideoPlayer.STATE_READY, player.state)
        assertFalse(progressShown(tv.top().window.decorView))
    }

    @Test
    fun firstStartShowsTheTutorialAndContinueWalksThroughIt() {
        var screen = tv.launch()
        assertTrue(screen, screen.startsWith("== MainActivity") && screen.contains("Next") && screen.contains("Close"))
        // Seven ok presses reach the last tutorial page, which offers Next without Close. One more
        // ok closes the tutorial.
        repeat(7) { screen = remote("ok") }
        assertTrue(screen, screen.contains("Next") && !screen.contains("Close"))
        screen = remote("ok")
        assertFalse(screen, screen.contains("Next"))
    }

    @Test
    fun retryRecoversWhenTheBackendAnswersAgain() {
        // Binds a free port and closes it at once, so connecting to that port is most likely
        // refused. This makes the backend unreachable without waiting on a timeout.
        val closed = ServerSocket(0).use { it.localPort }
        TestBackend.pointAppAt("http://127.0.0.1:$closed")
        var screen = tv.launch()
        assertTrue(screen, screen.contains("No connection") && screen.contains("Try again"))
        screen = remote("ok", "wait 2") // still down: the dialog comes back
        assertTrue(screen, screen.startsWith("== InitActivity") && screen.contains("Try again"))
        // Points back at the shared backend, so the next retry gets through to MainActivity.
        TestBackend.pointAppAt(TestBackend.base)
        screen = remote("ok", "wait 2")
        assertTrue(screen, screen.startsWith("== MainActivity") && !screen.contains("No connection"))
    }

    /** A second backend whose data files ask for an update (update.json). */
    private fun backendAsking(update: String): String {
        val data = Files.createTempDirectory("data")
        // Copies each backend data file into a fresh temp folder and then replaces update.json.
        // listFiles()!! fails if the folder is missing relative to the working directory.
        File("stubs/server/data").listFiles()!!.forEach { it.copyTo(data.resolve(it.name).toFile()) }
        data.resolve("update.json").toFile().writeText(update)
        System.setProperty("cylatra.server.data", data.toString())
        // The data-folder property is set only around start(), so servers started later use the
        // default data again.
        return BackendServer().start(0).also { System.clearProperty("cylatra.server.data") }
    }

    @Test
    fun anOptionalUpdateCanBePutOff() {
        // An entry from minVersion 0 applies to every app version, asking for at least version 99.
        TestBackend.pointAppAt(backendAsking("""{"Update.MinVersionCode": [{"minVersion": 0, "value": 99}]}"""))
        var screen = tv.launch()
        assertTrue(screen, screen.contains("Update available") && screen.contains("Later"))
        // right moves focus from the update button to Later.
        screen = remote("right", "ok", "wait 2")
        assertTrue(screen, screen.startsWith("== MainActivity"))
    }

    @Test
    fun aMandatoryUpdateOffersOnlyTheUpdate() {
        TestBackend.pointAppAt(backendAsking("""{"Update.MinVersionCodeMandatory": [{"minVersion": 0, "value": 99}]}"""))
        val screen = tv.launch()
        assertTrue(screen, screen.contains("Update required") && screen.contains("> [Update]") && !screen.contains("Later"))
    }

    @Test
    fun firstStartMakesANewGuestUser() {
        tv.launch()
        val account = inject(UserService::class.java).getAccount().await()
        assertEquals(Account.STATUS_UNAUTHENTICATED, account.status)
        // The -1 default tells a missing key apart from the stored guest type 1.
        assertEquals(1, inject(LocalStorage::class.java).getInt("KEY_USER_TYPE", -1))
        assertEquals(account.profileWrapper.profile.user.id, inject(LocalStorage::class.java).getString("KEY_USER_ID", null))
    }

    @Test
    fun liveTvStopsWhenTheTrialRunsOut() {
        tv.launch()
        inject(LocalStorage::class.java).setLong("KEY_TRIAL_TIME_REMAINING_SECONDS", 2)
        // Two seconds of trial remain and the wait lasts four, so the trial runs out while live TV
        // plays. The player must then be idle.
        val screen = remote("wait 4")
        assertTrue(screen, screen.startsWith("== TrialExpiredActivity") && screen.contains("It renews on"))
        assertEquals(StreamVideoPlayer.STATE_IDLE, inject(StreamVideoPlayer::class.java).state)
    }

    /**
     * Times are in seconds relative to server time, at 86,400 per day; 31 days ago is serverTime -
     * 2,678,400.
     */
    private fun storeTrial(startedDaysAgo: Long, remainingSeconds: Long) = inject(LocalStorage::class.java).run {
        setLong("KEY_TRIAL_START_TIMESTAMP", TimeService.serverTime() - startedDaysAgo * 86_400)
        setLong("KEY_TRIAL_TIME_REMAINING_SECONDS", remainingSeconds)
    }

    @Test
    fun aUsedUpTrialShowsTheExpiredScreenAtStart() {
        // Ten days into the period with nothing left, so launch goes straight to the expired
        // screen.
        storeTrial(startedDaysAgo = 10, remainingSeconds = 0)
        val screen = tv.launch()
        assertTrue(screen, screen.startsWith("== TrialExpiredActivity"))
    }

    @Test
    fun aNewTrialPeriodAfter30DaysRenewsTheViewingTime() {
        storeTrial(startedDaysAgo = 31, remainingSeconds = 0)
        tv.launch()
        val screen = remote("wait 2")
        assertTrue(screen, screen.startsWith("== MainActivity"))
        // The renewed time must exceed 29 * 3600 = 104,400 seconds, that is, more than 29 hours.
        assertTrue(inject(LocalStorage::class.java).getLong("KEY_TRIAL_TIME_REMAINING_SECONDS", 0) > 29 * 3600)
    }
}
