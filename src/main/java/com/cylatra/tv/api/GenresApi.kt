/*
 * Downloads genre information from a URL used exactly as given. It runs the GET when the Single is
 * subscribed and decodes the body into GenresInformation with Gson. An unsuccessful status closes
 * the response and signals an error with its code.
 */
package com.cylatra.tv.api

import com.google.gson.Gson
import com.cylatra.tv.api.models.GenresInformation
import io.reactivex.Single
import okhttp3.OkHttpClient
import okhttp3.Request

class GenresApi(private val client: OkHttpClient, private val gson: Gson) : BaseApi() {

    fun getGenresInformation(url: String): Single<GenresInformation> = Single.create { emitter ->
        val request = Request.Builder()
            .get()
            .url(url)
            .build()
        val response = client.newCall(request).execute()
        if (!response.isSuccessful) {
            response.close()
            emitter.onError(RuntimeException("HTTP code ${response.code()}"))
            return@create
        }
        val jsonString = response.body()?.string()
        emitter.onSuccess(gson.fromJson(jsonString, GenresInformation::class.java))
    }
}
