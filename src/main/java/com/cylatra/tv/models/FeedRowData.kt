/*
 * Pairs a row type string, such as one of the constants below, with a title and an untyped
 * nullable payload.
 */
package com.cylatra.tv.models

class FeedRowData(
    val type: String,
    val title: String,
    val data: Any?
) {

    companion object {
        const val TYPE_CHANNELS = "channels"
        const val TYPE_GENRES = "genres"
        const val TYPE_SPECIAL_CHANNELS = "specialChannels"
        const val TYPE_LARGE = "large"
        const val TYPE_REGULAR = "normal"
    }
}
