/*
 * Holds the user's playback options as a string map, loads it from LocalStorage as JSON at
 * construction, and after every change both hands it to the video player and saves it back.
 * Setters notify listeners only after apply, so listeners see options that are already applied and
 * stored. An account subscription clears the options when the signed-in profile switches to a
 * different one.
 */
package com.cylatra.tv.services;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cylatra.tv.playback.StreamVideoPlayer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PlaybackOptionsService {

    private static final String KEY_PLAYBACK_OPTIONS = "PLAYBACK_OPTIONS";
    public static final String KEY_QUALITY = "quality";
    public static final String KEY_ORIGINAL_AUDIO = "originalAudio";

    /**
     * Stored strings for the original-audio flag; TvChannelSource compares against the enabled
     * value when picking a stream.
     */
    public static final String VALUE_ORIGINAL_AUDIO_ENABLED = "on";
    public static final String VALUE_ORIGINAL_AUDIO_DISABLED = "off";
    private final LocalStorage localStorage;
    private final StreamVideoPlayer streamVideoPlayer;
    /**
     * Listener order is not defined, and adding the same listener twice registers it once.
     */
    private final Set<Listener> listeners = new HashSet<>();
    private final Gson gson;
    private Map<String, String> options;
    private String previousUserId;

    @Inject
    public PlaybackOptionsService(UserService userService, StreamVideoPlayer streamVideoPlayer, LocalStorage localStorage, Gson gson) {
        this.streamVideoPlayer = streamVideoPlayer;
        this.localStorage = localStorage;
        this.gson = gson;
        // A missing entry defaults to "{}", which parses to an empty map, so options starts
        // non-null on first run.
        this.options = gson.fromJson(localStorage.getString(KEY_PLAYBACK_OPTIONS, "{}"), new TypeToken<Map<String, String>>() {
        }.getType());
        apply();

        userService.getAccountRelay()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(account -> {
                    String profileId = account.getProfileWrapper().getProfile().getUser().getId();
                    // The first account emission only records the profile; later emissions reset
                    // options when the id differs. Example: profile A then B clears the map, A
                    // then A keeps it.
                    if (previousUserId != null) {
                        if (!previousUserId.equals(profileId)) {
                            options = new HashMap<>();
                            localStorage.setString(KEY_PLAYBACK_OPTIONS, gson.toJson(options));
                        }
                    }
                    previousUserId = account.getProfileWrapper().getProfile().getUser().getId();
                    // Runs on every emission, re-sending the current options to the player and
                    // storage even when nothing changed.
                    apply();
                });
    }


    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void setHighQuality(boolean enabled) {
        options.put(KEY_QUALITY, enabled ? "high" : "default");
        apply();
        for (Listener listener : listeners) {
            listener.onPlaybackQualityChanged(enabled);
        }
    }

    public boolean isHighQuality() {
        // Any value other than "high", including a missing key, counts as default quality.
        return "high".equals(options.get(KEY_QUALITY));
    }

    public void setOriginalAudio(boolean enabled) {
        options.put(KEY_ORIGINAL_AUDIO, enabled ? VALUE_ORIGINAL_AUDIO_ENABLED : VALUE_ORIGINAL_AUDIO_DISABLED);
        apply();
        for (Listener listener : listeners) {
            listener.onAudioStreamChanged(enabled);
        }
    }

    public boolean isOriginalAudio() {
        return VALUE_ORIGINAL_AUDIO_ENABLED.equals(options.get(KEY_ORIGINAL_AUDIO));
    }

    private void apply() {
        streamVideoPlayer.setOptions(options);
        this.localStorage.setString(KEY_PLAYBACK_OPTIONS, gson.toJson(options));
    }

    public interface Listener {
        void onAudioStreamChanged(boolean enabled);

        void onPlaybackQualityChanged(boolean highQuality);
    }

}
