/*
 * Each call wraps a BaseApi helper in a Single, so no request goes out until subscription, and a
 * non-2xx status or an unparsable body reaches the subscriber as an error. The caller supplies
 * each url, and getUser and the code login fill in their placeholders by plain string replacement.
 * Requests that carry API_KEY build their body inside the postJson lambda, so
 * TimeService.serverTime() is read at subscription, not when the Single is created. Apart from the
 * client and gson, the class holds no state.
 */
package com.cylatra.tv.api

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cylatra.tv.api.models.ProfileWrapper
import com.cylatra.tv.api.models.auth.AuthResponse
import com.cylatra.tv.api.models.auth.PairingCodeData
import com.cylatra.tv.api.models.auth.RegisterRequest
import com.cylatra.tv.api.models.auth.RegistrationFields
import com.cylatra.tv.api.models.auth.ResetPasswordRequest
import com.cylatra.tv.api.models.auth.SessionRequest
import com.cylatra.tv.services.TimeService
import io.reactivex.Single
import okhttp3.OkHttpClient

/**
 * Account calls. A profile answered with authenticated false is passed on as it is; the callers
 * decide what it means.
 */
class AuthApi(private val client: OkHttpClient, private val gson: Gson) : BaseApi() {

    /**
     * Posts {"language": language}, with no api key or time stamp in the body.
     */
    fun createGuestUser(url: String, language: String): Single<ProfileWrapper> =
        client.postJson(gson, url, ProfileWrapper::class.java) { mapOf("language" to language) }

    /** $USER_ID$ is replaced literally. */
    fun getUser(url: String, userId: String): Single<ProfileWrapper> =
        client.getJson(gson, url.replace("\$USER_ID\$", userId), ProfileWrapper::class.java)

    /** Answers the "session" string of {"session": "..."}. */
    fun getSession(url: String, userId: String): Single<String> =
        client.postJson(gson, url, JsonObject::class.java) { SessionRequest(API_KEY, TimeService.serverTime(), userId) }
            .map { it.get("session").asString }

    fun getPairingCode(url: String): Single<PairingCodeData> =
        client.getJson(gson, url, PairingCodeData::class.java)

    /** Checks a pairing code ($CODE$); authenticated false while nobody has confirmed it. */
    fun login(url: String, code: String): Single<ProfileWrapper> =
        client.getJson(gson, url.replace("\$CODE\$", code), ProfileWrapper::class.java)

    /**
     * Unlike the code login, this overload uses the url unchanged and sends the credentials in the
     * JSON body.
     */
    fun login(url: String, username: String, password: String): Single<ProfileWrapper> =
        client.postJson(gson, url, ProfileWrapper::class.java) { mapOf("username" to username, "password" to password) }

    /**
     * An error status fails the Single, while a 2xx answer with success false gives false.
     */
    fun resetPassword(url: String, email: String): Single<Boolean> =
        client.postJson(gson, url, AuthResponse::class.java) { ResetPasswordRequest(API_KEY, TimeService.serverTime(), email) }
            .map { it.isSuccess }

    /**
     * Gives the whole AuthResponse rather than only its success flag.
     */
    fun register(url: String, fields: RegistrationFields): Single<AuthResponse> =
        client.postJson(gson, url, AuthResponse::class.java) { RegisterRequest(API_KEY, TimeService.serverTime(), fields) }
}
