/*
 * Fetches programme-guide data over HTTP. Each method fills placeholder tokens in a
 * caller-supplied URL template and runs a blocking GET only when the returned stream is
 * subscribed. It then decodes the body with Gson. A non-2xx status closes the response and ends
 * the stream with an error that carries the code.
 */
package com.cylatra.tv.api

import com.google.gson.Gson
import com.cylatra.tv.api.models.EpgResponse
import com.cylatra.tv.models.Show
import com.cylatra.tv.models.ShowDetails
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import okhttp3.OkHttpClient
import okhttp3.Request

class EpgApi(private val client: OkHttpClient, private val gson: Gson) : BaseApi() {

    /**
     * Tokens are replaced as literal text, so the month "3" and the month "03" produce different
     * URLs.
     */
    fun getShows(url: String, year: String, month: String, day: String): Flowable<Show> {
        // BUFFER queues every show if the subscriber is slower. The whole list is already parsed
        // in memory before emission starts.
        return Flowable.create({ emitter ->
            val request = Request.Builder()
                .get()
                .url(
                    url.replace("\$YEAR\$", year)
                        .replace("\$MONTH\$", month)
                        .replace("\$DAY\$", day)
                ).build()
            val response = client.newCall(request).execute()
            if (!response.isSuccessful) {
                response.close()
                emitter.onError(RuntimeException("HTTP code ${response.code()}"))
                return@create
            }
            val jsonString = response.body()?.string()
            // If the response has no shows field, the stream completes without emitting any items.
            gson.fromJson(jsonString, EpgResponse::class.java).shows?.forEach { show ->
                emitter.onNext(show)
            }
            emitter.onComplete()
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * Substitutes the show id for $ID$ and yields exactly one decoded details object.
     */
    fun getShowDetails(url: String, showId: String): Single<ShowDetails> {
        return Single.create<ShowDetails> { emitter ->
            val request = Request.Builder()
                .get()
                .url(url.replace("\$ID\$", showId))
                .build()
            val response = client.newCall(request).execute()
            if (!response.isSuccessful) {
                response.close()
                emitter.onError(RuntimeException("HTTP code ${response.code()}"))
                return@create
            }
            val jsonString = response.body()?.string()
            emitter.onSuccess(gson.fromJson(jsonString, ShowDetails::class.java))
        }
    }
}
