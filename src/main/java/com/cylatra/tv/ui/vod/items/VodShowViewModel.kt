package com.cylatra.tv.ui.vod.items

import android.content.Context
import com.cylatra.tv.models.VodChannel
import com.cylatra.tv.ui.common.BaseShowViewModel

/**
 * A VOD video shown as a show tile, filled the way the VOD details screen fills its other videos.
 */
class VodShowViewModel(context: Context, channelId: String, val video: VodChannel.Video) : BaseShowViewModel(context) {

    init {
        id = video.id
        this.channelId = channelId
        title = video.info?.title
        imageUrl = video.info?.pictureUrl
        durationSeconds = video.durationSeconds()
        isVod = true
        displayPlayIcon = true
    }
}
