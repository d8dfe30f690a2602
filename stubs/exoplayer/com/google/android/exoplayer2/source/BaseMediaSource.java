// Stands in for ExoPlayer 2.9-2.11 (not served by any registry); written from its callers in this app.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** Media at a Uri, loaded through a DataSource when the player prepares it. */
public abstract class BaseMediaSource {

    protected final Uri uri;
    protected final DataSource.Factory dataSourceFactory;

    protected BaseMediaSource(Uri uri, DataSource.Factory dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    /**
     * Called by the player on its loading thread: fetches the media and returns its duration in ms,
     * or C.TIME_UNSET when it is not known (live).
     */
    public abstract long load() throws IOException;

    /** The whole content at uri as UTF-8 text. */
    protected String readText(Uri uri) throws IOException {
        DataSource dataSource = dataSourceFactory.createDataSource();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            dataSource.open(uri);
            byte[] buffer = new byte[8192];
            for (int read; (read = dataSource.read(buffer, 0, buffer.length)) != -1; ) {
                out.write(buffer, 0, read);
            }
        } finally {
            dataSource.close();
        }
        return out.toString("UTF-8");
    }
}
