/*
 * Limits non-paying users to an allowance of seconds kept in LocalStorage, so it survives
 * restarts, and refills it once the reset period has passed since the stored trial start. init
 * listens to the account relay: a non-paying emission activates the restriction, maybe resets the
 * trial, and starts a one-second tick loop, while a paying emission stops it. Ticks go as
 * MSG_UPDATE messages through the handler back to handleMessage, and each tick deducts one second.
 * startCounting and stopCounting keep a counter so nested callers share one loop, and at zero
 * every listener is called on the main looper.
 */
package com.cylatra.tv.services

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import net.zenvevik.core.util.Logger
import com.cylatra.tv.ui.utils.TimestampFormatUtils
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Singleton
class TrialService(
    private val userService: UserService,
    private val localStorage: LocalStorage
) : Handler.Callback {

    interface Listener {
        fun onTimeExpired()
    }

    /**
     * 30 hours, i.e. 108,000 seconds of allowance per trial period.
     */
    private val trialDurationSeconds: Long = TimeUnit.HOURS.toSeconds(30)
    /**
     * 30 days, i.e. 2,592,000 seconds from trial start to the next refill.
     */
    private val resetPeriodSeconds: Long = TimeUnit.DAYS.toSeconds(30)

    /**
     * This object is the callback, so its messages land in handleMessage, and every path clears
     * all of its messages with a null token.
     */
    private val handler = Handler(this)
    private val listeners: MutableSet<Listener> = HashSet()
    private var trialRestrictionActive = false
    private var startCallCount = 0
    private var initialized = false

    @SuppressLint("CheckResult")
    fun init() {
        userService.accountRelay
            .subscribe({ (_, profileWrapper) ->
                initialized = true

                // This is checked again on every emission, so an account turning paying stops the
                // loop and one turning non-paying restarts it.
                if (!profileWrapper.profile.user.isPayingUser) {
                    activateRestriction()
                } else {
                    deactivateRestriction()
                }
            }) { e -> Logger.e(e) }
    }

    val isTrialExpired: Boolean
        get() = trialRestrictionActive && readTimeRemainingSeconds() <= 0

    val expirationTimestampSeconds: Long
        get() = TimeService.serverTime() + readTimeRemainingSeconds()

    val resetTimestampSeconds: Long
        get() = readTrialStartTimestampSeconds() + resetPeriodSeconds

    // function form, as the callers use them
    @JvmName("trialExpired") fun isTrialExpired() = isTrialExpired
    @JvmName("expirationTimestamp") fun getExpirationTimestampSeconds() = expirationTimestampSeconds
    @JvmName("resetTimestamp") fun getResetTimestampSeconds() = resetTimestampSeconds

    fun startCounting() {
        // Only the first of nested callers starts the loop, and only while restricted; later calls
        // just raise the count.
        if (startCallCount == 0 && trialRestrictionActive) {
            checkTimePeriodically()
        }
        startCallCount++
    }

    fun stopCounting() {
        // The loop stops only when the count returns to zero, so each startCounting needs a
        // matching stopCounting.
        startCallCount--
        if (startCallCount == 0) {
            Logger.d("Counting stopped")
            handler.removeCallbacksAndMessages(null)
        }
    }

    private fun activateRestriction() {
        Logger.d("Activating trial restriction")
        trialRestrictionActive = true
        resetTrialIfNeeded()
        checkTimePeriodically()
    }

    private fun deactivateRestriction() {
        Logger.d("Deactivating trial restriction")
        trialRestrictionActive = false
        handler.removeCallbacksAndMessages(null)
    }

    private fun resetTrialIfNeeded() {
        val now = TimeService.serverTime()
        val trialStartTime = readTrialStartTimestampSeconds()
        val timeSinceTrialStart = now - trialStartTime
        Logger.d("Time since last trial period started:",
            TimestampFormatUtils.getHoursMinutesSecondsDurationColonsString(timeSinceTrialStart))
        Logger.d("Reset period:",
            TimestampFormatUtils.getHoursMinutesSecondsDurationColonsString(resetPeriodSeconds))
        // A never-written start reads 0, so the gap equals the server time itself and a reset
        // happens once that reaches 2,592,000.
        if (timeSinceTrialStart >= resetPeriodSeconds) {
            writeTrialStartTimestampSeconds(now)
            writeTimeRemainingSeconds(trialDurationSeconds)
            Logger.d("Resetting trial period")
        } else {
            Logger.d("No need to reset the trial period yet")
        }
    }

    private fun checkTimePeriodically() {
        // Clearing first keeps at most one pending tick, so activation and startCounting both
        // starting the loop do not count twice.
        handler.removeCallbacksAndMessages(null)
        // The interval is deducted on entry, so every call, including the first after activation,
        // costs one second: 108,000 becomes 107,999.
        writeTimeRemainingSeconds(readTimeRemainingSeconds() - UPDATE_INTERVAL_SECONDS)
        val remainingSeconds = readTimeRemainingSeconds()
        if (remainingSeconds > 0) {
            Logger.d("Trial period expires in",
                TimestampFormatUtils.getHoursMinutesSecondsDurationColonsString(remainingSeconds))
            handler.sendEmptyMessageDelayed(MSG_UPDATE, UPDATE_INTERVAL_SECONDS * 1000)
        } else {
            // No tick is scheduled here, so the loop ends until something calls this method again.
            notifyTimeExpired()
            Logger.d("Trial period expired")
        }
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            MSG_UPDATE -> {
                checkTimePeriodically()
                return true
            }
        }
        return false
    }

    private fun notifyTimeExpired() {
        // Posting instead of calling inline runs every listener on the main thread after the
        // current tick returns.
        val handler = Handler(Looper.getMainLooper())
        for (listener in listeners) {
            handler.post { listener.onTimeExpired() }
        }
    }

    private fun readTrialStartTimestampSeconds(): Long {
        return localStorage.getLong(KEY_TRIAL_START_TIMESTAMP, 0L)
    }

    private fun readTimeRemainingSeconds(): Long {
        return localStorage.getLong(KEY_TRIAL_TIME_REMAINING_SECONDS, 0L)
    }

    private fun writeTrialStartTimestampSeconds(value: Long) {
        localStorage.setLong(KEY_TRIAL_START_TIMESTAMP, value)
    }

    private fun writeTimeRemainingSeconds(value: Long) {
        localStorage.setLong(KEY_TRIAL_TIME_REMAINING_SECONDS, value)
    }
}
