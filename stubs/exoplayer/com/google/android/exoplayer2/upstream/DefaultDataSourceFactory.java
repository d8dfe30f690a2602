// Stands in for ExoPlayer 2.9-2.11 (not served by any registry); written from its callers in this app.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Makes DataSources that read file Uris (and plain paths) from disk and all others with the base factory. */
public final class DefaultDataSourceFactory implements DataSource.Factory {

    private final DataSource.Factory baseDataSourceFactory;

    public DefaultDataSourceFactory(Context context, DefaultBandwidthMeter listener, DataSource.Factory baseDataSourceFactory) {
        this.baseDataSourceFactory = baseDataSourceFactory;
    }

    @Override
    public DataSource createDataSource() {
        return new DataSource() {
            private InputStream file;
            private DataSource base;

            @Override
            public long open(Uri uri) throws IOException {
                if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
                    file = new FileInputStream(uri.getPath());
                    return new File(uri.getPath()).length();
                }
                base = baseDataSourceFactory.createDataSource();
                return base.open(uri);
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                return file != null ? file.read(buffer, offset, length) : base.read(buffer, offset, length);
            }

            @Override
            public void close() throws IOException {
                if (file != null) {
                    file.close();
                } else if (base != null) {
                    base.close();
                }
            }
        };
    }
}
