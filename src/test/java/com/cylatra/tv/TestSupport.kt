package com.cylatra.tv

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.cylatra.tv.api.models.auth.RegistrationFields
import com.cylatra.tv.server.BackendServer
import com.cylatra.tv.services.UserService
import io.reactivex.Completable
import io.reactivex.Single
import org.robolectric.Shadows.shadowOf

/** One backend replacement for the whole test run; each test points the app's settings at it. */
object TestBackend {
    val server = BackendServer()
    val base: String by lazy { server.start(0) }

    fun pointAppAt(url: String = base) {
        System.setProperty("cylatra.time.url", "$url/time")
        System.setProperty("cylatra.config.url", "$url/config")
    }
}

/** A fresh registered user, logged in; paying if asked (the backend's test hook, test code only). */
fun registeredUser(paying: Boolean = true) {
    val email = "user${System.nanoTime()}@cylatra.example"
    val users = inject(UserService::class.java)
    users.register(RegistrationFields().apply {
        setEmail(email); setFirstName("Rec"); setPostCode("8000"); setBirthDate(0); setGender("m"); setLanguage("de")
    }).await()
    if (paying) TestBackend.server.markPaying(email)
    users.login(email, TestBackend.server.lastMail(email).removePrefix("password ")).await()
}

fun <T> inject(type: Class<T>): T = (RuntimeEnvironment.getApplication() as App).injector.instance(type)

/** Runs the main looper (where observeOnMainThread delivers) until [done] holds, for at most 20 s. */
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** The value of a Single whose work runs on background threads and the main looper. */
fun <T : Any> Single<T>.await(): T {
    var value: T? = null
    var error: Throwable? = null
    subscribe({ value = it }, { error = it })
    idleUntil { value != null || error != null }
    error?.let { throw it }
    return value!!
}

fun Completable.await() {
    toSingleDefault(Unit).await()
}
