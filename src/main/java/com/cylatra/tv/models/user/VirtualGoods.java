/*
 * Gson container that splits the profile's virtual goods into modules (under "apps") and features,
 * the lists Profile scans for its lookups.
 */
package com.cylatra.tv.models.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VirtualGoods {
    /**
     * The JSON key "apps" fills the module list; Profile.getModule iterates it without a null
     * check.
     */
    @SerializedName("apps")
    private List<Module> modules;
    @SerializedName("features")
    private List<Feature> features;

    public List<Module> getModules() {
        return modules;
    }

    public List<Feature> getFeatures() {
        return features;
    }
}
