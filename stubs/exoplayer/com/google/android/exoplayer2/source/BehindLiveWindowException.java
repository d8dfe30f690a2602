// Stands in for ExoPlayer 2.9-2.11 (not served by any registry); written from its callers in this app.
package com.google.android.exoplayer2.source;

import java.io.IOException;

/** The playback position fell behind the window a live stream still offers. */
public final class BehindLiveWindowException extends IOException {

    public BehindLiveWindowException() {
        super();
    }
}
