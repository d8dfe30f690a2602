/*
 * Data binding adapter that fills a plain ViewGroup's children from a collection. It keeps one
 * ViewGroupBinder in a view tag, created on the first binding, and hands it the items, click
 * listener, layout selector and delegate on every call.
 */
package net.zenvevik.autobind.adapters;

import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

import java.util.Collection;

import net.zenvevik.autobind.adapters.internal.ViewGroupBinder;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class ViewGroupDataBindingAdapters {

    private static final String ATTR_CHILDREN = "bindChildren";
    private static final String ATTR_ITEM_LAYOUT_SELECTOR = "itemLayoutSelector";
    private static final String ATTR_CLICK_LISTENER = "itemClickedListener";
    private static final String ATTR_DELEGATE = "delegate";

    // With requireAll false any attribute may be left out and then arrives as null.
    @BindingAdapter(requireAll = false, value = {
            ATTR_CHILDREN,
            ATTR_ITEM_LAYOUT_SELECTOR,
            ATTR_CLICK_LISTENER,
            ATTR_DELEGATE
    })
    public static void setupViewGroupBinding(ViewGroup viewGroup,
                                             Collection<?> items,
                                             ItemLayoutSelector layoutSelector,
                                             OnItemClickedListener onClickListener,
                                             Object delegate) {
        // Shares the tag id used by the RecyclerView adapters.
        ViewGroupBinder binder = (ViewGroupBinder) viewGroup.getTag(R.id._autobind_tag_binder);
        if (binder == null) {
            binder = new ViewGroupBinder(viewGroup);
            viewGroup.setTag(R.id._autobind_tag_binder, binder);
        }
        // Unlike the RecyclerView binding, the delegate is passed on every update.
        binder.update(items, onClickListener, layoutSelector, delegate);
    }
}
