/*
 * Stand-in for the secure-keys library's SecureEnvironment: looks a key up in the app's
 * ProcessedMap by the SHA-256 hex of its name. The value is returned as it is stored, still
 * encoded: this stand-in has no decoder.
 */
package com.u.securekeys;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SecureEnvironment {
    private SecureEnvironment() {
    }

    /**
     * Returns the stored value for the key, or "" for a key that the map does not hold.
     */
    public static String getString(String key) {
        Object value = ProcessedMap.retrieve().get(sha256(key));
        return value == null ? "" : (String) value;
    }

    private static String sha256(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
