/*
 * Builds the trial-expired message from the trial service's reset time, and ties logging and trial
 * counting to the activity's start and stop.
 */
package com.cylatra.tv.ui

import android.content.Context

import androidx.databinding.Bindable

import com.cylatra.tv.R
import com.cylatra.tv.models.Screen
import com.cylatra.tv.services.TrialService
import com.cylatra.tv.services.logging.LoggingService
import com.cylatra.tv.ui.base.BaseViewModel
import com.cylatra.tv.ui.base.binding.notifyChange

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TrialExpiredViewModel(private val loggingService: LoggingService, private val trialService: TrialService, context: Context): BaseViewModel() {

    companion object {
        /**
         * Both formatters take the device locale once and are shared by every instance.
         */
        private val DATE_FORMAT = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
        private val TIME_FORMAT = SimpleDateFormat("HH:mm", Locale.getDefault())
    }

    @get:Bindable
    var trialMessage: String by notifyChange("", 57)

    init {
        loggingService.logScreen(Screen.TRIAL_EXPIRED)
        // Seconds are scaled to milliseconds for Date; for example, 90 s becomes 90,000 ms. The
        // same instant fills both the date and the time placeholders.
        val resetDate = Date(trialService.getResetTimestampSeconds() * 1000)
        trialMessage = context.getString(R.string.trial_expired_message_1, DATE_FORMAT.format(resetDate), TIME_FORMAT.format(resetDate))
    }

    /**
     * Paired with onActivityStopped, so logging and trial counting run only between start and
     * stop.
     */
    fun onActivityStarted() {
        loggingService.startLogging()
        trialService.startCounting()
    }

    fun onActivityStopped() {
        loggingService.stopLogging()
        trialService.stopCounting()
    }
}
