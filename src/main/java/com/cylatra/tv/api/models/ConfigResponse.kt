/*
 * Gson model for a configuration payload, grouping lists of Configuration entries by string key
 * under "configuration".
 */
package com.cylatra.tv.api.models

import com.google.gson.annotations.SerializedName

class ConfigResponse(
    @SerializedName("configuration") val configs: Map<String, List<Configuration>> = emptyMap()
)
