/*
 * Reads two minimum version codes, each 0 when its key is absent.
 */
package com.cylatra.tv.models.config

class UpdateConfig(config: Map<String, Any>) : BaseConfig(config) {
    val minVersionCode = config.getIntOrDefault("Update.MinVersionCode")
    val minVersionCodeMandatory = config.getIntOrDefault("Update.MinVersionCodeMandatory")
}
