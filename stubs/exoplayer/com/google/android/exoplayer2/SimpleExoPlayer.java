// Stands in for ExoPlayer 2.9-2.11 (not served by any registry); written from its callers in this app.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.TextureView;

import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.video.VideoListener;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The player. It decodes no picture: prepare loads the media source on a background thread, then
 * the player is READY and, while playWhenReady, its position advances with the clock until the
 * end of a media of known duration (ENDED). Listeners are called on the looper that built it.
 */
public class SimpleExoPlayer implements Player {

    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<VideoListener> videoListeners = new CopyOnWriteArrayList<>();
    private final Runnable endCheck = this::checkEnded;

    private BaseMediaSource mediaSource;
    private Timeline timeline = Timeline.EMPTY;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private long durationMs = C.TIME_UNSET;
    /** The position at positionTime (SystemClock.elapsedRealtime). */
    private long positionMs;
    private long positionTime;
    private Object videoOutput;

    SimpleExoPlayer() {
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.add(listener);
    }

    /** The output is only remembered: no picture is rendered. */
    public void setVideoTextureView(TextureView textureView) {
        videoOutput = textureView;
    }

    public void setVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
        videoOutput = surfaceHolder;
    }

    public void prepare(BaseMediaSource source) {
        mediaSource = source;
        timeline = Timeline.EMPTY;
        durationMs = C.TIME_UNSET;
        setPosition(0);
        setState(STATE_BUFFERING);
        new Thread(() -> {
            long duration = C.TIME_UNSET;
            ExoPlaybackException error = null;
            try {
                duration = source.load();
            } catch (IOException e) {
                error = ExoPlaybackException.createForSource(e);
            } catch (RuntimeException e) {
                error = ExoPlaybackException.createForUnexpected(e);
            }
            long loadedDuration = duration;
            ExoPlaybackException loadError = error;
            handler.post(() -> onLoaded(source, loadedDuration, loadError));
        }, "ExoPlayer:Loader").start();
    }

    private void onLoaded(BaseMediaSource source, long duration, ExoPlaybackException error) {
        if (source != mediaSource) {
            return; // stopped or prepared again meanwhile
        }
        if (error != null) {
            mediaSource = null;
            setState(STATE_IDLE);
            for (EventListener listener : listeners) {
                listener.onPlayerError(error);
            }
            return;
        }
        durationMs = duration;
        timeline = new Timeline(1);
        for (EventListener listener : listeners) {
            listener.onTimelineChanged(timeline, null, TIMELINE_CHANGE_REASON_PREPARED);
        }
        setState(STATE_READY);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        setPosition(getCurrentPosition());
        this.playWhenReady = playWhenReady;
        notifyState();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void seekTo(long positionMs) {
        setPosition(Math.max(0, positionMs));
        for (EventListener listener : listeners) {
            listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
        }
        if (playbackState == STATE_READY || playbackState == STATE_ENDED) {
            // as ExoPlayer does, a seek in a prepared media rebuffers, then it is READY again
            setState(STATE_BUFFERING);
            BaseMediaSource source = mediaSource;
            handler.post(() -> {
                if (source == mediaSource && playbackState == STATE_BUFFERING) setState(STATE_READY);
            });
        } else {
            scheduleEndCheck();
        }
        for (EventListener listener : listeners) {
            listener.onSeekProcessed();
        }
    }

    /** Stops loading and playing; position and timeline stay until the next prepare. */
    public void stop() {
        mediaSource = null;
        if (playbackState != STATE_IDLE) {
            setState(STATE_IDLE);
        }
    }

    public void release() {
        stop();
        listeners.clear();
        videoListeners.clear();
        videoOutput = null;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public long getCurrentPosition() {
        if (playbackState != STATE_READY || !playWhenReady) {
            return positionMs;
        }
        long position = positionMs + SystemClock.elapsedRealtime() - positionTime;
        return durationMs == C.TIME_UNSET ? position : Math.min(position, durationMs);
    }

    /** Duration in ms, or C.TIME_UNSET when unknown (not prepared yet, or live). */
    public long getDuration() {
        return durationMs;
    }

    /** The media is loaded to its end once prepared; a live stream only up to the position. */
    public long getBufferedPosition() {
        boolean loaded = playbackState == STATE_READY || playbackState == STATE_ENDED;
        return loaded && durationMs != C.TIME_UNSET ? durationMs : getCurrentPosition();
    }

    public int getBufferedPercentage() {
        return durationMs == C.TIME_UNSET || durationMs == 0 ? 0
                : (int) Math.min(100, getBufferedPosition() * 100 / durationMs);
    }

    public Timeline getCurrentTimeline() {
        return timeline;
    }

    public int getCurrentPeriodIndex() {
        return 0;
    }

    /** No track is decoded, so there is no format. */
    public Format getVideoFormat() {
        return null;
    }

    public Format getAudioFormat() {
        return null;
    }

    private void setPosition(long positionMs) {
        this.positionMs = positionMs;
        positionTime = SystemClock.elapsedRealtime();
    }

    private void setState(int state) {
        setPosition(getCurrentPosition());
        playbackState = state;
        notifyState();
    }

    private void notifyState() {
        scheduleEndCheck();
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    private void scheduleEndCheck() {
        handler.removeCallbacks(endCheck);
        if (playbackState == STATE_READY && durationMs != C.TIME_UNSET) {
            handler.postDelayed(endCheck, playWhenReady ? Math.max(0, durationMs - getCurrentPosition()) : 0);
        }
    }

    private void checkEnded() {
        if (playbackState == STATE_READY && getCurrentPosition() >= durationMs) {
            setPosition(durationMs);
            setState(STATE_ENDED);
        } else if (playWhenReady) {
            scheduleEndCheck();
        }
    }
}
