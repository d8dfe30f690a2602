/*
 * Exposes the start-channels URL and picks a start channel from a nested StartChannels map by user
 * tier and language.
 */
package com.cylatra.tv.models.config

class StartChannelConfig (private val config: Map<String, Any>) : BaseConfig(config) {
    val startChannelsUrl = config.getStringOrDefault("Url.StartChannels")
    /**
     * Language matching ignores case and falls back to EN: "DE" reads Free.DE for a free user,
     * while "es" reads Free.EN.
     */
    fun getStartChannel(language:String, premiumUser:Boolean): String {
        // Throws if StartChannels is absent or not a map; an absent tier-language key inside it
        // yields an empty string.
        val startChannels = config["StartChannels"] as Map<String, Any>
        return when(premiumUser) {
            false -> when(language.toLowerCase()) {
                "it" -> startChannels.getStringOrDefault("Free.IT")
                "fr" -> startChannels.getStringOrDefault("Free.FR")
                "de" -> startChannels.getStringOrDefault("Free.DE")
                else -> startChannels.getStringOrDefault("Free.EN")
            }
            true -> when(language.toLowerCase()) {
                "it" -> startChannels.getStringOrDefault("Premium.IT")
                "fr" -> startChannels.getStringOrDefault("Premium.FR")
                "de" -> startChannels.getStringOrDefault("Premium.DE")
                else -> startChannels.getStringOrDefault("Premium.EN")
            }
        }
    }

}
