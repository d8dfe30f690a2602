/*
 * run() calls execute() at most once per interval and silently drops calls that come too soon.
 */
package com.cylatra.tv.util;

public abstract class ThrottleRunnable implements Runnable {
  private final long intervalMillis;
  private long lastTimeMillis;

  public ThrottleRunnable(long intervalMillis) {
    this.intervalMillis = intervalMillis;
  }

  @Override
  public final void run() {
    long now = System.currentTimeMillis();
    // lastTimeMillis starts at 0, so the first call runs; with an interval of 1000 and a last run
    // at 5000, a call at 6000 is skipped and one at 6001 runs.
    if (lastTimeMillis + intervalMillis < now) {
      lastTimeMillis = now;
      execute();
    }
  }

  protected abstract void execute();
}
