/*
 * Shared constants for TrialService: its handler message id, one-second tick length and
 * LocalStorage keys.
 */
package com.cylatra.tv.services

import java.util.concurrent.TimeUnit

internal const val MSG_UPDATE = 1

internal val UPDATE_INTERVAL_SECONDS: Long = TimeUnit.SECONDS.toSeconds(1)

internal const val KEY_TRIAL_TIME_REMAINING_SECONDS = "KEY_TRIAL_TIME_REMAINING_SECONDS"

internal const val KEY_TRIAL_START_TIMESTAMP = "KEY_TRIAL_START_TIMESTAMP"
