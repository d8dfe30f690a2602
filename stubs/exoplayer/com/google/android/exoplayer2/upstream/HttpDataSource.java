// Stands in for ExoPlayer 2.9-2.11 (not served by any registry); written from its callers in this app.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

/** A DataSource reading over HTTP. */
public interface HttpDataSource extends DataSource {

    /** The server answered with a status other than 2xx. */
    final class InvalidResponseCodeException extends IOException {

        public final int responseCode;

        public InvalidResponseCodeException(int responseCode, String responseMessage) {
            super("Response code: " + responseCode + (responseMessage != null ? " " + responseMessage : ""));
            this.responseCode = responseCode;
        }
    }
}
