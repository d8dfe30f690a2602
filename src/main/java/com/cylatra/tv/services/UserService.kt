/*
 * Keeps track of the current account, which is either a guest or a registered user, and the server
 * session that belongs to it. The user id and account type are cached in local storage and turned
 * into an Account pushed onto a behavior relay; if no id is cached, a guest user is created first.
 * Both login methods cache the new id as type 2, drop the cached session and push the new account.
 * The session is a cached Single built from the URL config and the first account, and it is
 * rebuilt after any account change. Construction migrates the id and type from older shared
 * preferences once, before the first session Single is built.
 */
package com.cylatra.tv.services

import android.content.Context

import com.jakewharton.rxrelay2.BehaviorRelay
import com.cylatra.tv.api.AuthApi
import com.cylatra.tv.api.models.ProfileWrapper
import com.cylatra.tv.api.models.auth.PairingCodeData
import com.cylatra.tv.api.models.auth.RegistrationFields
import com.cylatra.tv.models.Account
import com.cylatra.tv.models.SessionInfo
import com.cylatra.tv.models.user.Profile
import com.cylatra.tv.util.findSupportedLanguage
import com.cylatra.tv.util.observeOnMainThread
import com.cylatra.tv.util.subscribeOnIoThread

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Singleton

import net.zenvevik.core.util.Logger

@Singleton
class UserService(private val context: Context,
                  private val authApi: AuthApi,
                  private val configService: ConfigService,
                  private val localStorage: LocalStorage,
                  private val userPreferencesService: UserPreferencesService,
                  private val retryHandler: RetryHandler) {

    /**
     * Holds the latest Account and replays it to new subscribers; whether it has a value decides
     * if getAccountRelay starts a load.
     */
    private var relay: BehaviorRelay<Account> = BehaviorRelay.create()
    /**
     * Set while a reload started from getAccountRelay is running, so parallel callers don't start
     * a second one.
     */
    private val accountLoading = AtomicBoolean(false)
    /**
     * Set to null whenever the account changes so that getSession builds a fresh Single for the
     * new user id.
     */
    private var sessionSingle: Single<SessionInfo>? = null

    init {
        migrateUserIdFromOldApp()
        sessionSingle = setupSession()
    }

    /**
     * Runs at most once: the migrated flag is set whether or not the old data was usable, so a
     * failed migration is never retried.
     */
    private fun migrateUserIdFromOldApp() {
        if (!localStorage.getBoolean(KEY_USER_ID_MIGRATED, false)) {
            Logger.d("User not migrated from old application, migrating...")
            val oldSharedPreferences = context.getSharedPreferences("storage", Context.MODE_PRIVATE)
            val userId = oldSharedPreferences.getString(KEY_USER_ID, null)
            val userType = oldSharedPreferences.getInt(KEY_USER_TYPE, -1)
            // Both a non-empty id and a stored type are needed; old type 1 stays 1 and any other
            // stored value becomes 2, so an old type of 3 is saved as 2.
            if (!userId.isNullOrEmpty() && userType != -1) {
                localStorage.setString(KEY_USER_ID, userId)
                // Account types: 1 = guest user, 2 = registered user
                localStorage.setInt(KEY_USER_TYPE, if (userType == 1) 1 else 2)
                Logger.d("User migrated: $userId $userType")
            } else {
                Logger.e("User couldn't be migrated")
            }
            localStorage.setBoolean(KEY_USER_ID_MIGRATED, true)
        } else {
            Logger.d("User already migrated from old application")
        }
    }

    fun reloadAccount(): Completable {
        val userId = localStorage.getString(KEY_USER_ID, null)
        val accountType = localStorage.getInt(KEY_USER_TYPE, -1)
        // With no cached id, a guest user is created. With a cached id, the stored type chooses
        // which URL to fetch it from.
        return if (userId == null) {
            Logger.d("No user id found, trying to create guest user")
            configService.urlConfig.subscribeOnIoThread()
                    .flatMap { authApi.createGuestUser(it.createGuestUserUrl, findSupportedLanguage()) }
                    .observeOnMainThread()
                    .doOnSuccess {
                        if (it.profile?.isAuthenticated == true) {
                            cacheUserData(1, it)
                            // Guest users get type 1, a creation time taken from server time, and
                            // the personal channel list turned off. This branch has no retry,
                            // unlike the one below.
                            localStorage.setLong(KEY_GUEST_USER_CREATED_AT, TimeService.serverTime())
                            sessionSingle = null
                            userPreferencesService.setUsePersonalChannelList(false)
                            relay.accept(Account(1, it))
                        } else throw IllegalStateException("Invalid user profile")
                    }
                    .ignoreElement()
        } else {
            configService.urlConfig.subscribeOnIoThread()
                .flatMap {
                    // A cached id with no stored type reads as -1 and fails here with an error.
                    val url = when(accountType) {
                        1 -> it.guestUserUrl
                        2 -> it.userUrl
                        else -> throw IllegalStateException("Invalid state")
                    }
                    Logger.d("Trying to retrieve user data for userId=$userId from server: $url")
                    authApi.getUser(url, userId)
                }
                .doOnSuccess {
                    if (it.profile?.isAuthenticated == true) {
                        Logger.d("Retrieved user data from server")
                        cacheUserData(accountType, it)
                    } else  {
                        // Throwing here turns the result into an error, so the retryWhen below
                        // also retries on an unauthenticated profile, not just on network
                        // failures.
                        throw IllegalStateException("Invalid user profile")
                    }
                }
                .retryWhen(retryHandler.publisherHandler(RetryHandler.CHANNEL_MAIN))
                .observeOnMainThread()
                .doOnSuccess {
                    Logger.d("Using accountType=$accountType and profile=$it")
                    relay.accept(Account(accountType, it))
                }
                .ignoreElement()
        }
    }

    /**
     * Overwrites the stored id and type, then reads them back from storage for the log line.
     */
    private fun cacheUserData(accountType: Int, profileWrapper: ProfileWrapper) {
        localStorage.setString(KEY_USER_ID, profileWrapper.profile.user.id)
        localStorage.setInt(KEY_USER_TYPE, accountType)
        Logger.d("Cached the following user data: userId=${localStorage.getString(KEY_USER_ID, null)} " +
                "accountType=${localStorage.getInt(KEY_USER_TYPE, -1)} ")
    }

    /**
     * Waits for the URL config and the first account, then asks for a session for that user id.
     * cache() shares a single result or error with every subscriber until sessionSingle is reset.
     */
    private fun setupSession(): Single<SessionInfo> =
            configService.urlConfig.subscribeOnIoThread()
                    .flatMap { urlConfig ->
                        getAccount()
                                .map { it to urlConfig.sessionUrl }
                    }
                    .flatMap { pair ->
                        val user = pair.first.profileWrapper.profile.user
                        authApi.getSession(pair.second, user.id).map { SessionInfo(it, user.id) }
                    }
                    .cache()

    fun getAccountRelay(): Observable<Account> {
        // compareAndSet lets only one caller start a reload. If loading fails, the error is only
        // logged and the relay stays empty.
        if (!relay.hasValue() && accountLoading.compareAndSet(false, true)) {
            reloadAccount()
                    .doFinally { accountLoading.set(false) }
                    .subscribe({}, { Logger.e("Couldn't load account: $it") })
        }
        return relay
    }
    /**
     * The JvmName keeps this getter's JVM name from clashing with getAccountRelay().
     */
    val accountRelay: Observable<Account> @JvmName("accountRelayObservable") get() = getAccountRelay()

    /**
     * Emits the first account on the relay. With no value yet, it waits until a load pushes one.
     */
    fun getAccount(): Single<Account> =
            getAccountRelay()
                    .take(1)
                    .singleOrError()
    val account: Single<Account> @JvmName("accountSingle") get() = getAccount()

    fun getPairingCode(): Single<PairingCodeData> =
            configService.urlConfig.subscribeOnIoThread()
                    .flatMap { authApi.getPairingCode(it.codePairingUrl) }

    /**
     * If the profile is missing or not authenticated, the stored state and relay stay as they were
     * and only the profile is returned.
     */
    fun loginWithCode(code: String): Single<Profile> =
            configService.urlConfig.subscribeOnIoThread()
                    .flatMap { authApi.login(it.checkPairingCodeUrl, code) }
                    .doOnSuccess {
                        it.profile?.also { profileWrapper ->
                            if (profileWrapper.isAuthenticated) {
                                cacheUserData(2, it)
                                sessionSingle = null
                                userPreferencesService.setUsePersonalChannelList(true)
                                relay.accept(Account(2, it))
                            }
                        }
                    }
                    .map { it.profile }

    /**
     * Same caching, session reset and relay update as loginWithCode, but using a username and
     * password.
     */
    fun login(username: String, password: String): Single<Profile> =
            configService.urlConfig.subscribeOnIoThread()
                .flatMap { authApi.login(it.loginUrl, username, password) }
                .doOnSuccess {
                    it.profile?.also { profileWrapper ->
                        if (profileWrapper.isAuthenticated) {
                            cacheUserData(2, it)
                            sessionSingle = null
                            userPreferencesService.setUsePersonalChannelList(true)
                            relay.accept(Account(2, it))
                        }
                    }
                }
                .map { it.profile }

    fun resetPassword(email: String): Single<Boolean> =
            configService.urlConfig.subscribeOnIoThread()
                    .flatMap { authApi.resetPassword(it.resetPasswordUrl, email) }

    fun register(registrationFields: RegistrationFields): Single<Boolean> =
            configService.urlConfig.subscribeOnIoThread()
                .flatMap { authApi.register(it.registerUrl, registrationFields) }
                .map { it.isSuccess }

    /**
     * Reuses the cached Single, so later callers get the same session until the account changes or
     * logout runs.
     */
    fun getSession(): Single<SessionInfo> {
        if (sessionSingle == null) {
            sessionSingle = setupSession()
        }

        return sessionSingle!!
    }
    val session: Single<SessionInfo> @JvmName("sessionSingle") get() = getSession()

    /**
     * Clears only the stored id, the type and the session; the relay keeps its last Account. The
     * next reloadAccount finds no id and creates a guest.
     */
    fun logout() {
        localStorage.remove(KEY_USER_ID)
        localStorage.remove(KEY_USER_TYPE)
        sessionSingle = null
    }

    /**
     * Keys into localStorage. KEY_USER_ID and KEY_USER_TYPE are also the keys read from the old
     * shared preferences during migration.
     */
    companion object {
        private const val KEY_USER_ID = "KEY_USER_ID"
        private const val KEY_USER_TYPE = "KEY_USER_TYPE"
        private const val KEY_GUEST_USER_CREATED_AT = "KEY_GUEST_USER_CREATED_AT"
        private const val KEY_USER_ID_MIGRATED = "KEY_USER_ID_MIGRATED"
    }
}
