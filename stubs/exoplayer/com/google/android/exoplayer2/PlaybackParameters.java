// Stands in for ExoPlayer 2.9-2.11 (not served by any registry); written from its callers in this app.
package com.google.android.exoplayer2;

/** Playback speed and pitch; this player only plays at normal speed and never reports a change. */
public final class PlaybackParameters {
}
