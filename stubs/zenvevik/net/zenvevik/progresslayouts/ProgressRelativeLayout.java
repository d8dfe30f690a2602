// Stands in for net.zenvevik.progresslayouts.ProgressRelativeLayout (unpublished library): a
// RelativeLayout that shows a centred progress indicator over its children while loading.
package net.zenvevik.progresslayouts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class ProgressRelativeLayout extends RelativeLayout {

    private ProgressBar progress;

    public ProgressRelativeLayout(Context context) {
        super(context);
    }

    public ProgressRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoading(boolean loading) {
        if (progress == null) {
            if (!loading) {
                return;
            }
            progress = new ProgressBar(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(CENTER_IN_PARENT);
            addView(progress, params);
        }
        progress.setVisibility(loading ? VISIBLE : GONE);
        if (loading) {
            progress.bringToFront();
        }
    }
}
