/*
 * Sends Google Analytics hits for video-on-demand playback: a page view when a VOD stream starts,
 * watch-time events on a one-minute timer while it plays, and an exit hit when the viewer leaves a
 * tracker or switches to a non-VOD stream. Trackers are built per VOD channel whenever the account
 * relay emits. The player's stream-changed callback drives a small state machine keyed on
 * previousVodStream, and a Handler message loop sends the periodic ticks. The timer and the stream
 * changes share lastWatchTimeTimestamp to work out how long was watched.
 */
package com.cylatra.tv.services.logging;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.cylatra.tv.models.user.User;
import com.cylatra.tv.playback.Stream;
import com.cylatra.tv.playback.StreamVideoPlayer;
import com.cylatra.tv.playback.sources.VodChannelSource;
import com.cylatra.tv.services.ChannelsService;
import com.cylatra.tv.services.TimeService;
import com.cylatra.tv.services.UserService;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.zenvevik.core.util.Logger;

@Singleton
@SuppressLint("CheckResult")
public class VodAnalyticsService implements StreamVideoPlayer.StateChangedListener, Handler.Callback {

  /**
   * Tick period: one minute, 60000 ms, also used in seconds as the default watch-time value.
   */
  private static final long LOGGING_INTERVAL = TimeUnit.MINUTES.toMillis(1);
  private static final int MESSAGE_LOG = 1;

  private final Context context;
  private final Handler handler;
  private final ChannelsService channelsService;
  /**
   * Keyed by VOD channel id but looked up by a stream's source id, so a stream whose source id is
   * not a key gets no hits at all.
   */
  private final Map<String, Tracker> trackers = new HashMap<>();
  private final StreamVideoPlayer player;
  /**
   * Zero means no watch-time hit has been sent since the last reset, so the next one reports a
   * full interval.
   */
  private long lastWatchTimeTimestamp = 0;
  /**
   * Last VOD stream seen; null before any VOD playback and after a non-VOD stream.
   */
  private VodChannelSource.VodStream previousVodStream;

  @Inject
  public VodAnalyticsService(Context context,
                             UserService userService,
                             ChannelsService channelsService,
                             StreamVideoPlayer player) {
    this.context = context;
    this.channelsService = channelsService;
    this.player = player;

    // Handler(Callback) binds to the constructing thread's Looper, so ticks run on that thread and
    // the service must be built on a thread that has one.
    handler = new Handler(this);
    player.addStateChangedListener(this);

    // Each emission re-runs loadTrackers; entries with the same channel id are replaced and others
    // stay in the map.
    userService.getAccountRelay().subscribe(
        account -> loadTrackers(account.getProfileWrapper().getProfile().getUser()));
  }


  private void loadTrackers(User user) {
    GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(context);
    channelsService
        .getVodChannels()
        .subscribe(vodChannel -> {
          // Two channels with the same tracking id still get separate Tracker objects, which
          // onStreamChanged tells apart only by comparing their "&tid" values.
          Tracker tracker = googleAnalytics.newTracker(vodChannel.getInfo().getAnalyticsTrackingId());
          // Fields set on a tracker apply to every later hit it sends, so each hit carries the
          // user id.
          tracker.set("&uid", user.getId());
          trackers.put(vodChannel.getId(), tracker);
        }, Logger::e);
  }



  public void startTimeIntervalLogging() {
    // Keeps at most one tick pending, so repeated calls never stack timers.
    if (handler.hasMessages(MESSAGE_LOG)) {
      return;
    }
    handler.sendMessageDelayed(handler.obtainMessage(MESSAGE_LOG), LOGGING_INTERVAL);
    Logger.d("Logging started");
  }


  public void stopTimeIntervalLogging() {
    // Resetting means the first watch-time hit after a restart reports a full interval.
    lastWatchTimeTimestamp = 0;
    // A null token removes every pending message and callback on this handler.
    handler.removeCallbacksAndMessages(null);
    Logger.d("Logging stopped");
  }

  /**
   * Called right after watch time was sent on a stream switch, so the next tick comes a full
   * interval later instead of at the old schedule.
   */
  private void restartTimeIntervalLogging() {
    handler.removeCallbacksAndMessages(null);
    handler.sendMessageDelayed(handler.obtainMessage(MESSAGE_LOG), LOGGING_INTERVAL);
  }

  @Override
  public boolean handleMessage(Message msg) {
    if (msg.what == MESSAGE_LOG) {
      // The stream is read at tick time; if it is not VOD, no hit is sent but the loop is still
      // rescheduled below.
      final Stream stream = player.getStream();
      if (stream instanceof VodChannelSource.VodStream) {
        sendWatchTime((VodChannelSource.VodStream) stream);
      }
      // The handled message has already left the queue, so hasMessages is false here and this
      // schedules the next tick.
      startTimeIntervalLogging();
      return true;
    }
    // Returning false lets other message codes fall through to the Handler's own handleMessage.
    return false;
  }

  /**
   * Play state and progress are ignored; only stream changes affect analytics.
   */
  @Override
  public void onPlayerStateChanged(boolean playWhenReady, int playbackState, int playbackError) {
  }

  @Override
  public void onProgressChanged(Stream stream, int progressSeconds) {
  }

  @Override
  public void onStreamChanged(Stream stream) {
    // A null stream also fails instanceof and takes the else branch.
    if (stream instanceof VodChannelSource.VodStream) {
      VodChannelSource.VodStream newStream = (VodChannelSource.VodStream) stream;

      // With no tracker nothing is sent, but previousVodStream is still updated below.
      Tracker tracker = trackers.get(stream.getSourceId());
      if (tracker != null) {

        //pageviews
        String trackerId = tracker.get("&tid");
        if (trackerId != null) {
          // First VOD stream after none: send a page view and start ticking.
          if (previousVodStream == null) {
            sendPageView(newStream);
            startTimeIntervalLogging();
          } else if (!newStream.equals(previousVodStream)) {
            // Flushes the old stream's watch time before the switch, measured from the last hit.
            sendWatchTime(previousVodStream);
            restartTimeIntervalLogging();
            Tracker previousTracker = trackers.get(previousVodStream.getSourceId());
            // Exit is sent only when the tracking ids differ or the old stream had no tracker;
            // equalsIgnoreCase(null) is false. Two channels sharing a tracking id therefore get no
            // exit between them.
            if (previousTracker == null || !trackerId
                .equalsIgnoreCase(previousTracker.get("&tid"))) {
              sendExit(previousVodStream);
            }
            // A new page view is sent only when the source changes; a different video from the
            // same source gets watch time but no page view.
            if (!newStream.getSourceId().equalsIgnoreCase(previousVodStream.getSourceId())) {
              sendPageView(newStream);
            }
          }
        }
      }
      previousVodStream = newStream;
    } else {
      // Leaving VOD stops the timer, flushes watch time and sends an exit for the last VOD stream,
      // then clears the state so the next VOD stream counts as a fresh start.
      handler.removeCallbacksAndMessages(null);
      if (previousVodStream != null) {
        sendWatchTime(previousVodStream);
        sendExit(previousVodStream);
      }
      lastWatchTimeTimestamp = 0;
      previousVodStream = null;
    }
  }

  private void sendPageView(VodChannelSource.VodStream stream) {
    Tracker tracker = trackers.get(stream.getSourceId());
    if (tracker != null) {
      // Dimensions 1 and 2 are fixed strings; 3 and 4 carry the video's category id and video id.
      Map<String, String> data = new HitBuilders.ScreenViewBuilder()
          .setCustomDimension(1, "p723")
          .setCustomDimension(2, "Android TV")
          .setCustomDimension(3, stream.getVideo().getInfo().getCategoryId())
          .setCustomDimension(4, stream.getVideo().getId())
          .build();
      // Overrides the builder's hit type with a page view whose path is the source id.
      data.put("&t", "pageview");
      data.put("&dp", "/watch/" + stream.getSourceId());
      // The screen name stays on the tracker and goes with later hits too.
      tracker.setScreenName("/watch/" + stream.getSourceId());
      tracker.send(data);
      Logger.d("Sent page view", stream.getSourceId(), stream.getVideo().getInfo().getCategoryId(), stream.getVideo().getId());
    }
  }

  private void sendExit(VodChannelSource.VodStream stream) {
    Tracker tracker = trackers.get(stream.getSourceId());
    if (tracker != null) {
      Map<String, String> data = new HitBuilders.ScreenViewBuilder()
          .setCustomDimension(1, "p723")
          .setCustomDimension(2, "Android TV")
          .setCustomDimension(3, stream.getVideo().getInfo().getCategoryId())
          .setCustomDimension(4, stream.getVideo().getId())
          .build();
      // Same hit shape as a page view, but the path is "/exit".
      data.put("&t", "pageview");
      data.put("&dp", "/exit");
      tracker.setScreenName("/exit");
      tracker.send(data);
      Logger.d("Sent exit for", stream.getSourceId());
    }
  }

  private void sendWatchTime(VodChannelSource.VodStream stream) {

    Tracker tracker = trackers.get(stream.getSourceId());
    if (tracker != null) {
      long duration;
      // Without a previous hit the duration is 60000 / 1000 = 60.
      if (lastWatchTimeTimestamp == 0) {
        duration = LOGGING_INTERVAL / 1000;
      } else {
        duration = TimeService.localTime() - lastWatchTimeTimestamp;
      }
      // Caps the value at 60, the same as the default; an elapsed value of 75 is sent as 60.
      if (duration > 60) {
        duration = 60;
      }
      tracker.send(
          new HitBuilders.EventBuilder()
              .setCategory("Channel")
              .setAction("Channel Watch")
              .setLabel(stream.getSourceId())
              .setCustomDimension(1, "p723")
              .setCustomDimension(2, "Android TV")
              .setCustomDimension(3, stream.getVideo().getInfo().getCategoryId())
              .setCustomDimension(4, stream.getVideo().getId())
              .setCustomMetric(1, duration)
              .build());
      // Stamped after sending, so the next hit measures from this moment.
      lastWatchTimeTimestamp = TimeService.localTime();

      Logger.d("Sent watch time", stream.getSourceId(), stream.getVideo().getInfo().getCategoryId(), stream.getVideo().getId(), duration);
    }
  }

}
