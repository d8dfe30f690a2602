/*
 * Keeps a process-wide offset in seconds between the server's clock and the device clock, so
 * server time can be estimated from local time.
 */
package com.cylatra.tv.services;

import net.zenvevik.core.util.Logger;

public final class TimeService {

    private static long offset = 0;

    public static void adjust(long serverTime) {
        // Example: server 1000 while local reads 990 gives offset 10; serverTime then returns
        // local seconds plus 10.
        offset = serverTime - (System.currentTimeMillis() / 1000);
        Logger.i("Time adjusted by", offset);
    }

    public static long serverTime() {
        return (System.currentTimeMillis() / 1000) + offset;
    }

    public static long localTime() {
        return System.currentTimeMillis() / 1000;
    }
}
