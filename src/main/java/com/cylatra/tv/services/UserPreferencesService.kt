/*
 * Keeps the user's feed language, channel-list choice, tutorial flag and zapping switch in
 * LocalStorage, each with a default when unset. Only the feed-language and personal-channel-list
 * setters notify listeners, which are called synchronously after the new value is stored; the
 * tutorial and zapping setters notify nobody. Listeners sit in hash sets, so adding an equal
 * listener twice registers it once.
 */
package com.cylatra.tv.services

import com.cylatra.tv.util.findSupportedLanguage
import javax.inject.Singleton

@Singleton
class UserPreferencesService constructor(private val storage: LocalStorage) {

    /**
     * Listeners stay referenced here until removed explicitly.
     */
    private val channelListListeners: HashSet<OnChannelListPreferenceChangedListener> = HashSet()
    private val feedListeners: HashSet<OnFeedPreferenceChangedListener> = HashSet()

    companion object {
        private const val KEY_FEED_LANGUAGE = "KEY_RECOMMENDATIONS_LANGUAGE"
        private const val KEY_USE_PERSONAL_CHANNEL_LIST = "KEY_USE_PERSONAL_CHANNEL_LIST"
        private const val KEY_TUTORIAL_DISPLAYED = "KEY_TUTORIAL_DISPLAYED"
        private const val KEY_ZAPPING_ENABLED = "KEY_ZAPPING_ENABLED"
    }

    interface OnChannelListPreferenceChangedListener {
        fun onChannelListChanged()
    }

    fun addOnChannelListPreferenceChangedListener(listener: OnChannelListPreferenceChangedListener){
        channelListListeners.add(listener)
    }

    fun removeOnChannelListPreferenceChangedListener(listener: OnChannelListPreferenceChangedListener){
        channelListListeners.remove(listener)
    }

    interface OnFeedPreferenceChangedListener {
        fun onFeedLanguageChanged()
    }

    fun addOnFeedPreferenceChangedListener(listener: OnFeedPreferenceChangedListener){
        feedListeners.add(listener)
    }

    fun removeOnFeedPreferenceChangedListener(listener: OnFeedPreferenceChangedListener){
        feedListeners.remove(listener)
    }

    fun wasTutorialDisplayed(): Boolean {
        return storage.getBoolean(KEY_TUTORIAL_DISPLAYED, false)
    }

    fun setTutorialDisplayed() {
        storage.setBoolean(KEY_TUTORIAL_DISPLAYED, true)
    }

    fun isZappingEnabled(): Boolean {
        return storage.getBoolean(KEY_ZAPPING_ENABLED, true)
    }

    /**
     * The JvmName gives Java callers a getter named zappingEnabled, avoiding a clash with the
     * isZappingEnabled() method's JVM signature.
     */
    val isZappingEnabled: Boolean @JvmName("zappingEnabled") get() = isZappingEnabled()

    fun setZappingEnabled(value: Boolean) {
        storage.setBoolean(KEY_ZAPPING_ENABLED, value)
    }

    fun getFeedLanguage(): String {
        // The !! throws if storage yields null despite the default.
        return storage.getString(KEY_FEED_LANGUAGE, findSupportedLanguage())!!
    }

    fun setFeedLanguage(value: String) {
        // Stored first so listeners calling getFeedLanguage() read the new value.
        storage.setString(KEY_FEED_LANGUAGE, value)
        // Listeners fire even when the value is unchanged.
        feedListeners.forEach { listener -> listener.onFeedLanguageChanged() }
    }

    fun usePersonalChannelList(): Boolean{
        return storage.getBoolean(KEY_USE_PERSONAL_CHANNEL_LIST, true)
    }

    fun setUsePersonalChannelList(value: Boolean){
        storage.setBoolean(KEY_USE_PERSONAL_CHANNEL_LIST, value)
        channelListListeners.forEach { listener -> listener.onChannelListChanged() }
    }

}
