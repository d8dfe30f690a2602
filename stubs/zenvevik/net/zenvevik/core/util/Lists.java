// Stands in for net.zenvevik.core.util.Lists (unpublished library): null-safe list helpers.
package net.zenvevik.core.util;

import java.util.List;

public final class Lists {

    private Lists() {
    }

    public static boolean isNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
