// Stands in for the androidx data-binding adapters library (databinding-adapters, not served by
// any registry); written from this project's callers.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
