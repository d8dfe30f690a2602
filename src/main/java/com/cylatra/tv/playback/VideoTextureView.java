/*
 * A TextureView that fits itself to the video's aspect ratio when one side is fixed and the other
 * is only bounded. setAspectRatio stores the ratio from the player and requests a new layout.
 */
package com.cylatra.tv.playback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class VideoTextureView extends TextureView implements VideoDisplay {

    /**
     * Used until the player reports a ratio.
     */
    private float aspectRatio = 1.6f;

    public VideoTextureView(Context context) {
        this(context, null);
    }

    public VideoTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int widthMode = MeasureSpec.getMode(widthSpec);
        int widthSize = MeasureSpec.getSize(widthSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        int heightSize = MeasureSpec.getSize(heightSpec);

        int width = widthSize;
        int height = heightSize;
        // With a fixed height and a bounded width, width equals height times the ratio, capped at
        // the available width, with the height recomputed from the cap. For example, height 1000
        // at ratio 1.6 gives width 1600, and with only 1280 available the result is 1280 by 800.
        if(aspectRatio > 0 && heightMode == MeasureSpec.EXACTLY && widthMode == MeasureSpec.AT_MOST) {
            width = (int) (height * aspectRatio);
            if(width > widthSize) {
                width = widthSize;
                height = (int) (width / aspectRatio);
            }
        } else if(aspectRatio > 0 && heightMode == MeasureSpec.AT_MOST && widthMode == MeasureSpec.EXACTLY) {
            // With a fixed width and a bounded height, height equals width over the ratio, capped
            // at the available height, with the width recomputed from the cap.
            height = (int) (width / aspectRatio);
            if(height > heightSize) {
                height = heightSize;
                width = (int) (height * aspectRatio);
            }
        } else {
            // Every other mode pair, or a ratio of zero or less, uses the standard TextureView
            // measurement.
            super.onMeasure(widthSpec, heightSpec);
            return;
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public boolean getKeepScreenOn() {
        return true;
    }

    @Override
    public void clear() {

    }
}
