// Stands in for ExoPlayer 2.9-2.11 (not served by any registry); written from its callers in this app.
package com.google.android.exoplayer2.trackselection;

/** Chooses tracks; this player decodes none, so there is nothing to choose. */
public final class DefaultTrackSelector {
}
