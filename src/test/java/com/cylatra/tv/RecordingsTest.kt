package com.cylatra.tv

import com.cylatra.tv.api.models.auth.RegistrationFields
import com.cylatra.tv.models.RecordingType
import com.cylatra.tv.services.EpgService
import com.cylatra.tv.services.RecordingsService
import com.cylatra.tv.services.TimeService
import com.cylatra.tv.services.UserService
import org.junit.Assert.assertTrue
import org.junit.Test

class RecordingsTest : AppTest() {

    /** A fresh registered user, logged in, paying if asked (test hook), with [singles] single recordings of yesterday's shows and a series. */
    private fun userWithRecordings(paying: Boolean = true, singles: Int = 2, series: Boolean = true): List<String> {
        val email = "rec${System.nanoTime()}@cylatra.example"
        val users = inject(UserService::class.java)
        users.register(RegistrationFields().apply {
            setEmail(email); setFirstName("Rec"); setPostCode("8000"); setBirthDate(0); setGender("m"); setLanguage("de")
        }).await()
        if (paying) TestBackend.server.markPaying(email)
        users.login(email, TestBackend.server.lastMail(email).removePrefix("password ")).await()
        val shows = inject(EpgService::class.java).getShowsAtTime(TimeService.serverTime() - 86400).toList().await()
                .filter { it.endTime < TimeService.serverTime() }.distinctBy { it.title }
        val recordings = inject(RecordingsService::class.java)
        shows.take(singles).forEach { recordings.addRecording(it.id.toLong(), RecordingType.SINGLE, false).await() }
        if (series) recordings.addRecording(shows[singles].id.toLong(), RecordingType.PERIODIC, false).await()
        return shows.take(singles + 1).map { it.title!! }
    }

    private fun openRecordings() = remote("left", "ok", "wait 1", "ok", "down", "right", "right", "right", "ok", "wait 2")

    @Test @org.junit.Ignore
    fun recordingsOpenFromTheFeedMenuUnderTheirCategories() {
        val titles = userWithRecordings()
        tv.launch()
        val screen = openRecordings()
        println(titles); println(screen)
    }

    @Test
    fun recordingPlaysPausesSeeksAndLeaves() {
        userWithRecordings(series = false)
        tv.launch()
        openRecordings()
        println("DETAILS " + remote("ok", "wait 2"))
        tv.command("shot /tmp/rv/t2.png")
        println("PLAY " + remote("ok", "wait 3"))
        println("CONTROLS " + remote("right", "wait 1"))
        tv.command("shot /tmp/rv/t3.png")
        println("PAUSE " + remote("ok", "wait 2"))
        println("UP " + remote("up"))
        println("R " + remote("right"))
        println("R2 " + remote("right", "wait 1"))
        println("SEEK " + remote("ok", "wait 1"))
        tv.command("shot /tmp/rv/t4.png")
        println("BACK " + remote("back", "wait 1"))
        println("BACK2 " + remote("back", "wait 1"))
    }

    @Test
    fun seriesGroupDeletesCompletedThenCancelsPlanned() {
        userWithRecordings(singles = 0)
        tv.launch()
        openRecordings()
        println("GROUP " + remote("ok", "wait 2"))
        tv.command("shot /tmp/rv/t5.png")
        println("UP " + remote("up"))
        println("DEL " + remote("right", "ok", "wait 1"))
        println("DEL2 " + remote("ok", "wait 2"))
        println("SERVER " + inject(RecordingsService::class.java).getRecordings(true).toList().await().map { it.isCompleted })
        println("CANCEL " + remote("left", "ok", "wait 1"))
        println("CANCEL2 " + remote("ok", "wait 2"))
        println("SERVER " + inject(RecordingsService::class.java).getRecordings(true).toList().await().size)
    }

    @Test @org.junit.Ignore
    fun emptyRecordingsList() {
        userWithRecordings(singles = 0, series = false)
        tv.launch()
        println("EMPTY " + openRecordings())
        tv.command("shot /tmp/rv/t6.png")
    }
}
