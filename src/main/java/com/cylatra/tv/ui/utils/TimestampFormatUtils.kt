/*
 * Turns epoch-second timestamps and second counts into display strings. Calendar formats first
 * convert the instant into the device's default time zone. Only getDayString consults
 * TimeService.serverTime(), to pick a localized today, tomorrow or yesterday label before falling
 * back to a pattern. The two duration methods split seconds into hours, minutes and seconds with
 * TimeUnit and modulo 60.
 */
package com.cylatra.tv.ui.utils

import android.content.Context

import com.cylatra.tv.R
import com.cylatra.tv.services.TimeService

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

object TimestampFormatUtils {

    fun getDayString(context: Context, timestampSeconds: Long): String {
        val formatter: DateTimeFormatter
        val timeToFormat: ZonedDateTime = ZonedDateTime.ofInstant(
            Instant.ofEpochSecond(timestampSeconds),
            ZoneId.systemDefault()
        )
        val now = ZonedDateTime.ofInstant(
            Instant.ofEpochSecond(TimeService.serverTime()),
            ZoneId.systemDefault()
        )

        // Dates are compared as local calendar days, not 24-hour spans, so 23:59 yesterday and
        // 00:01 today get different labels though only two minutes apart.
        return when {
            timeToFormat.toLocalDate()
                .isEqual(now.toLocalDate()) -> context.getString(R.string.today)
            timeToFormat.toLocalDate()
                .isEqual(now.plusDays(1).toLocalDate()) -> context.getString(R.string.tomorrow)
            timeToFormat.toLocalDate()
                .isEqual(now.minusDays(1).toLocalDate()) -> context.getString(R.string.yesterday)
            else -> {
                // Day and month names follow the default locale, giving something like "Fri 07
                // Mar" in English.
                formatter = DateTimeFormatter.ofPattern("E dd MMM")
                formatter.format(timeToFormat)
            }
        }
    }

    fun getBirthDateString(timestampSeconds: Long): String {
        val formatter: DateTimeFormatter
        val timeToFormat: ZonedDateTime = ZonedDateTime.ofInstant(
            Instant.ofEpochSecond(timestampSeconds),
            ZoneId.systemDefault()
        )

        formatter = DateTimeFormatter.ofPattern("dd MMMM yyyy")
        return formatter.format(timeToFormat)
    }

    fun getDateTimeString(timestampSeconds: Long): String {
        val formatter: DateTimeFormatter
        val timeToFormat: ZonedDateTime = ZonedDateTime.ofInstant(
            Instant.ofEpochSecond(timestampSeconds),
            ZoneId.systemDefault()
        )

        formatter = DateTimeFormatter.ofPattern("E, HH:mm:ss")
        return formatter.format(timeToFormat)
    }

    fun getFullDateTimeString(timestampSeconds: Long): String {
        val formatter: DateTimeFormatter
        val timeToFormat: ZonedDateTime = ZonedDateTime.ofInstant(
            Instant.ofEpochSecond(timestampSeconds),
            ZoneId.systemDefault()
        )

        formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss")
        return formatter.format(timeToFormat)
    }

    fun getHourMinuteTimeString(timestampSeconds: Long): String {
        // Date expects milliseconds, hence the factor 1000, and the formatter uses its default
        // time zone.
        val formatter = SimpleDateFormat("HH:mm", Locale.US)
        return formatter.format(Date(timestampSeconds * 1000))
    }

    fun getHoursMinutesSecondsDurationString(durationSeconds: Long): String {
        val hours = TimeUnit.SECONDS.toHours(durationSeconds)
        val minutes = TimeUnit.SECONDS.toMinutes(durationSeconds) % 60
        val seconds = TimeUnit.SECONDS.toSeconds(durationSeconds) % 60

        // Seconds appear only when the duration is under a minute: 3725 s gives hours 1 and
        // minutes 2, so "1h 2'", 3600 gives "1h", and 45 gives 45".
        return when {
            hours > 0 && minutes > 0 -> String.format(Locale.ENGLISH, "%dh %d'", hours, minutes)
            hours > 0 -> String.format(Locale.ENGLISH, "%dh", hours)
            minutes > 0 -> String.format(Locale.ENGLISH, "%d'", minutes)
            else -> String.format(Locale.ENGLISH, "%d\"", seconds)
        }
    }

    fun getHoursMinutesSecondsDurationColonsString(durationSeconds: Long): String {
        val hours = TimeUnit.SECONDS.toHours(durationSeconds)
        val minutes = TimeUnit.SECONDS.toMinutes(durationSeconds) % 60
        val seconds = TimeUnit.SECONDS.toSeconds(durationSeconds) % 60

        // Hours are not wrapped at 24, and %02d only sets a minimum width, so 90061 s gives
        // 25:01:01.
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds)
    }
}
