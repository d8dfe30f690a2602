package com.cylatra.tv.api.models

import com.google.gson.annotations.SerializedName
import com.cylatra.tv.models.StartChannelConfig

/**
 * {"success": bool, "data": [{"channel_id": ..., "percentage": ...}]}
 */
data class StartChannelsResponse(
    @SerializedName("success") val isSuccess: Boolean,
    @SerializedName("data") val data: List<StartChannelConfig>
)
