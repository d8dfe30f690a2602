/*
 * Wraps a config map but exposes no values of its own.
 */
package com.cylatra.tv.models.config

class GeneralConfig(config: Map<String, Any>) : BaseConfig(config)
