/*
 * Holds a file-private default genre background color, black, as a hex string.
 */
package com.cylatra.tv.ui.player.feed.items

private const val DEFAULT_GENRE_BACKGROUND_COLOR = "#000000"
