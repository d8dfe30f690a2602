/*
 * Names the app's screens, and each constant overrides getNetMetrixScreenId with a fixed id
 * string. Settings screens carry a "settings/" prefix. All twenty-six ids are distinct, so no two
 * screens report the same value. The property at the end exposes the same string to callers that
 * read a property rather than call the function.
 */
package com.cylatra.tv.models

enum class Screen {
    FEED {
        override fun getNetMetrixScreenId() = "feed"
    },
    CHANNEL_LIST {
        override fun getNetMetrixScreenId() = "channellist"
    },
    PLAYER_CONTROLS {
        override fun getNetMetrixScreenId() = "playercontrols"
    },
    DETAILS {
        override fun getNetMetrixScreenId() = "details"
    },
    SEARCH {
        override fun getNetMetrixScreenId() = "search"
    },
    GUIDE {
        override fun getNetMetrixScreenId() = "guide"
    },
    SPECIALS {
        override fun getNetMetrixScreenId() = "specials"
    },
    RECORDINGS {
        override fun getNetMetrixScreenId() = "recordings"
    },
    SETTINGS_ACCOUNT {
        override fun getNetMetrixScreenId() = "settings/account"
    },
    SETTINGS_SUBSCRIPTION {
        override fun getNetMetrixScreenId() = "settings/subscription"
    },
    SETTINGS_CHANNELS {
        // This id is settings/channellist, which stays distinct from the plain channellist
        // reported by CHANNEL_LIST.
        override fun getNetMetrixScreenId() = "settings/channellist"
    },
    SETTINGS_REPLAY {
        override fun getNetMetrixScreenId() = "settings/replay"
    },
    SETTINGS_FEED {
        // Ids do not follow constant names. SETTINGS_FEED reports settings/recommendations, and
        // SETTINGS_SEARCH below reports settings/searchhistory, so renaming a constant leaves its
        // reported id unchanged.
        override fun getNetMetrixScreenId() = "settings/recommendations"
    },
    SETTINGS_SEARCH {
        override fun getNetMetrixScreenId() = "settings/searchhistory"
    },
    SETTINGS_ZAPPING {
        override fun getNetMetrixScreenId() = "settings/zapping"
    },
    SETTINGS_HELP {
        override fun getNetMetrixScreenId() = "settings/help"
    },
    RESTRICTED_ACCESS {
        override fun getNetMetrixScreenId() = "restricted"
    },
    SUBSCRIPTIONS {
        override fun getNetMetrixScreenId() = "subscriptions"
    },
    TRIAL_EXPIRED {
        override fun getNetMetrixScreenId() = "trialexpired"
    },
    REPLAY_SETUP {
        override fun getNetMetrixScreenId() = "replaysetup"
    },
    LOGIN_CHOOSER {
        override fun getNetMetrixScreenId() = "loginchooser"
    },
    LOGIN_CODE {
        override fun getNetMetrixScreenId() = "logincode"
    },
    LOGIN_CREDENTIALS {
        override fun getNetMetrixScreenId() = "logincredentials"
    },
    RESET_PASSWORD {
        override fun getNetMetrixScreenId() = "resetpassword"
    },
    REGISTER {
        override fun getNetMetrixScreenId() = "register"
    },
    TERMS_AND_CONDITIONS {
        override fun getNetMetrixScreenId() = "terms"
    };

    /**
     * Because this is abstract, every constant must give a body, and a new constant without one
     * will not compile.
     */
    abstract fun getNetMetrixScreenId(): String
    /**
     * The JvmName is required because the property's default JVM getter, getNetMetrixScreenId,
     * would clash with the abstract function above. Java callers use netMetrixScreenIdString().
     */
    val netMetrixScreenId @JvmName("netMetrixScreenIdString") get() = getNetMetrixScreenId()
}
