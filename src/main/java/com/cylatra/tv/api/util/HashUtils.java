/*
 * Signs a string with HMAC-SHA256 under a fixed key and returns the digest as hex, or logs and
 * returns null if the algorithm or the key is rejected.
 */
package com.cylatra.tv.api.util;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import net.zenvevik.core.util.Logger;

import okio.ByteString;

public abstract class HashUtils {

    private static final String SECRET_KEY = "YOUR_HMAC_SECRET_KEY";
    private static final String ALGORITHM = "HmacSHA256";

    public static String computeHash(String data) {
        try {
            // Each call builds a new Mac, so calls share no state; a null data argument throws
            // NullPointerException, which is not caught here.
            Mac sha256_HMAC = Mac.getInstance(ALGORITHM);
            SecretKeySpec secret_key = new SecretKeySpec(SECRET_KEY.getBytes(), ALGORITHM);
            sha256_HMAC.init(secret_key);
            // Both strings are encoded with the platform default charset, and the 32-byte digest
            // becomes 64 lowercase hex characters.
            return ByteString.of(sha256_HMAC.doFinal(data.getBytes())).hex();
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            Logger.e(e);
            return null;
        }
    }
}
