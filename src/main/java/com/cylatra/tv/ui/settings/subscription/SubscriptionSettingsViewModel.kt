/*
 * Supplies the bindable trial message and logo for the subscription settings screen. On
 * construction it logs the screen and subscribes to the account relay. Only accounts with status 2
 * change the logo; any other status leaves the previous logo in place. The trial message is
 * computed once, synchronously, from the trial service and server time, and is not refreshed
 * afterwards.
 */
package com.cylatra.tv.ui.settings.subscription

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.databinding.Bindable
import com.cylatra.tv.R
import com.cylatra.tv.models.Screen
import com.cylatra.tv.services.TimeService
import com.cylatra.tv.services.TrialService
import com.cylatra.tv.services.UserService
import com.cylatra.tv.services.logging.LoggingService
import com.cylatra.tv.ui.base.BaseViewModel
import com.cylatra.tv.ui.base.binding.notifyChange
import net.zenvevik.core.util.Logger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

@SuppressLint("StaticFieldLeak")
class SubscriptionSettingsViewModel(
    context: Context,
    userService: UserService,
    trialService: TrialService,
    loggingService: LoggingService
) : BaseViewModel() {
    // Second argument is the data-binding property id
    @get:Bindable
    var trialMessage: String by notifyChange("", 57)

    @get:Bindable
    var logo: Drawable? by notifyChange(null, 59)

    companion object {
        private val DATE_FORMAT = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())

        // Gives the reset moment's time on a 24-hour clock in the default locale.
        private val TIME_FORMAT = SimpleDateFormat("HH:mm", Locale.getDefault())
    }

    init {
        loggingService.logScreen(Screen.SETTINGS_SUBSCRIPTION)
        this.disposables.add(
            userService.accountRelay.subscribe(
                {
                    if (it.status == 2) {
                        // Free users get the free logo, and every other status-2 profile gets the
                        // paid logo.
                        logo = if (it.profileWrapper.profile.isFreeUser) {
                            context.getDrawable(R.drawable.subscription_free)
                        } else {
                            context.getDrawable(R.drawable.subscription_me)
                        }
                    }
                },
                { e -> Logger.e(e) }
            )
        )
        val trialTimeLeftString: String
        // Seconds until the trial expires, measured against server time; the value is negative
        // once the trial has expired.
        val trialTimeLeftSeconds = (trialService.getExpirationTimestampSeconds() - TimeService.serverTime())
        val trialTimeLeftHours = TimeUnit.SECONDS.toHours(trialTimeLeftSeconds)
        // Hours are shown only above one hour, after truncation. For example, 7200 s gives 2
        // hours, while 5400 s truncates to 1 hour and so is shown as 90 minutes.
        trialTimeLeftString = if (trialTimeLeftHours > 1)
            context.getString(
                R.string.hours,
                trialTimeLeftHours
            )
        else
            context.getString(
                R.string.minutes,
                TimeUnit.SECONDS.toMinutes(trialTimeLeftSeconds)
            )
        // The reset timestamp is in seconds, while Date expects milliseconds.
        val date = Date(trialService.getResetTimestampSeconds() * 1000)
        // The message combines the remaining-time text with the reset date and the reset time.
        trialMessage = context.getString(
            R.string.settings_subscription_subtitle_1,
            trialTimeLeftString,
            DATE_FORMAT.format(date),
            TIME_FORMAT.format(date)
        )
    }
}
