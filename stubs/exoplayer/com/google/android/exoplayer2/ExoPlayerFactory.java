// Stands in for ExoPlayer 2.9-2.11 (not served by any registry); written from its callers in this app.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/** Builds players. */
public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    /** A player whose callbacks run on the looper of the calling thread (or the main looper). */
    public static SimpleExoPlayer newSimpleInstance(Context context, DefaultTrackSelector trackSelector) {
        return new SimpleExoPlayer();
    }
}
