/*
 * Drives the app on the TvBox with remote-control key sequences and checks the screen text after
 * each one, against the shared test backend. Sequences that several tests use are kept as arrays
 * and spread into remote calls, so each must start from the screen the calling test has reached.
 * Accounts that a test needs beforehand come from registered(), which goes through UserService and
 * reads the password from the backend's last mail to that address.
 */
package com.cylatra.tv

import com.cylatra.tv.api.models.auth.RegistrationFields
import com.cylatra.tv.services.UserService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URL

class AccountTest : AppTest() {

    private val feedToSettings = arrayOf("ok", "wait 1", "down", "right", "right", "right", "right", "ok", "wait 1")
    /**
     * This starts with all of feedToSettings, so a change there moves both paths.
     */
    private val settingsToLogin = arrayOf(*feedToSettings, "right", "ok", "wait 1", "down", "ok", "wait 1")

    /** A new, short e-mail for each test (the backend is shared): after a long text the down key skips a field. */
    private fun newEmail() = "u${System.nanoTime().toString(36).takeLast(6)}@x.org"

    /** Registers through the app's own service, as the register screen does; gives the mailed password. */
    private fun registered(email: String, firstName: String): String {
        val fields = RegistrationFields()
        fields.setEmail(email)
        fields.setFirstName(firstName)
        fields.setGender("m")
        fields.setBirthDate(600_000_000L)
        fields.setPostCode("8000")
        fields.setLanguage("de")
        // await runs the main looper until the Single settles; register must give true, or the
        // test stops here before the mail is read.
        assertTrue(inject(UserService::class.java).register(fields).await())
        // The mail text is expected to be the password after a "password " prefix; removePrefix
        // leaves the text whole if that prefix is missing.
        return TestBackend.server.lastMail(email).removePrefix("password ")
    }

    /** From the register form's first field: birth date (one month back) and gender in their steps. */
    private val chooseBirthDateAndGender = arrayOf(
            "down", "down", "down", "ok", "ok", "up", "ok", "down", "ok", "wait 1",
            "down", "down", "down", "down", "ok", "down", "ok", "wait 1")

    @Test
    fun registeringMailsAPasswordAndLeadsToTheLogin() {
        val email = newEmail()
        tv.launch()
        remote("left", "ok", *feedToSettings, "right", "down", "ok", "wait 1")
        // Name, e-mail and post code are typed top down, then two ups return to the first field,
        // where chooseBirthDateAndGender must start.
        var screen = remote("text Anna", "down", "text $email", "down", "text 8000", "up", "up", *chooseBirthDateAndGender)
        assertTrue(screen, screen.contains("Female"))
        screen = remote("down", "down", "down", "down", "down", "down", "ok", "wait 2")
        assertTrue(screen, screen.contains("Account created"))
        assertNotNull(TestBackend.server.lastMail(email))
        screen = remote("ok", "wait 1", "down", "ok", "wait 1")
        // The e-mail is carried over to the login screen, and the focus rests on the password
        // field.
        assertTrue(screen, screen.contains("> [(Password)]") && screen.contains(email))
    }

    @Test
    fun loginWithTheMailedPasswordAfterAWrongOne() {
        val email = newEmail()
        tv.launch()
        val password = registered(email, "Berta")
        var screen = remote("left", "ok", *settingsToLogin, "text $email", "down", "text wrong", "down", "ok", "wait 2")
        assertTrue(screen, screen.contains("The e-mail address or password is wrong."))
        // ok dismisses the error, then the mailed password replaces the wrong one; reaching
        // settings afterwards shows the new account's name.
        screen = remote("ok", "down", "text $password", "down", "ok", "wait 3", *feedToSettings)
        assertTrue(screen, screen.contains("Personal details") && screen.contains("Berta"))
    }

    @Test
    fun logoutThenLoginByConfirmedCode() {
        val email = newEmail()
        val password = registered(email, "Carla")
        // Logging in through the service before launch makes the app start with this account.
        inject(UserService::class.java).login(email, password).await()
        tv.launch()
        var screen = remote("left", "ok", *feedToSettings)
        assertTrue(screen, screen.contains("Carla"))
        screen = remote("down", "down", "down", "down", "down", "down", "down", "ok", "ok", "wait 2")
        assertTrue(screen, screen.contains("You are not logged in"))
        screen = remote("right", "ok", "wait 1", "ok", "wait 2")
        // This is the six-digit code on screen; !! throws if none is shown.
        val code = Regex("\\b\\d{6}\\b").find(screen)!!.value
        // The code is confirmed at the backend's pairing endpoint, whose reply must match exactly,
        // newline included.
        assertEquals("Code $code confirmed for $email\n", URL("${TestBackend.base}/pairing/confirm?code=$code&email=$email").readText())
        // The long wait gives the app time to learn of the confirmation before settings are
        // opened.
        screen = remote("wait 6", *feedToSettings)
        assertTrue(screen, screen.contains("Personal details") && screen.contains("Carla"))
    }

    @Test
    fun resetPasswordOfAnUnknownThenAKnownEmail() {
        val email = newEmail()
        tv.launch()
        val password = registered(email, "Dora")
        remote("left", "ok", *settingsToLogin, "down", "down", "down", "ok", "wait 1")
        var screen = remote("text nobody@example.org", "down", "ok", "wait 2")
        assertTrue(screen, screen.contains("No account is registered with this e-mail address."))
        screen = remote("ok", "text $email", "down", "ok", "wait 2")
        assertTrue(screen, screen.contains("We sent a new password to your e-mail address."))
        // The last mail must no longer be the one sent at registration, so a new password went
        // out.
        assertNotEquals("password $password", TestBackend.server.lastMail(email))
    }

    @Test
    fun guestsDisabledPlayLeadsToSubscriptionsAndLogin() {
        tv.launch()
        var screen = remote("left", "ok", "ok", "wait 1", "down", "down", "ok", "wait 2", "up", "up", "ok", "wait 1")
        assertTrue(screen, screen.contains("This is available with a subscription"))
        screen = remote("ok", "wait 2")
        assertTrue(screen, screen.contains("Choose your subscription"))
        screen = remote("back", "down", "ok", "wait 1")
        assertTrue(screen, screen.contains("Log in to Cylatra TV") && screen.contains("> [Log in with a code]"))
    }

    @Test
    fun backInAStepClosesOnlyTheStep() {
        tv.launch()
        remote("left", "ok", *feedToSettings, "right", "down", "ok", "wait 1")
        var screen = remote("down", "down", "down", "down", "ok", "wait 1", "back", "wait 1")
        // The gender field stays but its choices are gone, so back closed the step and not the
        // form.
        assertTrue(screen, screen.contains("(Gender)") && !screen.contains("Male"))
        screen = remote("down", "down", "down", "down", "ok", "wait 1", "down", "ok", "wait 1")
        assertTrue(screen, screen.contains("Female"))
    }

    @Test
    fun registrationRefusalsShowTheErrorDialog() {
        tv.launch()
        remote("left", "ok", *feedToSettings, "right", "down", "ok", "wait 1")
        // no gender or birth date chosen yet
        var screen = remote("down", "down", "down", "down", "down", "ok", "wait 1")
        assertTrue(screen, screen.contains("Registration failed"))
        // both chosen, but the first name is empty
        remote("ok", *chooseBirthDateAndGender)
        screen = remote("down", "text demo@cylatra.example", "down", "text 8000", "down", "down", "down", "ok", "wait 2")
        assertTrue(screen, screen.contains("Registration failed"))
        // all filled in, but the e-mail is registered already
        screen = remote("ok", "text Emil", "down", "down", "down", "down", "down", "ok", "wait 2")
        assertTrue(screen, screen.contains("Registration failed"))
    }
}
