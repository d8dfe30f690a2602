/*
 * Keeps the children of a ViewGroup in step with a collection of items. The bindings and layouts
 * lists run parallel to the children, index for index, so no other code may add or remove children
 * of this ViewGroup between calls. Each call walks the items once, fixes up the child at the
 * current index, and binds it through RecyclerBinder.bindItem.
 */
package net.zenvevik.autobind.adapters.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.zenvevik.autobind.adapters.ItemLayoutSelector;
import net.zenvevik.autobind.adapters.OnItemClickedListener;

/**
 * Fills a plain ViewGroup with one bound child per item, in order. A child whose layout fits the
 * item at its place is kept and rebound; other places get a newly inflated child; surplus children
 * are removed.
 */
public class ViewGroupBinder {
    private final ViewGroup viewGroup;
    private final List<ViewDataBinding> bindings = new ArrayList<>();
    private final List<Integer> layouts = new ArrayList<>();

    public ViewGroupBinder(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    public void update(Collection<?> items, OnItemClickedListener onClickListener,
                       ItemLayoutSelector layoutSelector, Object delegate) {
        int position = 0;
        if (items != null) {
            for (Object item : items) {
                int layout = layoutSelector.getItemLayout(item);
                // A child with the wrong layout is removed first, and the next child then shifts
                // into this index and may fit. For example, with children of layouts A and B and
                // one item needing B, A is removed and B moves to index 0, where it is reused
                // below.
                if (position < bindings.size() && layouts.get(position) != layout) {
                    viewGroup.removeViewAt(position);
                    bindings.remove(position);
                    layouts.remove(position);
                }
                if (position == bindings.size() || layouts.get(position) != layout) {
                    // The view is inflated without attaching and then added at this index, so it
                    // goes in before any children still to be checked rather than at the end.
                    ViewDataBinding binding = DataBindingUtil.inflate(
                            LayoutInflater.from(viewGroup.getContext()), layout, viewGroup, false);
                    viewGroup.addView(binding.getRoot(), position);
                    bindings.add(position, binding);
                    layouts.add(position, layout);
                }
                int itemPosition = position;
                View.OnClickListener click = onClickListener == null ? null
                        : view -> onClickListener.onItemClicked(view, item, itemPosition);
                RecyclerBinder.bindItem(bindings.get(position), item, delegate, click);
                position++;
            }
        }
        // This also runs when items is null, and then it removes every child.
        while (bindings.size() > position) {
            viewGroup.removeViewAt(position);
            bindings.remove(position);
            layouts.remove(position);
        }
    }
}
