/*
 * Resolves each service endpoint URL from the config map once, at construction, into read-only
 * strings. A missing key yields an empty string instead of an error, while a non-string value
 * under any key makes construction throw.
 */
package com.cylatra.tv.models.config

class UrlConfig (private val config: Map<String, Any>) : BaseConfig(config) {
    val timeUrl = config.getStringOrDefault("Url.Time")
    val createGuestUserUrl = config.getStringOrDefault("Url.CreateGuestUser")
    val guestUserUrl = config.getStringOrDefault("Url.GetGuestUser")
    val loginUrl = config.getStringOrDefault("Url.Login")
    val codePairingUrl = config.getStringOrDefault("Url.GetPairingCode")
    val checkPairingCodeUrl = config.getStringOrDefault("Url.CheckPairingCode")
    val userUrl = config.getStringOrDefault("Url.GetUser")
    val resetPasswordUrl = config.getStringOrDefault("Url.ResetPassword")
    val registerUrl = config.getStringOrDefault("Url.Register")
    val sessionUrl = config.getStringOrDefault("Url.Session")
    val replaySetupUrl = config.getStringOrDefault("Url.ReplaySetup")
    val spriteSheetUrl = config.getStringOrDefault("Url.ChannelLogoSpriteSheet")
    val spriteSheetSpecUrl = config.getStringOrDefault("Url.ChannelLogoSpriteSheetSpec")
    val epgUrl = config.getStringOrDefault("Url.Epg")
    /**
     * Keys are flat dotted strings, so Url.Epg.ShowDetails is looked up as its own entry and does
     * not depend on Url.Epg existing.
     */
    val epgShowDetailsUrl = config.getStringOrDefault("Url.Epg.ShowDetails")
    /**
     * The property name does not match its key, so searching for the name will not find where this
     * URL is configured.
     */
    val feedUrl = config.getStringOrDefault("Url.Recommendations.New")
    val genresUrl = config.getStringOrDefault("Url.Genres")
    /**
     * Each recording endpoint has its own key, so any one can be absent and read as empty while
     * the others stay set.
     */
    val recordingsUrl = config.getStringOrDefault("Url.Recordings.Get")
    val recordingsCreateUrl = config.getStringOrDefault("Url.Recordings.Create")
    val recordingsDeleteUrl = config.getStringOrDefault("Url.Recordings.Delete")
    val recordingsPlayUrl = config.getStringOrDefault("Url.Recordings.Play")
    val recordingsPlaybackPositionUrl = config.getStringOrDefault("Url.Recordings.SetPlaybackPosition")
    /**
     * Periodic recording keys are separate entries, so Url.Recordings.Periodic.Create has no tie
     * to Url.Recordings.Create in the map.
     */
    val recordingsPeriodicGetAllUrl = config.getStringOrDefault("Url.Recordings.Periodic.GetAll")
    val recordingsPeriodicCreateUrl = config.getStringOrDefault("Url.Recordings.Periodic.Create")
    val recordingsPeriodicDeleteUrl = config.getStringOrDefault("Url.Recordings.Periodic.Delete")
    val searchSuggestionsUrl = config.getStringOrDefault("Url.Search.Suggestions")
    val searchResultsUrl = config.getStringOrDefault("Url.Search.Results")
    val billingReceiptUrl = config.getStringOrDefault("Url.BillingReceipt")
    val resumePlaybackUrl = config.getStringOrDefault("Url.ResumePlayback")
    val thumbnailUrl = config.getStringOrDefault("Url.Thumbnail")
    val streamThumbnailUrl = config.getStringOrDefault("Url.StreamThumbnail")

}
