/*
 * Gives config subclasses typed lookups on a map that return an empty string or zero for absent
 * keys, and throw when a value has a different type.
 */
package com.cylatra.tv.models.config

abstract class BaseConfig(private val config: Map<String, Any>) {

    protected fun Map<String, Any>.getStringOrDefault(key: String) = getOrElse(key, { "" }) as String
    protected fun Map<String, Any>.getIntOrDefault(key: String) = (getOrElse(key, { 0 }) as Number).toInt()
    protected fun Map<String, Any>.getLongOrDefault(key: String) = (getOrElse(key, { 0L }) as Number).toLong()

}
