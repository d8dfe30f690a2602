/*
 * Queries a search backend for suggestions and paged results, with each request wrapped in an
 * RxJava Single. Both methods fill placeholders in a URL template supplied by the caller and send
 * Basic auth. They run the call synchronously on the subscribing thread and turn a non-2xx
 * response into a RuntimeException with the status code. Spaces are encoded as %20 instead of
 * URLEncoder's "+".
 */
package com.cylatra.tv.api

import com.google.gson.Gson
import com.cylatra.tv.api.models.SearchResultsResponse
import com.cylatra.tv.api.models.SearchSuggestionData
import com.cylatra.tv.api.models.SearchSuggestionsResponse
import io.reactivex.Single
import io.reactivex.SingleEmitter
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request
import java.net.URLEncoder

class SearchApi(private val client: OkHttpClient, private val gson: Gson) : BaseApi() {
    /**
     * Fills "$QUERY$" with the URL-encoded query and sends Basic auth. A non-2xx response becomes a
     * RuntimeException carrying the code.
     */
    fun getSuggestions(url: String, query: String): Single<SearchSuggestionData> {
        return Single.create { e: SingleEmitter<SearchSuggestionData> ->
            val request: Request = Request.Builder()
                .get()
                .url(url.replace("\$QUERY\$", URLEncoder.encode(query, "UTF-8").replace("+", "%20")))
                .addHeader("Authorization", Credentials.basic("<EPG_USER>", "<EPG_PASSWORD>"))
                .build()
            val call = client.newCall(request)
            val res = call.execute()
            if (!res.isSuccessful) {
                res.close()
                e.onError(RuntimeException("HTTP code " + res.code()))
                return@create
            }
            // Only the suggestions field of the parsed response is emitted, and the wrapper is
            // dropped.
            e.onSuccess(gson.fromJson(res.body()?.string(), SearchSuggestionsResponse::class.java).suggestions)
        }
    }

    /**
     * Replaces $QUERY$, $START$ and $ROWS$, so start 20 with take 10 puts "20" and "10" into the
     * template. The two later replacements run over the whole URL, and because URLEncoder leaves
     * hyphens unchanged, a query "x-y" arrives as "x\-y".
     */
    fun search(url: String, query: String, start: Int, take: Int): Single<SearchResultsResponse> {
        return Single.create { e: SingleEmitter<SearchResultsResponse> ->
            val request: Request = Request.Builder()
                .get()
                .url(
                    // Plus signs are percent-encoded and hyphens escaped for the search backend
                    url
                        .replace("\$QUERY\$", URLEncoder.encode(query, "UTF-8").replace("+", "%20"))
                        .replace("\$START\$", start.toString())
                        .replace("\$ROWS\$", take.toString())
                        .replace("+", "%2B")
                        .replace("-", "\\-")
                )
                .header("Authorization", Credentials.basic("<EPG_USER>", "<EPG_PASSWORD>"))
                .build()
            val call = client.newCall(request)
            val res = call.execute()
            if (!res.isSuccessful) {
                res.close()
                e.onError(RuntimeException("HTTP code " + res.code()))
                return@create
            }
            // Unlike getSuggestions, this emits the whole parsed response rather than one field of
            // it.
            e.onSuccess(gson.fromJson(res.body()?.string(), SearchResultsResponse::class.java))
        }
    }
}
