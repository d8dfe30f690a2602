// Stands in for net.zenvevik.progresslayouts.ProgressFrameLayout (unpublished library): a
// FrameLayout that shows a centred progress indicator over its children while loading.
package net.zenvevik.progresslayouts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class ProgressFrameLayout extends FrameLayout {

    private ProgressBar progress;

    public ProgressFrameLayout(Context context) {
        super(context);
    }

    public ProgressFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoading(boolean loading) {
        if (progress == null) {
            if (!loading) {
                return;
            }
            progress = new ProgressBar(getContext());
            addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        progress.setVisibility(loading ? VISIBLE : GONE);
        if (loading) {
            progress.bringToFront();
        }
    }
}
