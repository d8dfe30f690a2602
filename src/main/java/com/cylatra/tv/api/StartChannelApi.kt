/*
 * Loads a user's configured start channels through a coroutine bridged to an RxJava Single, with
 * the session passed in a request header.
 */
package com.cylatra.tv.api

import com.google.gson.Gson
import com.cylatra.tv.api.models.StartChannelsResponse
import com.cylatra.tv.models.StartChannelConfig
import com.cylatra.tv.util.ApiException
import com.cylatra.tv.util.HttpCodeException
import io.reactivex.Single
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.rx2.rxSingle
import okhttp3.OkHttpClient
import okhttp3.Request

class StartChannelApi(private val client: OkHttpClient, private val gson: Gson) : BaseApi() {
	fun getConfiguredStartChannels(url: String, userId: String, session: String): Single<List<StartChannelConfig>> {
		// rxSingle runs the block in GlobalScope and emits its last expression, and any exception
		// thrown inside fails the Single.
		return GlobalScope.rxSingle {
			val request: Request = Request.Builder()
				.get()
				.url(url.replace("\$USER_ID\$", userId))
				.addHeader("x-cylatra-session", session)
				.build()

			val res = client.newCall(request).execute()
			if (!res.isSuccessful) {
				res.close()
				throw HttpCodeException(res.code())
			}

			val data: StartChannelsResponse = gson.fromJson(res.body()?.string(), StartChannelsResponse::class.java)
			// A 2xx response can still report failure in its body, and when isSuccess is false an
			// ApiException is thrown instead of returning data.
			if (!data.isSuccess) {
				throw ApiException()
			}

			data.data
		}
	}
}
