/*
 * Loads the server time, then a remote configuration, and flattens it into one key-value map
 * behind several typed config views. One cached Single requests the time first and passes it to
 * TimeService.adjust before fetching the configuration, so every derived view shares one
 * successful load.
 */
package com.cylatra.tv.services

import com.cylatra.tv.api.GenericApi
import com.cylatra.tv.api.models.ConfigResponse
import com.cylatra.tv.api.models.Configuration
import com.cylatra.tv.models.config.GeneralConfig
import com.cylatra.tv.models.config.LoggingConfig
import com.cylatra.tv.models.config.StartChannelConfig
import com.cylatra.tv.models.config.UpdateConfig
import com.cylatra.tv.models.config.UrlConfig
import com.cylatra.tv.util.subscribeOnIoThread
import io.reactivex.Single
import javax.inject.Singleton

/**
 * Both getters reread the system property on each access and fall back to the default URL.
 */
private val CONFIG_URL get() = System.getProperty("cylatra.config.url", "https://config.streaming.example/brand/app/configuration/v6/android-tv.json")
private val TIME_URL get() = System.getProperty("cylatra.time.url", "https://user.streaming.example/time")

@Singleton
class ConfigService(genericApi: GenericApi, retryHandler: RetryHandler) {
    private val config = Single.defer { genericApi.get(TIME_URL, Long::class.java) } // the setting read at each try
            .subscribeOnIoThread()
            .doOnSuccess {TimeService.adjust(it)}
            .flatMap { genericApi.get(CONFIG_URL, ConfigResponse::class.java) }
            .retryWhen(retryHandler.publisherHandler("main"))
            .map { flattenConfigResponse(it) }
            .cache()

    val generalConfig = config.map { GeneralConfig(it) }.cache()
    val urlConfig = config.map { UrlConfig(it) }.cache()
    @JvmName("urlConfigSingle") fun getUrlConfig() = urlConfig
    val updateConfig = config.map { UpdateConfig(it) }.cache()
    // Unlike the properties, each call builds a new cached Single, but the configuration is still
    // loaded once.
    fun getStartChannelConfig() = config.map { StartChannelConfig(it) }.cache()
    val loggingConfig = config.map { LoggingConfig(it) }.cache()

    private fun flattenConfigResponse(configResponse: ConfigResponse): Map<String, Any> {
        // Picks the newest configuration entry that applies to app version 98
        fun extractValue(entries: List<Configuration>): Any? {
            val config = entries
                .sortedByDescending { it.minVersion }
                .first { it.minVersion <= 98 }
            return config.value
        }

        val result = LinkedHashMap<String, Any>()
        for ((key, entries) in configResponse.configs) {
            // Keys whose chosen value is null are left out.
            extractValue(entries)?.let { result[key] = it }
        }
        return result
    }
}
