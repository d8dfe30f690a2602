package com.cylatra.tv.api

import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Plain GET calls: the server time and config documents, and the logging pings.
 */
class GenericApi(private val client: OkHttpClient, private val gson: Gson) : BaseApi() {

    fun <T> get(url: String, type: Class<T>): Single<T> = client.getJson(gson, url, type)

    /** The body is ignored; a null url fails. */
    fun get(url: String?): Completable = Completable.fromAction {
        client.fetch(Request.Builder().get().url(url ?: throw IllegalArgumentException("No URL")).build())
    }
}
