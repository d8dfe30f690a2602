// Stands in for ExoPlayer 2.9-2.11 (not served by any registry); written from its callers in this app.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Makes HttpDataSources (HttpURLConnection) with the given user agent, timeouts and redirect rule. */
public final class DefaultHttpDataSourceFactory implements HttpDataSource.Factory {

    private static final int MAX_REDIRECTS = 20;

    private final String userAgent;
    private final DefaultBandwidthMeter listener;
    private final int connectTimeoutMillis;
    private final int readTimeoutMillis;
    private final boolean allowCrossProtocolRedirects;

    public DefaultHttpDataSourceFactory(String userAgent, DefaultBandwidthMeter listener, int connectTimeoutMillis,
            int readTimeoutMillis, boolean allowCrossProtocolRedirects) {
        this.userAgent = userAgent;
        this.listener = listener;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
    }

    @Override
    public HttpDataSource createDataSource() {
        return new HttpDataSource() {
            private HttpURLConnection connection;
            private InputStream input;
            private long bytes;
            private long startNanos;

            @Override
            public long open(Uri uri) throws IOException {
                startNanos = System.nanoTime();
                URL url = new URL(uri.toString());
                for (int redirects = 0; ; redirects++) {
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setConnectTimeout(connectTimeoutMillis);
                    connection.setReadTimeout(readTimeoutMillis);
                    connection.setRequestProperty("User-Agent", userAgent);
                    connection.setInstanceFollowRedirects(false);
                    int code = connection.getResponseCode();
                    String location = connection.getHeaderField("Location");
                    // Once MAX_REDIRECTS redirects have been followed, another 3xx falls to the
                    // next branch and ends in InvalidResponseCodeException, whereas ExoPlayer's
                    // DefaultHttpDataSource throws NoRouteToHostException for too many redirects.
                    if (code / 100 == 3 && location != null && redirects < MAX_REDIRECTS) {
                        URL next = new URL(url, location);
                        connection.disconnect();
                        if (!allowCrossProtocolRedirects && !next.getProtocol().equals(url.getProtocol())) {
                            throw new IOException("Unsupported cross-protocol redirect to " + next);
                        }
                        url = next;
                    } else if (code / 100 != 2) {
                        String message = connection.getResponseMessage();
                        connection.disconnect();
                        throw new InvalidResponseCodeException(code, message);
                    } else {
                        input = connection.getInputStream();
                        return connection.getContentLengthLong();
                    }
                }
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                int read = input.read(buffer, offset, length);
                if (read > 0) {
                    bytes += read;
                }
                return read;
            }

            @Override
            public void close() throws IOException {
                try {
                    if (input != null) {
                        input.close();
                    }
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    // The meter hears of a transfer only here, once per close, timed from the
                    // start of open; ExoPlayer's DefaultHttpDataSource also reports bytes to its
                    // listener as reads return.
                    if (listener != null && input != null) {
                        listener.onTransferEnd(bytes, System.nanoTime() - startNanos);
                    }
                    input = null;
                    connection = null;
                }
            }
        };
    }
}
