/*
 * Loads the home feed. The language code replaces $LANG$ in the URL, the GET runs on subscription,
 * and the body's data field is returned as the row list. Each row is decoded through
 * FeedRowDataDeserializer.
 */
package com.cylatra.tv.api

import com.google.gson.Gson
import com.cylatra.tv.api.models.FeedResponse
import com.cylatra.tv.models.FeedRowData
import io.reactivex.Single
import okhttp3.OkHttpClient
import okhttp3.Request

class FeedApi(private val client: OkHttpClient, private val gson: Gson) : BaseApi() {

    fun getFeed(url: String, language: String): Single<List<FeedRowData>> = Single.create {
        val request = Request.Builder()
            .get()
            .url(url.replace("\$LANG\$", language))
            .build()
        val response = client.newCall(request).execute()
        // A failed status closes the response before the error is signalled, since its body is
        // never read.
        if (!response.isSuccessful) {
            response.close()
            it.onError(RuntimeException("HTTP code ${response.code()}"))
            return@create
        }
        val jsonString = response.body()?.string()
        it.onSuccess(gson.fromJson(jsonString, FeedResponse::class.java).data)
    }
}
