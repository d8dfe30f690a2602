/*
 * Holds one recording as parsed from JSON through Gson's SerializedName mapping. It also derives
 * status flags from the status string and answers time questions against its deletion date and
 * airing window.
 */
package com.cylatra.tv.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Recording (
        @SerializedName("id") var id: Long = 0,
        @SerializedName("tele_id") var teleId: Long = 0,
        @SerializedName("cylatra_id") var cylatraId: Long = 0,
        @SerializedName("start_utc") var startTime: Long = 0,
        @SerializedName("end_utc") var endTime: Long = 0,
        @SerializedName("duration") var duration: Long = 0,
        @SerializedName("duration_total") var totalDuration: Long = 0,
        @SerializedName("recording_duration") var recordingDuration: Long = 0,
        @SerializedName("recording_duration_total") var totalRecordingDuration: Long = 0,
        @SerializedName("recording_filesize_default") var fileSize: Long = 0,
        @SerializedName("recording_filesize_8") var fileSize8: Long = 0,
        @SerializedName("recording_filesize_16") var fileSize16: Long = 0,
        @SerializedName("recording_filesize_32") var fileSize32: Long = 0,
        @SerializedName("recording_filesize_64") var fileSize64: Long = 0,
        @SerializedName("progress_seconds") var playbackPosition: Long = 0,
        @SerializedName("created_at") var creationDate: Date,
        @SerializedName("deletion_date") var deletionDate: Date,
        @SerializedName("oton") var isOriginalAudio: Boolean = false,
        @SerializedName("channel_id") var channelId: String,
        @SerializedName("channel_group_id") var channelGroupId: String,
        @SerializedName("channel_display_name") var channelName: String? = null,
        @SerializedName("epg_title") var title: String? = null,
        @SerializedName("epg_subtitle") var subtitle: String? = null,
        @SerializedName("epg_category") var category: String? = null,
        @SerializedName("epg_subcategory") var subcategory: String? = null,
        @SerializedName("epg_content") var description: String? = null,
        @SerializedName("epg_season") var season: Int? = null,
        @SerializedName("epg_episode") var episode: Int? = null,
        @SerializedName("status") var status: String? = null,
        @SerializedName("epg_img_url") var imageUrl: String? = null,
        @SerializedName("zeus_ref") var zeusId: String? = null,
        @SerializedName("series_recordings_id") var periodicRecordingId: Long? = null
) {

    // Both flags compare against these exact strings, so a null or unknown status makes isPlanned
    // and isCompleted false.
    companion object {
        const val STATUS_PLANNED = "PLANNED"
        const val STATUS_COMPLETED = "COMPLETED"
    }

    val isPlanned: Boolean
        get() = STATUS_PLANNED == status

    val isCompleted: Boolean
        get() = STATUS_COMPLETED == status
    // JvmName is needed because these functions would otherwise have the same JVM signatures as
    // the generated property getters isPlanned() and isCompleted().
    @JvmName("planned") fun isPlanned() = isPlanned
    @JvmName("completed") fun isCompleted() = isCompleted

    // A recording counts as new only while its stored progress is exactly zero seconds.
    val isNew: Boolean
        get() = playbackPosition == 0L

    // The deletion date's milliseconds are truncated to seconds before comparing, so time is in
    // seconds; for example, 1700000000500 ms becomes 1700000000, which is before 1700000001 but
    // not before 1700000000.
    fun isDeletionTimeBefore(time: Long): Boolean {
        val deletionTime = deletionDate.time
        // A deletion date at or before the epoch gives false for any time.
        return deletionTime > 0 && deletionTime / 1000 < time
    }

    // The window is half-open, in the same units as start_utc and end_utc; for start 100 and end
    // 200, timestamps 100 and 199 are running and 200 is not.
    fun isRunningAt(timestamp: Long): Boolean {
        return startTime <= timestamp && endTime > timestamp
    }

}
