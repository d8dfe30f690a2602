// Stands in for net.zenvevik.ui.util.Dimensions (unpublished library): unit conversions.
package net.zenvevik.ui.util;

import android.content.Context;
import android.util.TypedValue;

public final class Dimensions {

    private Dimensions() {
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
