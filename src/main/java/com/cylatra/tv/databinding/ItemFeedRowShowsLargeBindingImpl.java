/*
 * Binds one large feed row of shows: a title TextView and a horizontal grid whose cells come from
 * a FeedRowLargeShowsViewModel, with clicks and child selection routed to a FeedFragment host. The
 * setters store a variable, observe it and set a bit in mDirtyFlags. The framework later runs
 * executeBindings, which takes and clears the bits and refreshes only the views whose mask
 * includes a changed bit. Every cell is inflated from item_show_large through the layout callback
 * this class implements, and clicks go to the host through one reused OnItemClickedListenerImpl.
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
import com.cylatra.tv.ui.player.feed.items.FeedRowLargeShowsViewModel;
import com.cylatra.tv.ui.utils.BindingAdapters;

import java.util.List;

import net.zenvevik.autobind.adapters.OnItemClickedListener;
import net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters;

/**
 * Acts as the listener behind mCallback28, so the grid's layout lookups come back to
 * _internalCallbackGetItemLayout.
 */
public class ItemFeedRowShowsLargeBindingImpl extends ItemFeedRowShowsLargeBinding implements ItemLayoutSelector.Listener {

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
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback28;
    /**
     * Built the first time a non-null host is bound, then re-pointed at the current host on each
     * rebind instead of being replaced.
     */
    private OnItemClickedListenerImpl mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener;

    public ItemFeedRowShowsLargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the three views of the layout: index 0 is the root LinearLayout, 1 the
        // title, 2 the grid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeedRowShowsLargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: item as field 0 and host as field 1.
        super(bindingComponent, root, 2
            , (HorizontalGridView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new ItemLayoutSelector(this, 1);
        // Forces the first executeBindings to fill every view, whether or not variables have been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops the all-ones start value; 0x4 lies in every mask used in
                // executeBindings (0x5, 0x6, 0x7), so this one bit rebinds the title, the
                // selection listener and the grid.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 2 (item) and 58 (host) are accepted; other ids return false, and a value of the
        // wrong type throws ClassCastException.
        if (2 == variableId) {
            setItem((FeedRowLargeShowsViewModel) variable);
        }
        else if (58 == variableId) {
            setHost((FeedFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FeedRowLargeShowsViewModel Item) {
        // Observes the new item under local field 0 and stops observing the old one, so its
        // notifications reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Queues executeBindings; repeated setter calls before the next frame are handled in one
        // pass.
        super.requestRebind();
    }
    public void setHost(@Nullable FeedFragment Host) {
        // Mirrors setItem with local field 1, bit 0x2 and id 58.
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
        // Dispatches on which registered object changed; unknown ids return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((FeedRowLargeShowsViewModel) object, fieldId);
            case 1 :
                return onChangeHost((FeedFragment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(FeedRowLargeShowsViewModel Item, int fieldId) {
        // Only id 0, the any-property notification, dirties the item; a change to one named
        // property is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHost(FeedFragment Host, int fieldId) {
        // The host likewise triggers a rebind only on the id 0 notification.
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
            // Taking and zeroing the flags under the lock means a change during this pass leaves
            // new bits and a further rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        FeedRowLargeShowsViewModel item = mItem;
        List itemItems = null;
        OnItemClickedListenerImpl hostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener = null;
        OnChildViewHolderSelectedListener hostChildViewHolderSelectedListener = null;
        FeedFragment host = mHost;

        // Example: a setItem alone gives 0x1; 0x1 & 0x7 and 0x1 & 0x5 are non-zero so the grid and
        // title update, while 0x1 & 0x6 is zero so the selection listener is not reassigned.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
            }
            // The list is read on every grid reset, host changes included, because
            // setupRecyclerBinding needs items and host together; a null item gives a null list.
            if (item != null) {
                // read item.items
                itemItems = item.getItems();
            }

            if (host != null) {
                // reuse the cached click listener, pointed at the current host
                if (this.mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener == null) {
                    this.mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener = new OnItemClickedListenerImpl();
                }
                // For a non-null host setValue returns the cached listener; when the host is null
                // this branch is skipped and no click listener is passed.
                hostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener = this.mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener.setValue(host);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null host the selection listener stays null and is passed on as null.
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
            // Supplies the grid with items, layout selector, click listener and host; the other
            // arguments are fixed at null, 0 and false.
            RecyclerDataBindingAdapters.setupRecyclerBinding(this.recyclerView, itemItems, mCallback28, hostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener, host, null, 0, null, 0, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item shows a null title.
            TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    @Override
    public final int _internalCallbackGetItemLayout(int type, Object data) {
        // Ignores type and data: every cell in this row is inflated from item_show_large.
        int res = R.layout.item_show_large;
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
         * Click target, replaced by setValue on each rebind that has a host.
         */
        private FeedFragment value;

        public OnItemClickedListenerImpl setValue(FeedFragment value) {
            this.value = value;
            // A null host yields a null listener, so the caller binds no click handler at all.
            return value == null ? null : this;
        }

        @Override
        public void onItemClicked(View view, Object item, int position) {
            // Forwards the view, the item object and its position to the host as received.
            this.value.onItemClicked(view, item, position);
        }
    }
}
