/*
 * A view that video is drawn into; it takes an aspect ratio and can be asked to clear.
 */
package com.cylatra.tv.playback;

public interface VideoDisplay {

    void setAspectRatio(float aspectRatio);

    void clear();

}
