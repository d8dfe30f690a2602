// Stands in for the androidx data-binding runtime (databinding-runtime, not served by any
// registry); written from this project's callers.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Maps a layout (resource id, root tag) to its binding class; one per module with layouts. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                                  int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                                  int layoutId);

    /** The layout id for a root tag such as "layout/item_show_0", or 0 if unknown here. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this one's layouts depend on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
