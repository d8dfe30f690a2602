/*
 * Top-level Gson model of the user profile, tying together the user record, the virtual goods,
 * channel lists and the per-product settings. Callers look up modules and features by identifier
 * through virtualGoods and can combine that lookup with each good's validity window to get a
 * single active flag.
 */
package com.cylatra.tv.models.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Profile {
    @SerializedName("authenticated")
    private boolean authenticated;
    @SerializedName("user")
    private User user;
    @SerializedName("virtual_goods")
    private VirtualGoods virtualGoods;
    @SerializedName("channelLists")
    private List<ChannelListInfo> channelLists;
    /**
     * The JSON key "specialChannels" is mapped to the VOD channel list.
     */
    @SerializedName("specialChannels")
    private List<ChannelListInfo> vodChannels;
    @SerializedName("multiScreen")
    private CloudPauseSettings cloudPauseSettings;
    @SerializedName("channelOrder")
    private String channelOrder;
    @SerializedName("channelReplay")
    private ChannelReplay channelReplay;
    @SerializedName("product")
    private ProductDetails productDetails;

    public boolean isAuthenticated() {
        return authenticated;
    }

    public User getUser() {
        return user;
    }

    public VirtualGoods getVirtualGoods() {
        return virtualGoods;
    }

    public List<ChannelListInfo> getChannelLists() {
        return channelLists;
    }

    public List<ChannelListInfo> getVodChannels() {
        return vodChannels;
    }

    public CloudPauseSettings getCloudPauseSettings() {
        return cloudPauseSettings;
    }

    public String getChannelOrder() {
        return channelOrder;
    }

    public ChannelReplay getChannelReplay() {
        return channelReplay;
    }

    public ProductDetails getProductDetails() {
        return productDetails;
    }

    /**
     * Linear scan that returns the first module whose identifier matches case-insensitively, so
     * "smarttv" finds MODULE_SMART_TV. It returns null when none matches, and it needs
     * virtualGoods, its module list and each module id to be non-null.
     */
    public Module getModule(String id) {
        for (Module module : virtualGoods.getModules()) {
            if (module.getId().equalsIgnoreCase(id)) {
                return module;
            }
        }
        return null;
    }

    /**
     * Same case-insensitive first-match scan as getModule, over the feature list and with the same
     * non-null preconditions.
     */
    public Feature getFeature(String id) {
        for (Feature feature : virtualGoods.getFeatures()) {
            if (feature.getId().equalsIgnoreCase(id)) {
                return feature;
            }
        }
        return null;
    }

    /**
     * Missing and expired goods both give false, so callers cannot tell "not owned" from "outside
     * its validity window".
     */
    public boolean isModuleActive(String id) {
        Module module = getModule(id);
        return module != null && module.isActive();
    }

    public boolean isFeatureActive(String id) {
        Feature feature = getFeature(id);
        return feature != null && feature.isActive();
    }

    /**
     * Returns true if the user's product name marks it as a free package.
     * @return true for free users, false for paying users
     */
    public boolean isFreeUser() {
        // Lower-cases the product name with the default locale and tests for a substring, e.g.
        // "Free TV" becomes "free tv" and returns true. Any name that merely contains those
        // letters, such as one starting with "Freestyle", also counts as free.
        return getProductDetails().getProductName().toLowerCase().contains("free");
    }

    @Override
    public String toString() {
        // Only the authentication flag and the user are printed; the other profile parts are left
        // out.
        return "Profile{" +
                "authenticated=" + authenticated +
                ", user=" + user +
                '}';
    }
}
