/*
 * Holds the shared application/json media type for request bodies.
 */
package com.cylatra.tv.api.util;

import okhttp3.MediaType;

public abstract class ContentTypes {

    public static final MediaType JSON = MediaType.parse("application/json");
}
