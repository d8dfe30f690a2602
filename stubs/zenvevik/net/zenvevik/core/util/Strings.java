// Stands in for net.zenvevik.core.util.Strings (unpublished library): null-safe string helpers.
package net.zenvevik.core.util;

public final class Strings {

    private Strings() {
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
