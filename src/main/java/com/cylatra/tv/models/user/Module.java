/*
 * Virtual good of module kind that also carries a list of feature names; Profile.getModule finds
 * one by identifier, ignoring case.
 */
package com.cylatra.tv.models.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Module extends VirtualGood {
    public static final String MODULE_SMART_TV = "SmartTV";

    @SerializedName("features")
    private List<String> features;

    public List<String> getFeatures() {
        return features;
    }
}
