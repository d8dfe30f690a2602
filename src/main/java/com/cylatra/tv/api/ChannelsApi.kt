package com.cylatra.tv.api

import com.google.gson.Gson
import com.cylatra.tv.models.TvChannelList
import com.cylatra.tv.models.VodChannel
import io.reactivex.Single
import okhttp3.OkHttpClient

/**
 * The channel documents named by the profile's channel lists (format "json").
 */
class ChannelsApi(private val client: OkHttpClient, private val gson: Gson) : BaseApi() {

    fun getTvChannelList(url: String): Single<TvChannelList> = client.getJson(gson, url, TvChannelList::class.java)

    fun getVodChannel(url: String): Single<VodChannel> = client.getJson(gson, url, VodChannel::class.java)
}
