package com.cylatra.tv.services

/**
 * Cache lifetime in seconds, held as a Long.
 */
private const val CACHE_DURATION_SECONDS = 10L
