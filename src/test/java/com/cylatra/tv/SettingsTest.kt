/*
 * Drives the settings screen with AppTest's remote commands and reads the returned screen text,
 * where "> [" marks the focused item. Each UI test launches the app, runs openSettings and then
 * its own key presses; logIn logs in with the demo account and walks back to settings. Section
 * positions differ by account kind, so down(n) picks different sections for a guest, a logged-in
 * user and a paying user. The last test skips the UI: it feeds accounts into UserService's private
 * relay by reflection and reads SettingsViewModel's section list directly.
 */
package com.cylatra.tv

import android.os.Looper
import android.view.ViewGroup
import com.cylatra.tv.models.Account
import com.cylatra.tv.models.TvChannel
import com.cylatra.tv.models.VodChannel
import com.cylatra.tv.models.user.User
import com.cylatra.tv.services.ChannelsService
import com.cylatra.tv.services.UserService
import com.cylatra.tv.ui.settings.SettingsSectionViewModel.Companion.ID_ACCOUNT
import com.cylatra.tv.ui.settings.SettingsSectionViewModel.Companion.ID_CHANNELS
import com.cylatra.tv.ui.settings.SettingsSectionViewModel.Companion.ID_FEED
import com.cylatra.tv.ui.settings.SettingsSectionViewModel.Companion.ID_HELP
import com.cylatra.tv.ui.settings.SettingsSectionViewModel.Companion.ID_LOGOUT
import com.cylatra.tv.ui.settings.SettingsSectionViewModel.Companion.ID_REPLAY
import com.cylatra.tv.ui.settings.SettingsSectionViewModel.Companion.ID_SEARCH_HISTORY
import com.cylatra.tv.ui.settings.SettingsSectionViewModel.Companion.ID_SUBSCRIPTION
import com.cylatra.tv.ui.settings.SettingsSectionViewModel.Companion.ID_ZAPPING
import com.cylatra.tv.ui.settings.SettingsViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class SettingsTest : AppTest() {

    // closes the tutorial, opens the feed and its menu row's last item: settings
    private val openSettings = arrayOf("left", "ok", "wait 2", "ok", "wait 1", "down", "right", "right", "right", "right", "ok", "wait 2")
    /**
     * Starts in the guest account section and logs in with the demo account. It then repeats the
     * feed-menu path of openSettings so that the commands that follow start in settings again.
     */
    private val logIn = arrayOf("right", "ok", "wait 1", "down", "ok", "wait 1", "text demo@cylatra.example", "down", "text demo1234",
            "down", "ok", "wait 4", "ok", "wait 1", "down", "right", "right", "right", "right", "ok", "wait 2")

    /**
     * n presses of "down", moving focus n sections below the first. For a guest, down(2) reaches
     * zapping, down(4) feed language and down(5) help. For a logged-in user, down(2) reaches
     * channels and down(7) log out.
     */
    private fun down(times: Int) = Array(times) { "down" }

    /**
     * Launches the app anew on each call and returns the screen text after the last command.
     */
    private fun settings(vararg commands: String): String {
        tv.launch()
        return remote(*openSettings, *commands)
    }

    @Test fun guestGetsTheGuestSections() {
        val screen = settings()
        // The screen text is passed as the assertion message so that a failure prints what was
        // rendered.
        assertTrue(screen, screen.contains("You are not logged in") && screen.contains("Feed language") && screen.contains("Help"))
        assertFalse(screen, screen.contains("Log out"))
    }

    @Test fun registeredUserGetsMoreSections() {
        val screen = settings(*logIn, *down(7))
        // Account, subscription, channels, zapping, search history, feed language, help, log out
        assertTrue(screen, screen.contains("Personal details") && screen.contains("Demo") && screen.contains("> [Log out]"))
    }

    @Test fun feedLanguageChangesTheFeedsRows() {
        // down(4) reaches feed language, the fifth guest section. right enters its options and ok
        // picks the next language, after which the feed's row titles appear in German.
        val screen = settings(*down(4), "ok", "wait 1", "right", "ok", "wait 2")
        assertTrue(screen, screen.contains("Jetzt im TV"))
        assertFalse(screen, screen.contains("On TV now"))
    }

    @Test fun zappingOffOpensTheFullChannelList() {
        // Picks the second zapping option, then backs out of settings and the feed. The final down
        // shows a channel list whose zapping container stays empty while the full list has
        // children.
        settings(*down(2), "ok", "wait 1", "right", "down", "ok", "wait 1", "back", "wait 1", "back", "wait 1", "down", "wait 2")
        assertEquals(0, tv.top().findViewById<ViewGroup>(R.id.container_channel_list_zapping).childCount)
        assertTrue(tv.top().findViewById<ViewGroup>(R.id.container_channel_list).childCount > 0)
    }

    @Test fun allChannelsPutsTheVodChannelsFirstInTheChannelList() {
        val channels = inject(ChannelsService::class.java)
        // After logging in, down(2) lands on channels. Before ok, the selection still starts with
        // a TV channel; ok switches it so that a VOD channel comes first.
        settings(*logIn, *down(2), "ok", "wait 1", "right")
        assertTrue(channels.selectedChannels.toList().await().first() is TvChannel)
        val screen = remote("ok", "wait 1", "back", "wait 1", "back", "wait 1", "down", "wait 2")
        assertTrue(channels.selectedChannels.toList().await().first() is VodChannel)
        assertTrue(screen, tv.top().findViewById<ViewGroup>(R.id.container_channel_list_zapping).childCount > 0)
    }

    @Test fun subscriptionsShowThePlansWithoutPrices() {
        val list = settings("down", "ok", "wait 1", "right", "ok", "wait 2")
        assertTrue(list, list.contains("Choose your subscription") && list.contains("Up to 5 users"))
        val details = remote("ok", "wait 2")
        assertTrue(details, details.contains("Cylatra Me Plus") && details.contains("Monthly:"))
        // Checking both screens for "null" catches an absent value that was formatted into the
        // text.
        assertFalse(list + details, (list + details).contains("null"))
    }

    @Test fun replayActivateAllStoresEveryChannel() {
        // paying defaults to true, which adds the replay section, so down(3) reaches replay:
        // account, subscription, channels, replay.
        registeredUser()
        val screen = settings(*down(3), "ok", "wait 1", "right", "wait 1", "up", "ok", "wait 3")
        assertTrue(screen, screen.contains("Replay is now active for the chosen channels."))
        val replay = inject(UserService::class.java).account.await().profileWrapper.profile.channelReplay
        assertEquals(replay.availableChannels.toSet(), replay.channels.map { it.channelId }.toSet())
    }

    @Test fun logoutGivesTheGuestSections() {
        // down(7) reaches log out. The two ok presses with their waits complete the logout, after
        // which settings shows the guest sections again.
        val screen = settings(*logIn, *down(7), "ok", "wait 1", "ok", "wait 4")
        assertTrue(screen, screen.contains("You are not logged in"))
        assertFalse(screen, screen.contains("Log out"))
    }

    @Test fun helpShowsTheVersionAndReopensTheTutorial() {
        val help = settings(*down(5), "ok", "wait 1", "right")
        assertTrue(help, help.contains("8.2.0") && help.contains("> [Show tutorial]"))
        val screen = remote("ok", "wait 1")
        assertTrue(screen, screen.contains("> [Next] | Close"))
    }

    // the rules the jobs rest on

    @Test fun guestIsSentToLogInBeforeBuying() {
        // A guest opens subscription, then a plan, then buys. The app must show the login screen
        // instead of a purchase.
        val screen = settings("down", "ok", "wait 1", "right", "ok", "wait 2", "ok", "wait 2", "ok", "wait 1")
        assertTrue(screen, screen.contains("Log in to Cylatra TV"))
    }

    @Suppress("UNCHECKED_CAST")
    @Test fun sectionsFollowTheAccountKindAndKeepTheActiveOne() {
        tv.launch()
        val users = inject(UserService::class.java)
        val guest = users.account.await()
        // Reaches UserService's private BehaviorRelay so the test can push accounts straight to
        // its subscribers, such as the view model after loadUser.
        val relay = UserService::class.java.getDeclaredField("relay").apply { isAccessible = true }.get(users) as BehaviorRelay<Account>
        val paying = User::class.java.getDeclaredField("payingUser").apply { isAccessible = true }
        val model = SettingsViewModel(RuntimeEnvironment.getApplication(), users).apply { loadUser() }
        fun sections(account: Account, isPaying: Boolean): List<Int> {
            paying.setBoolean(account.profileWrapper.profile.user, isPaying)
            relay.accept(account)
            // Idles the main looper so that the relay's delivery reaches the model before its
            // sections are read.
            shadowOf(Looper.getMainLooper()).idle()
            return model.sections.map { it.id }
        }
        val common = listOf(ID_ZAPPING, ID_SEARCH_HISTORY, ID_FEED, ID_HELP)
        // A guest gets no channels, replay or log-out sections even with payingUser set to true.
        assertEquals(listOf(ID_ACCOUNT, ID_SUBSCRIPTION) + common, sections(guest, true))
        // Index 5 of the guest list is ID_HELP (account 0, subscription 1, zapping 2, search
        // history 3, feed 4, help 5).
        model.setActiveSection(5)
        assertEquals(listOf(ID_ACCOUNT, ID_SUBSCRIPTION, ID_CHANNELS) + common + ID_LOGOUT, sections(guest.copy(status = 2), false))
        // In the registered list, help moves to index 6, yet it stays active. This shows the
        // active section follows its id, not its position.
        assertEquals(ID_HELP, model.sections.single { it.active }.id)
        // Only a registered account with payingUser true gets ID_REPLAY, placed after channels.
        assertEquals(listOf(ID_ACCOUNT, ID_SUBSCRIPTION, ID_CHANNELS, ID_REPLAY) + common + ID_LOGOUT, sections(guest.copy(status = 2), true))
        // Index 3 of this list is ID_REPLAY, the section that disappears next.
        model.setActiveSection(3)
        // losing premium drops replay: no section stays active (the controller then shows the first)
        sections(guest.copy(status = 2), false)
        assertTrue(model.sections.none { it.active })
    }
}
