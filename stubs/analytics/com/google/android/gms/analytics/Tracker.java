// Stands in for com.google.android.gms.analytics.Tracker (play-services-analytics, not served):
// keeps the parameters set on it and merges them into every hit, which is logged, not sent.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private final Map<String, String> params = new HashMap<>();

    Tracker() {
    }

    public synchronized void set(String key, String value) {
        params.put(key, value);
    }

    public synchronized String get(String key) {
        return params.get(key);
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    public synchronized void send(Map<String, String> hit) {
        Map<String, String> merged = new HashMap<>(params);
        merged.putAll(hit);
        Log.d("GoogleAnalytics", "Hit " + merged);
    }
}
