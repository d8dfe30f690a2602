/*
 * Marks show entries; the constants name the regular and special kinds.
 */
package com.cylatra.tv.models

interface FeedShow : FeedRowEntry {

    companion object {
        const val TYPE_REGULAR = "normal"
        const val TYPE_SPECIAL = "special"
    }
}
