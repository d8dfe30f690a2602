/*
 * Reads the analytics ID and three NetMetrix URLs once at construction, each empty when its key is
 * absent, while the interval-logging urls and params are read again from a nested map on every
 * access.
 */
package com.cylatra.tv.models.config

class LoggingConfig(private val config: Map<String, Any>) : BaseConfig(config) {
    val googleAnalyticsId = config.getStringOrDefault("Analytics.GoogleAnalyticsId")
    val netMetrixStartupUrl: String? = config.getStringOrDefault("Logging.NetMetrix.Startup")
    val netMetrixChannelSwitchUrl: String? = config.getStringOrDefault("Logging.NetMetrix.ChannelSwitch")
    val netMetrixScreenUrl: String? = config.getStringOrDefault("Logging.NetMetrix.Screen")

    /**
     * A missing or non-map entry makes the cast throw, and the catch turns that into an empty
     * list.
     */
    val intervalLoggingUrls
        get() = try { (config["Logging.IntervalLogUrl"] as Map<*, *>)["urls"] as List<String> } catch (e: Exception) { listOf() }

    val intervalLoggingParams
        get() = try { (config["Logging.IntervalLogUrl"] as Map<*, *>)["params"] as Map<String, String> } catch (e: Exception) { mapOf() }


}
