/*
 * Plays HLS or local-file streams through one ExoPlayer instance and reports what happens to
 * listeners. A StreamSource hands out Stream objects for live, timestamp, next, previous and
 * reload requests. playStream stores the chosen stream, prepares the player and announces the
 * change. ExoPlayer callbacks then move the state between waiting and ready, move on to the next
 * stream at the end or on some errors, and resize the attached display. A paused flag and its
 * reason are kept apart from the state, and a one-second tick pushes progress and debug text while
 * playback runs.
 */
package com.cylatra.tv.playback;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.video.VideoListener;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.zenvevik.core.util.Logger;

@Singleton
public class ExoVideoPlayer implements StreamVideoPlayer, SurfaceHolder.Callback, Player.EventListener, VideoListener {

    /**
     * Adding the same listener twice keeps one entry, and the order in which listeners are called
     * is not defined.
     */
    private final Set<StateChangedListener> stateChangedListeners = new HashSet<>();
    private final Set<DebugListener> debugListeners = new HashSet<>();
    private final Set<ErrorListener> errorListeners = new HashSet<>();
    /**
     * Built once here and shared by every media source that play creates.
     */
    private final DataSource.Factory dataSourceFactory;
    private final SimpleExoPlayer player;

    private StreamSource source;
    private Stream stream;
    private VideoDisplay currentDisplay;
    /**
     * Holds one of the STATE_ constants. Only updateState writes it, so every change reaches the
     * listeners.
     */
    private int state = STATE_IDLE;
    /**
     * Kept apart from state. pause and resume flip it and then re-send the same state, so
     * listeners see the new flag.
     */
    private boolean paused = false;
    private int pauseReason = PAUSE_REASON_UNKNOWN;
    /**
     * Stored by reference and passed to every source call; getOptions returns this same map.
     */
    private Map<String, String> options = new HashMap<>();
    private final ProgressWatcher progressWatcher = new ProgressWatcher();
    private final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
    /**
     * getCurrentPosition refills this one period object on each call instead of allocating a new
     * one.
     */
    private final Timeline.Period period = new Timeline.Period();
    /**
     * The last ratio the video reported, kept so that a display attached later starts with it.
     */
    private float aspectRatio = 1.0f;

    @Inject
    public ExoVideoPlayer(Context context) {
        // The shared bandwidth meter watches HTTP transfers, and getBitrateEstimate reads from it.
        // Connect and read each time out after 8000 ms, and redirects may cross between http and
        // https.
        dataSourceFactory = new DefaultDataSourceFactory(context, bandwidthMeter,
                new DefaultHttpDataSourceFactory("Cylatra/Android", bandwidthMeter, 8000, 8000, true));

        player = ExoPlayerFactory.newSimpleInstance(context, new DefaultTrackSelector());
        // Nothing plays until attach or resume turns on play-when-ready.
        player.setPlayWhenReady(false);
        player.addListener(this);
        player.addVideoListener(this);
    }

    @Override
    public void addStateChangedListener(StateChangedListener listener) {
        stateChangedListeners.add(listener);
        // A listener added mid-playback is brought up to date at once. updateNow sends progress to
        // every registered listener and debug text to every debug listener, not only to the new
        // one.
        if (stream != null) {
            listener.onStreamChanged(stream);
            progressWatcher.updateNow();
        }
    }

    @Override
    public void removeStateChangedListener(StateChangedListener listener) {
        stateChangedListeners.remove(listener);
    }

    @Override
    public void addDebugListener(DebugListener listener) {
        debugListeners.add(listener);
    }

    @Override
    public void removeDebugListener(DebugListener listener) {
        debugListeners.remove(listener);
    }

    @Override
    public void addErrorListener(ErrorListener listener) {
        errorListeners.add(listener);
    }

    @Override
    public void removeErrorListener(ErrorListener listener) {
        errorListeners.remove(listener);
    }

    @Override
    public void attach(VideoDisplay display) {
        // Remove old surface callback if SurfaceView
        if (currentDisplay instanceof SurfaceView) {
            ((SurfaceView) currentDisplay).getHolder().removeCallback(this);
        }
        // Attach new display
        currentDisplay = display;
        if (currentDisplay != null) {
            currentDisplay.setAspectRatio(aspectRatio);
        }
        // Only TextureView and SurfaceView displays are accepted. Anything else, null included,
        // throws.
        if (display instanceof TextureView) {
            player.setVideoTextureView((TextureView) display);
        } else if (display instanceof SurfaceView) {
            player.setVideoSurfaceHolder(((SurfaceView) display).getHolder());
            // listen to surface callback to detach when the surface is destroyed
            ((SurfaceView) display).getHolder().addCallback(this);
        } else {
            throw new IllegalArgumentException("Invalid display " + display);
        }
        // Playback continues on the new display unless it was paused.
        player.setPlayWhenReady(!paused);
    }

    @Override
    public void detach(VideoDisplay display) {
        // Check if it is the current assigned display
        if (display == null || isAttachedTo(display)) {
            // Only null, which surfaceDestroyed sends, or the attached display stops output; any
            // other display is ignored. Both outputs are cleared because either kind may be set.
            player.setPlayWhenReady(false);
            player.setVideoTextureView(null);
            player.setVideoSurfaceHolder(null);
            // A destroyed surface (null) keeps the display, so the next source attaches to it again.
            if (display != null) {
                if (currentDisplay instanceof SurfaceView) {
                    ((SurfaceView) currentDisplay).getHolder().removeCallback(this);
                }
                currentDisplay = null;
            }
        }
    }

    @Override
    public boolean isAttachedTo(VideoDisplay display) {
        return this.currentDisplay == display;
    }

    @Override
    public boolean isAttached() {
        return currentDisplay != null;
    }

    @Override
    public void setSource(StreamSource source) {
        // stop resets the player to idle and tells listeners before the old stream is replaced.
        if (state != STATE_IDLE) {
            stop();
        }
        if (currentDisplay != null) {
            // Force clear display
            VideoDisplay display = currentDisplay;
            // Detach drops the video output and play-when-ready, and clear asks the display to
            // blank itself. Attach then hands the same display back, with playback resumed unless
            // paused.
            detach(display);
            display.clear();
            attach(display);
        }
        // Only the source is kept; nothing plays until a play call asks the new source for a
        // stream.
        this.source = source;
    }

    @Override
    public void setOptions(Map<String, String> options) {
        this.options = options;
        // When idle, nothing is reloaded and the options apply to the next play call. While
        // active, the current stream is reloaded at the current position so the options take
        // effect at once.
        if (state != STATE_IDLE) {
            // Sources take positions in ms, as getCurrentPosition gives them: 95400 ms is passed
            // as 95400.
            Stream stream = source.reload(this.stream, getCurrentPosition(), options);
            playStream(stream);
        }
    }

    @Override
    public Map<String, String> getOptions() {
        return options;
    }

    @Override
    public void playLive() {
        Stream stream = source.live(options);
        playStream(stream);
    }

    @Override
    public void playAt(long timestamp) {
        // Passing null rather than the current stream lets the source pick a stream by timestamp
        // alone.
        Stream stream = source.seekTo(null, timestamp, options);
        playStream(stream);
    }

    @Override
    public void next() {
        Stream stream = source.next(this.stream, getCurrentPosition(), options);
        // A null from the source means there is no further stream, so playback is left as it is;
        // previous does the same.
        if (stream != null) {
            playStream(stream);
        }
    }

    @Override
    public void previous() {
        Stream stream = source.prev(this.stream, getCurrentPosition(), options);
        if (stream != null) {
            playStream(stream);
        }
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public int getPauseReason() {
        return pauseReason;
    }

    @Override
    public void stop() {
        player.stop();
        updateState(STATE_IDLE);
    }

    @Override
    public void resume() {
        // After stop or a player error the player is idle with nothing prepared, so the current
        // stream is reloaded at its position. Without a source, only the flags change.
        if (player.getPlaybackState() == Player.STATE_IDLE && source != null) {
            // player is idle, reload the current stream at the current position
            Stream stream = source.reload(this.stream, getCurrentPosition(), options);
            playStream(stream);
        }
        paused = false;
        player.setPlayWhenReady(true);
        // Re-sends the unchanged state so listeners receive the new paused flag.
        updateState(state);
    }

    @Override
    public void pause() {
        pause(PAUSE_REASON_USER_ACTION);
    }

    @Override
    public void pause(int reason) {
        // The reason stays until the next pause; resume does not reset it.
        pauseReason = reason;
        paused = true;
        player.setPlayWhenReady(false);
        updateState(state);
    }

    @Override
    public void seekTo(long timestamp) {
        Stream stream = source.seekTo(this.stream, timestamp, options);
        // There are three cases. No stream at this timestamp stops playback and clears the stream.
        // The same URI with a known start position seeks inside the prepared media without
        // reloading. Anything else, such as another URI or a start of -1, prepares the new stream
        // from scratch.
        if (stream == null) {
            stop();
            this.stream = null;
        } else if (this.stream != null && stream.getStartPosition() != -1 &&
                stream.getUri().equals(this.stream.getUri())) {
            this.stream = stream;
            player.seekTo(stream.getStartPosition());
        } else {
            playStream(stream);
        }
    }

    @Override
    public Stream getStream() {
        return stream;
    }

    @Override
    public int getState() {
        return state;
    }

    public int getCurrentPosition() {
        long pos = player.getCurrentPosition();
        Timeline timeline = player.getCurrentTimeline();
        // Subtracts the period's offset within the window, turning a window position into a period
        // position. For example, 5000 ms into a window whose period began 60000 ms before it gives
        // 65000. With an empty timeline the raw position is returned.
        if (!timeline.isEmpty()) {
            Timeline.Period period = timeline.getPeriod(player.getCurrentPeriodIndex(), this.period);
            return (int) (pos - period.getPositionInWindowMs());
        }
        return (int) pos;
    }

    @Override
    public long getBitrateEstimate() {
        // Bits per second, from the meter that is shared with the HTTP data source.
        return bandwidthMeter.getBitrateEstimate();
    }

    private void playStream(Stream stream) {
        // The stream is stored even when it is null, and listeners hear of the change in both
        // cases.
        this.stream = stream;
        if (stream != null) {
            play(stream.getUri(), stream.isLocal());
            // A negative start position leaves the player at the media's default position.
            if (stream.getStartPosition() >= 0) {
                player.seekTo(stream.getStartPosition());
            }
        }
        // Ticks stop here and start again when the player reports ready.
        progressWatcher.stop();
        for (StateChangedListener listener : stateChangedListeners) {
            listener.onStreamChanged(stream);
        }
    }

    private void play(String uri, boolean isLocalFile) {
        // Setting waiting first lets the next ready callback move the state to ready and record
        // the duration.
        updateState(STATE_WAITING);
        BaseMediaSource mediaSource;
        // For a local stream the URI is a file path, wrapped as a file URI for the extractor
        // source. Every other stream is loaded as HLS.
        if (isLocalFile) {
            ExtractorMediaSource.Factory factory = new ExtractorMediaSource.Factory(dataSourceFactory);
            mediaSource = factory.createMediaSource(Uri.fromFile(new File(uri)));
        } else {
            HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSourceFactory);
            mediaSource = factory.createMediaSource(Uri.parse(uri));
        }
        player.prepare(mediaSource);
        // Sends an immediate progress and debug update for the new media.
        progressWatcher.updateNow();
    }

    private void updateState(int state) {
        // Listeners are told on every call, even when the state does not change; pause and resume
        // rely on this.
        final int oldState = this.state;
        this.state = state;
        for (StateChangedListener listener : stateChangedListeners) {
            listener.onPlayerStateChanged(paused, oldState, state);
        }
    }

    private void dispatchDebugData() {
        // Builds no text when no one is listening, because this runs on every tick.
        if (debugListeners.size() == 0) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("player: ").append("ExoPlayer").append("\n");
        builder.append("attached: ").append(currentDisplay != null).append(" ")
                .append(currentDisplay != null ? currentDisplay.getClass().getSimpleName() : "")
                .append("\n");
        // The estimate in bits per second is divided by 1024, so 4,096,000 shows as 4000.
        builder.append("bitrate: ").append(bandwidthMeter.getBitrateEstimate() / 1024).append("kbps").append("\n");
        // Shows this class's state with ExoPlayer's playback state in brackets, then the paused
        // flag with ExoPlayer's play-when-ready in brackets.
        builder.append("state: ").append(state).append("[").append(player.getPlaybackState()).append("] - ")
                .append(paused).append("[").append(player.getPlayWhenReady()).append("]").append("\n");
        builder.append("position: ").append(getCurrentPosition()).append("/").append(player.getBufferedPosition())
                .append("[").append(player.getBufferedPercentage()).append("%]").append('\n');
        if (source != null) {
            builder.append("source: ").append(source.toString()).append("\n");
        }
        if (stream != null) {
            builder.append("stream: ").append(stream.toString()).append("\n");
        }
        builder.append("video: ").append(player.getVideoFormat()).append("\n");
        builder.append("audio: ").append(player.getAudioFormat());
        final String result = builder.toString();
        for (DebugListener listener : debugListeners) {
            listener.onDebugData(result);
        }
    }

    //
    // Player.EventListener
    //

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // ignore
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        // ignore
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        // ignore
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state) {
        // Every ready report calls start, and start keeps at most one tick pending. Only a ready
        // that follows waiting, after play or buffering, records the duration and moves to ready.
        // ExoPlayer's idle state changes nothing here.
        if (state == Player.STATE_READY) {
            progressWatcher.start();
            if (this.state == STATE_WAITING) {
                stream.setDuration(player.getDuration());
                updateState(STATE_READY);
            }
        } else if (state == Player.STATE_BUFFERING) {
            updateState(STATE_WAITING);
        } else if (state == Player.STATE_ENDED) {
            // At the end of a stream the source is asked for the next one; if it has none, the
            // player stays ended.
            next();
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        // ignore
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        // ignore
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Falling behind a live window or getting an HTTP 404 counts as recoverable. The player
        // moves on to the next stream, and listeners get the error marked as not fatal.
        boolean shouldAutoSkip = error.getCause() instanceof BehindLiveWindowException ||
                (error.getCause() instanceof HttpDataSource.InvalidResponseCodeException &&
                ((HttpDataSource.InvalidResponseCodeException) error.getCause()).responseCode == 404);

        if (shouldAutoSkip) {
            next();
        }

        // This runs after next, so when the source supplied a stream, listeners receive the stream
        // skipped to.
        for (ErrorListener l : errorListeners) {
            l.onError(error, getStream(), !shouldAutoSkip);
        }

        // Logs the underlying exception for each known error type.
        switch (error.type) {
            case ExoPlaybackException.TYPE_SOURCE:
                Logger.e("onPlayerError TYPE_SOURCE", error.getSourceException());
                break;
            case ExoPlaybackException.TYPE_RENDERER:
                Logger.e("onPlayerError TYPE_RENDERER", error.getRendererException());
                break;
            case ExoPlaybackException.TYPE_UNEXPECTED:
                Logger.e("onPlayerError TYPE_UNEXPECTED", error.getUnexpectedException());
                break;
            default:
                Logger.e("onPlayerError", error);
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        // ignore
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        // ignore
    }

    @Override
    public void onSeekProcessed() {
        // ignore
    }

    //
    // VideoListener
    //

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // The display ratio is width times the pixel ratio, divided by height. For example, 1920
        // by 1080 with square pixels gives about 1.78, and a zero height falls back to 1.0.
        aspectRatio = height == 0 ? 1.0f : (width * pixelWidthHeightRatio) / height;
        if (currentDisplay != null) {
            currentDisplay.setAspectRatio(aspectRatio);
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        // ignore
    }

    //
    // SurfaceHolder.Callback
    //

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // ignore
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // ignore
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The output is dropped, but the display stays current (see detach).
        detach(null);
    }

    //
    // ProgressWatcher
    //

    private class ProgressWatcher implements Handler.Callback {

        private static final int MSG_TICK = 1;
        /**
         * In milliseconds.
         */
        private static final int TICK_INTERVAL = 1000;

        /**
         * No looper is passed, so the handler uses the looper of the thread that builds the
         * player, and tick callbacks run there.
         */
        private Handler handler = new Handler(this);

        void start() {
            // Keeps a single pending tick, so repeated ready reports do not start extra loops.
            if (!handler.hasMessages(MSG_TICK)) {
                handler.removeMessages(MSG_TICK);
                handler.sendMessage(handler.obtainMessage(MSG_TICK));
            }
        }

        void stop() {
            handler.removeMessages(MSG_TICK);
        }

        /**
         * Unlike a tick, this reports progress even when stream is null.
         */
        void updateNow() {
            dispatchDebugData();
            for (StateChangedListener l : stateChangedListeners) {
                l.onProgressChanged(stream, getCurrentPosition());
            }
        }

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_TICK) {
                dispatchDebugData();
                if (stream != null) {
                    for (StateChangedListener l : stateChangedListeners) {
                        l.onProgressChanged(stream, getCurrentPosition());
                    }
                }
                // Reschedules itself every second until stop removes the pending message.
                handler.sendMessageDelayed(handler.obtainMessage(MSG_TICK), TICK_INTERVAL);
            }
            // Returning false lets the Handler also run its own handleMessage.
            return false;
        }
    }
}
