/*
 * Checks the feed both through remote key paths and through the services and views behind it.
 * openFeed leaves the app on the feed, focused reads the label of the tile marked "> [...]" so
 * tests can follow the focus, and topController returns the controller last pushed on the main
 * router. Two tests reach private state by reflection: one flips the guest into a paying
 * authenticated user by pushing a new Account into the user service's relay, the other walks the
 * window's view tree to read drawn background colours. The parsing test runs raw JSON through the
 * app's Gson to show how unknown and malformed rows come out.
 */
package com.cylatra.tv

import com.cylatra.tv.models.FeedGenreRowEntry
import com.cylatra.tv.models.FeedRowData
import com.cylatra.tv.models.FeedShow
import com.cylatra.tv.models.FeedSpecialChannelRowEntry
import com.cylatra.tv.models.Account
import com.cylatra.tv.models.user.User
import com.cylatra.tv.services.FeedService
import com.cylatra.tv.services.UserService
import com.cylatra.tv.ui.player.PlayerFragment
import com.cylatra.tv.ui.player.feed.FeedFragment
import com.jakewharton.rxrelay2.BehaviorRelay
import com.cylatra.tv.ui.MainActivity
import com.google.gson.Gson
import com.cylatra.tv.ui.details.ShowDetailsController
import com.cylatra.tv.ui.player.feed.FeedShowListController
import com.cylatra.tv.playback.StreamVideoPlayer
import com.cylatra.tv.services.GenresService
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class FeedTest : AppTest() {

    /** Starts the app, closes the tutorial and opens the feed over live TV; gives the screen. */
    private fun openFeed(): String {
        tv.launch()
        // Left and OK close the tutorial, the next OK opens the feed; the three-second wait lets
        // its rows load from the backend.
        return remote("left", "ok", "wait 2", "ok", "wait 3")
    }

    /**
     * Takes the text between "> [" and the next "]"; for "> [Movies]" it gives Movies, and it
     * throws if no tile is marked focused.
     */
    private fun focused(screen: String) = Regex("> \\[([^]]*)]").find(screen)!!.groupValues[1]

    /**
     * The last backstack entry is the top of the main router's stack.
     */
    private fun topController() = (tv.top() as MainActivity).mainRouter.backstack.last().controller()

    @Test
    fun feedShowsItsRowsFromTheBackend() {
        val screen = openFeed()
        listOf("Search", "TV guide", "Settings", "On TV now", "Channels").forEach { assertTrue(screen, screen.contains(it)) }
        // Six downs from the top reach the genres row, whose first tile is Movies.
        assertTrue(screen, remote("down", "down", "down", "down", "down", "down").contains("> [Movies]"))
    }

    @Test
    fun remoteMovesAlongARowAndDownTheRows() {
        openFeed()
        // One down focuses Search, the first tile of the menu row, and right moves to TV guide.
        assertEquals("Search", focused(remote("down")))
        assertEquals("TV guide", focused(remote("right")))
        val screen = remote("down", "down", "down", "down", "down", "right", "right")
        assertEquals(screen, "Sports", focused(screen))
    }

    @Test
    fun choosingAChannelTileSwitchesLiveTv() {
        val player = inject(StreamVideoPlayer::class.java)
        // The header is the screen text above the menu row's Search tile.
        val header = openFeed().substringBefore("Search")
        val before = player.stream.uri
        var tile = focused(remote("down", "down", "down"))
        // Tiles whose label already appears in that header are skipped, so the chosen channel
        // differs from the one playing.
        while (header.contains(tile)) tile = focused(remote("right"))
        // Choosing the tile closes the feed, and the player's stream URI must change.
        assertFalse(remote("ok", "wait 2").contains("On TV now"))
        assertNotEquals(before, player.stream.uri)
    }

    @Test
    fun choosingAGenreTileOpensItsShows() {
        openFeed()
        // Six downs reach the genres row; OK on its tile opens the genre's show list.
        remote("down", "down", "down", "down", "down", "down", "ok", "wait 3")
        assertTrue(topController() is FeedShowListController)
    }

    @Test
    fun choosingAShowTileOpensItsDetails() {
        openFeed()
        val screen = remote("down", "down", "ok", "wait 3")
        assertTrue(topController() is ShowDetailsController)
        assertTrue(screen, screen.contains("Description"))
    }

    @Test
    fun changingTheFeedLanguageReloadsTheRows() {
        openFeed()
        // The path opens Settings from the menu row and goes down to the feed-language option.
        remote("down", "right", "right", "right", "right", "ok", "wait 2", "down", "down", "down", "down", "ok", "wait 1")
        // Right and OK choose the other language, and back returns to the feed, which reloads its
        // rows.
        val screen = remote("right", "ok", "wait 3", "back", "wait 3")
        // The rows now carry the German titles and none of the English ones.
        assertTrue(screen, screen.contains("Jetzt im TV") && screen.contains("Sender"))
        assertFalse(screen, screen.contains("On TV now"))
    }

    @Test
    fun feedRowsTakeTheirEntryTypeFromTheirKind() {
        tv.launch()
        val rows = inject(FeedService::class.java).getFeed().toList().await()
        // Flattens every row of one kind; data is cast to List<*> since its element type depends
        // on the kind.
        fun entries(kind: String) = rows.filter { it.type == kind }.flatMap { it.data as List<*> }
        assertTrue(entries("channels").isNotEmpty() && entries("channels").all { it is String })
        assertTrue(entries("genres").isNotEmpty() && entries("genres").all { it is FeedGenreRowEntry })
        assertTrue(entries("specialChannels").isNotEmpty() && entries("specialChannels").all { it is FeedSpecialChannelRowEntry })
        // No isNotEmpty here: all is true on an empty list, so the feed needn't have normal or
        // large rows.
        assertTrue((entries("normal") + entries("large")).all { it is FeedShow })
        // an unknown kind gives no entries; a malformed entry list empties only its own row
        val gson = inject(Gson::class.java)
        // A kind with no mapping leaves data null.
        assertNull(gson.fromJson("""{"kind":"weather","title":"Sun","list":[]}""", FeedRowData::class.java).data)
        // list holds a number where the genre entry expects an array.
        val bad = gson.fromJson("""{"kind":"genres","title":"Genres","list":[{"kind":"genre","list":7}]}""", FeedRowData::class.java)
        assertEquals("Genres", bad.title)
        // The row keeps its title but gets an empty entry list.
        assertEquals(emptyList<Any>(), bad.data)
    }

    @Test
    fun resumePositionOfALiveShowCountsFromTheShowStart() {
        tv.launch()
        // Only closes the tutorial; the feed is opened after the account is changed.
        remote("left", "ok", "wait 2")
        // this test's own guest becomes a logged-in paying user, for whom resume positions are kept
        val users = inject(UserService::class.java)
        val account = users.getAccount().await()
        // Sets the private payingUser flag on the account's user object directly.
        User::class.java.getDeclaredField("payingUser").apply { isAccessible = true }.set(account.profileWrapper.profile.user, true)
        @Suppress("UNCHECKED_CAST")
        (UserService::class.java.getDeclaredField("relay").apply { isAccessible = true }.get(users) as BehaviorRelay<Account>)
            .accept(Account(Account.STATUS_AUTHENTICATED, account.profileWrapper))
        // a channel chosen in the feed starts a stream the resume service follows; the feed opened again reads it
        remote("ok", "wait 3", "down", "down", "down", "right", "ok", "wait 3", "ok", "wait 3")
        // single() fails unless exactly one PlayerFragment is attached.
        val player = (tv.top() as MainActivity).supportFragmentManager.fragments.filterIsInstance<PlayerFragment>().single()
        val feed = player.childFragmentManager.fragments.filterIsInstance<FeedFragment>().single().viewModel
        // Both positions are in seconds: 1800 against 1830 passes, 1800 against 1900 fails, and 0
        // always fails.
        assertTrue("${feed.resumePositionSeconds} / ${feed.livePositionSeconds}",
            feed.resumePositionSeconds > 0 && Math.abs(feed.resumePositionSeconds - feed.livePositionSeconds) < 60)
    }

    @Test
    fun genreTilesAndShowLabelsEachKeepTheirGenresColour() {
        openFeed()
        remote("down", "down", "down", "down", "down", "down")
        // Colours are parsed from the genres' colour strings; genres without one are dropped.
        val genreColours = inject(GenresService::class.java).getGenres().toList().await().mapNotNull { it.color?.let(Color::parseColor) }.toSet()
        // Returns the view followed by all its descendants, depth first.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // Keeps only GradientDrawable backgrounds whose colour is one of the genre colours, so
        // other drawn colours don't count.
        fun shownColours(type: Class<out View>) = views(tv.top().window.decorView).filter { type.isInstance(it) }
            .mapNotNull { (it.background as? GradientDrawable)?.color?.defaultColor }.filter { it in genreColours }.toSet()
        // genre tiles are drawn on a FrameLayout, a show's genre label on a TextView
        assertTrue("${shownColours(FrameLayout::class.java)}", shownColours(FrameLayout::class.java).size > 1)
        // More than one distinct genre colour must show, so labels don't all share one colour.
        assertTrue("${shownColours(TextView::class.java)}", shownColours(TextView::class.java).size > 1)
    }
}
