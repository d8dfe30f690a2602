/*
 * Fetches a user's saved playback positions over HTTP and emits one ResumePlaybackPosition per
 * show through an RxJava Observable. The request runs synchronously inside Observable.create, so
 * it blocks whichever thread subscribes. A non-2xx response becomes a RuntimeException that
 * carries the status code.
 */
package com.cylatra.tv.api

import com.google.gson.Gson
import com.cylatra.tv.models.ResumePlaybackPosition
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.Request

class ResumePlaybackApi(private val client: OkHttpClient, private val gson: Gson) : BaseApi() {
    fun getResumePlaybackPositions(url: String, userId: String): Observable<ResumePlaybackPosition> {
        return Observable.create<ResumePlaybackPosition> { e ->
            val request = Request.Builder()
                .get()
                .url(url.replace("\$USER_ID\$", userId))
                .build()
            val call = client.newCall(request)
            val res = call.execute()
            if (!res.isSuccessful) {
                res.close()
                e.onError(RuntimeException("HTTP code ${res.code()}"))
                return@create
            }
            // Each show maps position keys to stored values, and sortedDescending().first() keeps
            // the largest key, so keys 120 and 4500 give 4500 for that show.
            val data = gson.fromJson(res.body()?.string(), ResumePlaybackData::class.java)
            // Keep only the latest stored position for each show
            data.shows
                ?.mapValues { showEntry -> showEntry.value.keys.sortedDescending().first() }
                ?.forEach { showEntry -> e.onNext(ResumePlaybackPosition(0, showEntry.key, showEntry.value, 0L)) }
            // Completion follows the emission of every show, and a null shows map completes with
            // nothing emitted.
            e.onComplete()
        }
    }
}
