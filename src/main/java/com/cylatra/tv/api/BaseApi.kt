package com.cylatra.tv.api

import com.google.gson.Gson
import com.cylatra.tv.api.util.ContentTypes
import com.cylatra.tv.util.HttpCodeException
import io.reactivex.Single
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * Superclass of the API classes. The helpers run a request on the subscribing thread; a non-2xx
 * status fails with HttpCodeException carrying the code.
 */
abstract class BaseApi {

    /** Runs the request and gives the body text. */
    protected fun OkHttpClient.fetch(request: Request): String =
        newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw HttpCodeException(response.code(), response.message())
            response.body()?.string().orEmpty()
        }

    /** GETs url and parses the body as type. */
    protected fun <T> OkHttpClient.getJson(gson: Gson, url: String, type: Class<T>): Single<T> =
        Single.fromCallable { gson.fromJson(fetch(Request.Builder().get().url(url).build()), type) }

    /** POSTs the JSON of body(), built at subscription, and parses the answer as type. */
    protected fun <T> OkHttpClient.postJson(gson: Gson, url: String, type: Class<T>, body: () -> Any): Single<T> =
        Single.fromCallable {
            val request = Request.Builder()
                .url(url)
                .post(RequestBody.create(ContentTypes.JSON, gson.toJson(body())))
                .build()
            gson.fromJson(fetch(request), type)
        }

    companion object {
        /** The api_key of the auth block, as ReplaySetupApi sends it. */
        const val API_KEY = "YOUR_API_KEY"
    }
}
