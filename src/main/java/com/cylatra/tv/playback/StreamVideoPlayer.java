/*
 * Defines the player contract: state and pause-reason constants, three listener interfaces,
 * display attachment, source and options, and playback navigation and control. Implementations
 * report state, stream changes, progress, debug text and errors through the listeners.
 */
package com.cylatra.tv.playback;

import java.util.Map;

public interface StreamVideoPlayer {

	public int STATE_IDLE = 0;
	public int STATE_WAITING = 1;
	public int STATE_READY = 2;
	/**
	 * Marks int values that are limited to the three STATE_ constants.
	 */
	@androidx.annotation.IntDef({STATE_IDLE, STATE_WAITING, STATE_READY}) @interface VideoState {}

	public int PAUSE_REASON_UNKNOWN = 0;
	public int PAUSE_REASON_USER_ACTION = 1;
	public int PAUSE_REASON_AD_PLAYING = 2;
	public int PAUSE_REASON_APPLICATION_SUSPENDED = 3;

	public interface StateChangedListener {
		void onPlayerStateChanged(boolean paused, int oldState, int newState);
		void onStreamChanged(Stream stream);
		/**
		 * ExoVideoPlayer passes currentPosition in milliseconds.
		 */
		void onProgressChanged(Stream stream, int currentPosition);
	}

	public interface DebugListener {
		void onDebugData(String data);
	}

    public interface ErrorListener {
		/**
		 * ExoVideoPlayer passes fatal as false when the error made it skip to the next stream.
		 */
		void onError(Exception e, Stream stream, boolean fatal);
    }

	void addStateChangedListener(StateChangedListener listener);
	void removeStateChangedListener(StateChangedListener listener);

    void addDebugListener(DebugListener listener);
    void removeDebugListener(DebugListener listener);

    void addErrorListener(ErrorListener listener);
    void removeErrorListener(ErrorListener listener);

	void attach(VideoDisplay surfaceView);

	void detach(VideoDisplay surfaceView);

	boolean isAttachedTo(VideoDisplay surfaceView);

	boolean isAttached();

	void setSource(StreamSource source);

	void setOptions(Map<String, String> options);

	Map<String, String> getOptions();

	void playLive();

	void playAt(long timestamp);

	void seekTo(long timestamp);

	void previous();

	void next();

	boolean isPaused();

	int getPauseReason();

	void stop();

	void resume();

	void pause();

	void pause(int reason);

	Stream getStream();

	int getState();

	long getBitrateEstimate();

}
