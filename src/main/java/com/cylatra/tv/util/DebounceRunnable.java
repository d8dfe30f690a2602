/*
 * Debounces calls: each run() cancels any pending call and schedules execute() interval ms later
 * on the constructing thread's Looper, so a burst of runs yields one execute after the last one.
 */
package com.cylatra.tv.util;

import android.os.Handler;
import android.os.Message;

public abstract class DebounceRunnable implements Runnable, Handler.Callback {
  private final int MSG_CALL = 1;

  private final long interval;
  private final Handler handler;

  public DebounceRunnable(long interval) {
    this.handler = new Handler(this);
    this.interval = interval;
  }

  @Override
  public final void run() {
    // Removing the pending message restarts the wait on every call.
    handler.removeMessages(MSG_CALL);
    Message msg = handler.obtainMessage(MSG_CALL);
    handler.sendMessageDelayed(msg, interval);
  }

  /**
   * Drops a pending call without executing it.
   */
  public void cancel() {
    handler.removeMessages(MSG_CALL);
  }


  @Override
  public boolean handleMessage(Message msg) {
    if (msg.what == MSG_CALL) {
      execute();
      return true;
    }
    return false;
  }

  protected abstract void execute();
}
