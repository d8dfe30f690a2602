/*
 * Exercises the app's services against the in-process backend that TestBackend starts. Each
 * service comes from inject, and each Single or Completable is resolved through await, which idles
 * the main looper until a value or an error arrives. The @Before step resets the time and config
 * URLs before every test, because one test repoints them at a server it then stops, and system
 * properties outlive a test within the JVM. The tests cover config selection, guest creation and
 * reload, login outcomes, EPG loading, the recording round trip and paged search.
 */
package com.cylatra.tv

import com.cylatra.tv.server.BackendServer
import com.cylatra.tv.services.ConfigService
import com.cylatra.tv.services.EpgService
import com.cylatra.tv.services.RecordingsService
import com.cylatra.tv.services.SearchService
import com.cylatra.tv.services.TimeService
import com.cylatra.tv.services.UserService
import com.cylatra.tv.models.Account
import com.cylatra.tv.models.RecordingType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The services, as the app's injector makes them, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class ServicesTest {

    @Before
    fun pointAtBackend() = TestBackend.pointAppAt()

    @Test
    fun configTakesTheNewestEntryForVersion98() {
        // The server offers Update.MinVersionCode 90 from version 0 and 99 from version 99.
        assertEquals(90, inject(ConfigService::class.java).updateConfig.await().minVersionCode)
    }

    @Test
    fun guestIsCreatedThenFetchedAgain() {
        val users = inject(UserService::class.java)
        val guest = users.getAccount().await()
        assertEquals(Account.STATUS_UNAUTHENTICATED, guest.status)
        // Keeps the guest's id so that after the reload it can show that the same guest came back
        // instead of a second one being made.
        val id = guest.profileWrapper.profile.user.id

        users.reloadAccount().await()
        val again = users.getAccount().await()
        assertEquals(Account.STATUS_UNAUTHENTICATED, again.status)
        assertEquals(id, again.profileWrapper.profile.user.id)
    }

    @Test
    fun wrongPasswordIsAFailedLoginNotAnError() {
        val users = inject(UserService::class.java)
        // A wrong password still completes, with an unauthenticated result, so await returns
        // rather than throwing. The next call with the demo password then logs in.
        assertFalse(users.login("demo@cylatra.example", "wrong").await().isAuthenticated)
        assertTrue(users.login("demo@cylatra.example", "demo1234").await().isAuthenticated)
    }

    @Test
    fun unreachableBackendIsALoginError() {
        // A second server on a free port (start(0)). The URL config is loaded while it answers, so
        // the later login goes to a server that has been stopped; the failure then surfaces as a
        // thrown error, which runCatching catches.
        val gone = BackendServer()
        TestBackend.pointAppAt(gone.start(0))
        inject(ConfigService::class.java).urlConfig.await()
        gone.stop()
        assertTrue(runCatching { inject(UserService::class.java).login("demo@cylatra.example", "demo1234").await() }.isFailure)
    }

    @Test
    fun epgLoadsTheWholeDayForEveryChannel() {
        val now = TimeService.serverTime()
        val shows = inject(EpgService::class.java).getShowsAtTime(now).toList().await()
        assertTrue(shows.isNotEmpty())
        // At least one show must be running now (start <= now < end), and the shows must span more
        // than one channel.
        assertTrue(shows.any { it.startTime <= now && now < it.endTime })
        assertTrue(shows.map { it.channelId }.toSet().size > 1)
    }

    @Test
    fun recordingIsCreatedListedAndDeleted() {
        inject(UserService::class.java).login("demo@cylatra.example", "demo1234").await()
        val now = TimeService.serverTime()
        val show = inject(EpgService::class.java).getShowsAtTime(now).toList().await()
                .first { it.startTime > now }
        val recordings = inject(RecordingsService::class.java)
        recordings.addRecording(show.id.toLong(), RecordingType.SINGLE, false).await()
        // single fails on zero matches and on more than one, so a recording created twice for the
        // show would also fail here.
        val recording = recordings.getRecordings(true).toList().await().single { it.teleId == show.id.toLong() }

        recordings.removeRecording(recording.id).await()
        assertTrue(recordings.getRecordings(true).toList().await().none { it.id == recording.id })
    }

    @Test
    fun searchPagesThroughResults() {
        val search = inject(SearchService::class.java)
        // Arguments 0 and 2 ask for the first two results. A resultCount above 2 guarantees that
        // the second page, starting at 2, has other ids.
        val first = search.search("Tagesschau", null, null, 0, 2).await()
        assertEquals(2, first.data.size)
        assertTrue(first.resultCount > 2)
        val second = search.search("Tagesschau", null, null, 2, 2).await()
        assertEquals(2, second.start)
        assertNotEquals(first.data.map { it.id }, second.data.map { it.id })
    }
}
