/*
 * Posts a user's chosen channel ids to a replay setup URL as signed JSON. The request model
 * carries a key, the value of TimeService.serverTime() and the user id along with the channel ids.
 * It is serialized once, and that same string is hashed for the URL and sent as the body, so the
 * two always match.
 */
package com.cylatra.tv.api

import com.google.gson.Gson
import com.cylatra.tv.api.models.timemachinesetup.SetupChannelsRequest
import com.cylatra.tv.api.util.ContentTypes
import com.cylatra.tv.api.util.HashUtils
import com.cylatra.tv.services.TimeService
import com.cylatra.tv.util.HttpCodeException
import io.reactivex.Completable
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

class ReplaySetupApi(private val client: OkHttpClient, private val gson: Gson) : BaseApi() {

    fun setReplayChannels(url: String, userId: String, channelIds: List<String>): Completable {
        return Completable.create { emitter ->
            // The hash of the JSON body is sent as the URL signature
            val model = SetupChannelsRequest("YOUR_API_KEY", TimeService.serverTime(), userId, channelIds)
            val requestBody = gson.toJson(model, SetupChannelsRequest::class.java)

            val request = Request.Builder()
                    .url(url.replace("\$SIGNATURE\$", HashUtils.computeHash(requestBody)))
                    .post(RequestBody.create(ContentTypes.JSON, requestBody.toByteArray()))
                    .build()
            // use closes the response whether or not the status was successful.
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    emitter.onError(HttpCodeException(response.code()))
                }
            }
            emitter.onComplete()
        }
    }

}
