/*
 * Gson target for the resume response, read from its "programs" field.
 */
package com.cylatra.tv.api

import com.google.gson.annotations.SerializedName

internal class ResumePlaybackData {
    @SerializedName("programs")
    val shows: Map<String, Map<Long, Any>>? = null
}
