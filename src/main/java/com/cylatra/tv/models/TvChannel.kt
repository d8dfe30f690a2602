/*
 * Adapts a Gson-parsed channel to the Channel interface: the id comes from the top-level id_
 * field, while the group, name and language come from the nested Label.
 */
package com.cylatra.tv.models

import com.google.gson.annotations.SerializedName

data class TvChannel (
    @SerializedName("id") val id_: String,
    @SerializedName("label") val label: Label,
    @SerializedName("streams") val streams: List<StreamInfo>? = null
) : Channel {
    override fun getId(): String = id_
    override fun getGroupId(): String = label.groupId
    override fun getName(): String = label.name
    override fun getLanguage(): String = label.language

    /**
     * Returns false when streams is null; true if any stream's
     * language equals "ot", ignoring case.
     */
    override fun supportsOriginalAudio(): Boolean {
        for (stream in this.streams.orEmpty()) {
            if (stream.language.equals("ot", ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    /**
     * Nested label object; groupId reads the JSON key "channelGroupID", and none of the overrides
     * above read ref.
     */
    data class Label (
        @SerializedName("channelGroupID") val groupId: String,
        @SerializedName("name") val name: String,
        @SerializedName("language") val language: String,
        @SerializedName("ref") val ref: String
    )
}
