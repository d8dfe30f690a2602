/*
 * Gson-mapped periodic recording entry: a numeric id, the show title and a creation date.
 */
package com.cylatra.tv.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class PeriodicRecordingInfo(
        @SerializedName("id") var id: Long = 0,
        @SerializedName("show_title") var title: String? = null,
        @SerializedName("created_at") var creationDate: Date
)
