/*
 * Holds one channel's previous, current and next shows; any may be null.
 */
package com.cylatra.tv.models

data class ShowSequence(
    val channelId: String,
    val previous: Show?,
    val current: Show?,
    val next: Show?
)
