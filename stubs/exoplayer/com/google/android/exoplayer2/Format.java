// Stands in for ExoPlayer 2.9-2.11 (not served by any registry); written from its callers in this app.
package com.google.android.exoplayer2;

/** The format of a decoded track; nothing is decoded here, so the player reports none. */
public final class Format {
}
