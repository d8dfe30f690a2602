/*
 * Show entry with nested info and a duration string, which it converts to seconds by trying two
 * formats in turn.
 */
package com.cylatra.tv.models

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

import net.zenvevik.core.util.Logger

@Parcelize
class FeedSpecialShowRowEntry(
    @SerializedName("kind") val type: String,
    @SerializedName("id") val id: String,
    @SerializedName("info") val info: FeedSpecialShowRowEntryInfo,
    @SerializedName("duration") val duration: String?
) : FeedShow {

    // Duration is either plain seconds or "hh:mm:ss"
    fun durationSeconds(): Int {
        if (duration == null) return 0
        try {
            // Whole-number strings like "90" return 90 here; anything else falls through.
            return duration.toInt()
        } catch (e: Exception) {
        }
        try {
            val parts = duration.split(":")
            // Example: "01:02:03" gives 3600 + 120 + 3 = 3723; fewer than three parts throws and
            // ends in the log.
            return parts[0].toInt() * 60 * 60 + parts[1].toInt() * 60 + parts[2].toInt()
        } catch (e: Exception) {
        }
        Logger.e("VOD show duration cannot be parsed: ", id)
        return 0
    }
}
