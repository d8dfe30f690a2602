// Stands in for net.zenvevik.core.util.Logger (unpublished library): static debug/info/error
// logging through android.util.Log, switched off by setEnabled(false).
package net.zenvevik.core.util;

import android.util.Log;

public final class Logger {

    private static volatile boolean enabled = true;

    private Logger() {
    }

    public static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }

    public static void d(Object... parts) {
        log(Log.DEBUG, parts);
    }

    public static void i(Object... parts) {
        log(Log.INFO, parts);
    }

    /** The single-argument form, also used as an Rx error consumer (Logger::e). */
    public static void e(Throwable error) {
        log(Log.ERROR, new Object[]{error});
    }

    public static void e(Object... parts) {
        log(Log.ERROR, parts);
    }

    /** Joins the parts with spaces; a Throwable among them is appended with its stack trace. */
    private static void log(int priority, Object[] parts) {
        if (!enabled) {
            return;
        }
        StringBuilder message = new StringBuilder();
        Throwable error = null;
        for (Object part : parts) {
            if (part instanceof Throwable && error == null) {
                error = (Throwable) part;
                continue;
            }
            if (message.length() > 0) {
                message.append(' ');
            }
            message.append(part);
        }
        if (error != null) {
            message.append(message.length() > 0 ? "\n" : "").append(Log.getStackTraceString(error));
        }
        // Tag: the calling class (frames: log, d/i/e, caller), without package and inner parts.
        String tag = new Throwable().getStackTrace()[2].getClassName();
        tag = tag.substring(tag.lastIndexOf('.') + 1);
        int inner = tag.indexOf('$');
        Log.println(priority, inner > 0 ? tag.substring(0, inner) : tag, message.toString());
    }
}
