/*
 * Supplies the HTTP client and JSON parser for the API classes. The client stamps a fixed
 * User-Agent on every request and keeps cookies across restarts. The Gson instance is taught to
 * decode the polymorphic feed types.
 */
package com.cylatra.tv.api

import android.content.Context
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.cylatra.tv.api.util.UserAgentInterceptor
import com.cylatra.tv.models.FeedRowData
import com.cylatra.tv.models.FeedShow
import javax.inject.Singleton
import net.zenvevik.photon.Provides
import okhttp3.OkHttpClient

class ApiModule(context: Context) {

    private val context: Context = context

    @Singleton
    @Provides
    fun okHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(UserAgentInterceptor("Mozilla/5.0 (Linux; U; Android-tv)"))
        // Cookies are cached in memory and persisted to SharedPreferences, which is why the module
        // holds the Context.
        builder.cookieJar(PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(context)))
        return builder.build()
    }

    @Singleton
    @Provides
    fun gson(): Gson {
        // Both adapters are needed together, because the row adapter hands FeedShow lists back to
        // Gson, and Gson then reaches the show adapter.
        return GsonBuilder()
                .registerTypeAdapter(FeedShow::class.java, FeedShowDeserializer())
                .registerTypeAdapter(FeedRowData::class.java, FeedRowDataDeserializer())
                .create()
    }

}
