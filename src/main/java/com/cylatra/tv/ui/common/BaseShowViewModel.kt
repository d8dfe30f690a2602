package com.cylatra.tv.ui.common

/**
 * Black, written as a #RRGGBB hex string.
 */
private const val DEFAULT_GENRE_BACKGROUND_COLOR = "#000000"
private const val STARTING_SOON_THRESHOLD_MINUTES = 99
