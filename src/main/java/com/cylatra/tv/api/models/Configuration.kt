/*
 * Holds one configuration value of any JSON type together with its integer minVersion.
 */
package com.cylatra.tv.api.models

import com.google.gson.annotations.SerializedName

class Configuration(
    @SerializedName("minVersion") val minVersion: Int = 0,
    @SerializedName("value") val value: Any? = null
)
