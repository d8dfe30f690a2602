package com.cylatra.tv.models

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

data class ReplayInfo(val channel: Channel, val startTimestamp: Long?) {
    /**
     * False when startTimestamp is null; otherwise true once that epoch-second start, read as UTC,
     * is before the current UTC time.
     */
    val isActive: Boolean
        get() = startTimestamp?.let {
            val replayStartTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(it), ZoneOffset.UTC)
            replayStartTime.isBefore(LocalDateTime.now(ZoneOffset.UTC))
        } ?: false
}
