/*
 * Saved resume point for one item; type takes one of the three TYPE constants below.
 */
package com.cylatra.tv.models

data class ResumePlaybackPosition(val type: Int, val showId: String, val position: Long, val lastPlayedTimestamp: Long) {
    companion object {
        const val TYPE_REGULAR = 0
        const val TYPE_VOD = 1
        const val TYPE_RECORDING = 2
    }
}
