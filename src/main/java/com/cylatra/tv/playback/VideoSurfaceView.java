/*
 * A SurfaceView that sizes itself to the video's aspect ratio when one side is fixed and the other
 * is only bounded. The player passes the ratio through setAspectRatio, which requests a new
 * layout.
 */
package com.cylatra.tv.playback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class VideoSurfaceView extends SurfaceView implements VideoDisplay {

    /**
     * Used until the player reports a ratio.
     */
    private float aspectRatio = 1.6f;

    public VideoSurfaceView(Context context) {
        this(context, null);
    }

    public VideoSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // With a fixed height and a bounded width, the width follows the ratio and is capped, and
        // the height shrinks to match. At height 1080 and ratio 1.6 the width is 1728. At ratio
        // 2.0 it would be 2160, so with 1920 available the result is 1920 by 960.
        if(aspectRatio > 0 && heightMode == MeasureSpec.EXACTLY && widthMode == MeasureSpec.AT_MOST) {
            width = (int) (height * aspectRatio);
            if(width > widthSize) {
                width = widthSize;
                height = (int) (width / aspectRatio);
            }
        } else if(aspectRatio > 0 && heightMode == MeasureSpec.AT_MOST && widthMode == MeasureSpec.EXACTLY) {
            // With a fixed width and a bounded height, the height follows the ratio instead. Width
            // 1920 at ratio 1.6 gives 1200; if only 1080 is available, the result is 1728 by 1080.
            height = (int) (width / aspectRatio);
            if(height > heightSize) {
                height = heightSize;
                width = (int) (height * aspectRatio);
            }
        } else {
            // Both sides exact, both bounded, an unspecified side, or a ratio of zero or less all
            // keep the standard measurement.
            super.onMeasure(widthSpec, heightSpec);
            return;
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public void clear() {

    }

    @Override
    public boolean getKeepScreenOn() {
        return true;
    }
}
