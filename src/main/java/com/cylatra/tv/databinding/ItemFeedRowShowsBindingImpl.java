/*
 * Binds one feed row of shows: a title TextView and a horizontal grid whose cells come from a
 * FeedRowShowsViewModel, with clicks and child selection handled by a FeedFragment host. setItem
 * and setHost store a variable, register it for change notifications and set a bit in mDirtyFlags.
 * The framework later runs executeBindings, which takes and clears those bits and updates only the
 * views whose mask includes a changed bit. Each grid cell is inflated from item_show through the
 * layout callback this class implements, and clicks reach the host through one cached
 * OnItemClickedListenerImpl.
 */
package com.cylatra.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;

import com.cylatra.tv.R;
import com.cylatra.tv.generated.callback.ItemLayoutSelector;
import com.cylatra.tv.ui.player.feed.FeedFragment;
import com.cylatra.tv.ui.player.feed.items.FeedRowShowsViewModel;
import com.cylatra.tv.ui.utils.BindingAdapters;

import java.util.List;

import net.zenvevik.autobind.adapters.OnItemClickedListener;
import net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters;

/**
 * Implements ItemLayoutSelector.Listener so that mCallback13, built with this binding as its
 * listener, can ask _internalCallbackGetItemLayout for each cell layout.
 */
public class ItemFeedRowShowsBindingImpl extends ItemFeedRowShowsBinding implements ItemLayoutSelector.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback13;
    /**
     * Created on the first bind that has a non-null host and kept after that; each rebind
     * re-points it at the current host instead of allocating a new listener.
     */
    private OnItemClickedListenerImpl mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener;

    public ItemFeedRowShowsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three views of the layout into an array: index 0 is the root
        // LinearLayout, 1 the title and 2 the grid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeedRowShowsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the item registers as field 0 and the host
        // as field 1.
        super(bindingComponent, root, 2
            , (HorizontalGridView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new ItemLayoutSelector(this, 1);
        // Marks everything dirty so the first executeBindings fills all views, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value: 0x4 is part of
                // every mask tested in executeBindings (0x5, 0x6, 0x7), so this one bit forces a
                // full rebind and pending item or host bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 (item) and 58 (host) are the only variables this layout takes; any other id
        // returns false so the caller knows nothing was applied, and a value of the wrong type
        // throws ClassCastException.
        if (2 == variableId) {
            setItem((FeedRowShowsViewModel) variable);
        }
        else if (58 == variableId) {
            setHost((FeedFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FeedRowShowsViewModel Item) {
        // Moves change observation from the previous item to this one under local field 0, so the
        // item's later notifications arrive in onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Schedules executeBindings rather than updating views now, so several setter calls before
        // the next frame merge into one pass.
        super.requestRebind();
    }
    public void setHost(@Nullable FeedFragment Host) {
        // Same steps as setItem, using local field 1, bit 0x2 and variable id 58.
        updateRegistration(1, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which registered object fired: 0 is the item, 1 the host; any other
        // id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((FeedRowShowsViewModel) object, fieldId);
            case 1 :
                return onChangeHost((FeedFragment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(FeedRowShowsViewModel Item, int fieldId) {
        // Only field id 0, the notification that any property may have changed, marks the item
        // dirty; a single named property change returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHost(FeedFragment Host, int fieldId) {
        // As with the item, only the all-properties notification (id 0) from the host triggers a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        FeedRowShowsViewModel item = mItem;
        List itemItems = null;
        OnItemClickedListenerImpl hostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener = null;
        OnChildViewHolderSelectedListener hostChildViewHolderSelectedListener = null;
        FeedFragment host = mHost;

        // Example: after only setHost, dirtyFlags is 0x2; 0x2 & 0x7 is non-zero so the grid is set
        // up again, 0x2 & 0x6 rebinds the selection listener, and 0x2 & 0x5 is zero so the title
        // is left alone.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
            }
            // Items are read on every grid reset, even a host-only change, because
            // setupRecyclerBinding takes the list and host together; a null item passes a null
            // list.
            if (item != null) {
                // read item.items
                itemItems = item.getItems();
            }

            if (host != null) {
                // reuse the cached click listener, pointed at the current host
                if (this.mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener == null) {
                    this.mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener = new OnItemClickedListenerImpl();
                }
                // setValue returns the cached listener for a non-null host; with a null host this
                // branch is skipped and the local stays null, so no click listener is passed.
                hostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener = this.mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener.setValue(host);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null host leaves the selection listener null, and that null is still passed to
                // BindingAdapters below.
                if (host != null) {
                    // read host::getChildViewHolderSelectedListener
                    hostChildViewHolderSelectedListener = host.getChildViewHolderSelectedListener();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.childViewHolderSelectedListener(this.recyclerView, hostChildViewHolderSelectedListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Hands the grid its items, the layout selector, the click listener and the host; the
            // remaining arguments are fixed at null, 0 and false.
            RecyclerDataBindingAdapters.setupRecyclerBinding(this.recyclerView, itemItems, mCallback13, hostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener, host, null, 0, null, 0, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item gives a null title here.
            TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    @Override
    public final int _internalCallbackGetItemLayout(int type, Object data) {
        // The type and data arguments are ignored: every cell in this row uses item_show.
        int res = R.layout.item_show;
        return res;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): host
        flag 2 (0x4L): null
    flag mapping end*/

    public static class OnItemClickedListenerImpl implements OnItemClickedListener {
        /**
         * The host that clicks are forwarded to, replaced by setValue on each rebind that has a
         * host.
         */
        private FeedFragment value;

        public OnItemClickedListenerImpl setValue(FeedFragment value) {
            this.value = value;
            // Returning null for a null host lets the caller pass no listener rather than one with
            // no target.
            return value == null ? null : this;
        }

        @Override
        public void onItemClicked(View view, Object item, int position) {
            // Passes the clicked view, the item object and its position to the host unchanged.
            this.value.onItemClicked(view, item, position);
        }
    }
}
