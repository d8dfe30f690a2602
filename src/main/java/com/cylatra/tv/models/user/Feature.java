/*
 * Virtual good of feature kind, which Profile.getFeature looks up by identifier.
 */
package com.cylatra.tv.models.user;

public class Feature extends VirtualGood {
    public static final String FEATURE_FAMILY_SHARING = "FamilySharing";
}
