/*
 * Gson model that reads the payload's "assets" array into a list of Show objects.
 */
package com.cylatra.tv.api.models

import com.google.gson.annotations.SerializedName
import com.cylatra.tv.models.Show

class EpgResponse {
    /**
     * Gson leaves this null when the payload has no "assets" field.
     */
    @SerializedName("assets")
    var shows: List<Show>? = null
}
