package com.cylatra.tv.services

private const val KEY_STORAGE = "RESUME_PLAYBACK"
/**
 * These three durations are in seconds; 60 means one minute.
 */
private const val REMOTE_CACHE_DURATION_SECONDS = 60L
private const val SAVE_DURATION_REMOTE_TO_MEMORY_SECONDS = 60L
private const val SAVE_DURATION_MEMORY_TO_LOCAL_STORAGE_SECONDS = 60L
private const val MAX_AGE_DAYS = 7L
