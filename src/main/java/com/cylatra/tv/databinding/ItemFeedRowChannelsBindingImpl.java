/*
 * Binds a feed row. The item's title goes into a TextView, and its item list goes into a leanback
 * HorizontalGridView through setupRecyclerBinding, together with a fixed layout selector and a
 * click listener that forwards to the host fragment. The item and host are observed as local
 * fields 0 and 1, with dirty bits 0x1 and 0x2, and invalidateAll's bit 0x8 forces a full pass.
 * executeBindings takes and clears the flags under the lock, sets the title when mask 0x9 matches,
 * and re-runs the grid setup when mask 0xb matches.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.generated.callback.ItemLayoutSelector;

import java.util.List;

public class ItemFeedRowChannelsBindingImpl extends ItemFeedRowChannelsBinding implements com.cylatra.tv.generated.callback.ItemLayoutSelector.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.leanback.widget.HorizontalGridView mboundView2;
    // listeners
    private OnItemClickedListenerImpl mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener;
    /**
     * The item layout selector is built once in the constructor and passed to every grid setup.
     */
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback7;

    public ItemFeedRowChannelsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeedRowChannelsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.leanback.widget.HorizontalGridView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ItemLayoutSelector(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0x9 and 0xb, so the first pass sets both the title and the
                // grid.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2, 58 and 69 go to setItem, setHost and setViewModel; any other id returns false.
        if (2 == variableId) {
            setItem((com.cylatra.tv.ui.player.feed.items.FeedRowChannelsViewModel) variable);
        }
        else if (58 == variableId) {
            setHost((com.cylatra.tv.ui.player.feed.FeedFragment) variable);
        }
        else if (69 == variableId) {
            setViewModel((com.cylatra.tv.ui.player.feed.FeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cylatra.tv.ui.player.feed.items.FeedRowChannelsViewModel Item) {
        // Re-registering field 0 moves the change listener to the new item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in both masks, so a new item refreshes the title and the grid.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setHost(@Nullable com.cylatra.tv.ui.player.feed.FeedFragment Host) {
        updateRegistration(1, Host);
        this.mHost = Host;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xb, so a new host re-runs the grid setup without touching
            // the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cylatra.tv.ui.player.feed.FeedViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.cylatra.tv.ui.player.feed.items.FeedRowChannelsViewModel) object, fieldId);
            case 1 :
                return onChangeHost((com.cylatra.tv.ui.player.feed.FeedFragment) object, fieldId);
            case 2 :
                return onChangeViewModel((com.cylatra.tv.ui.player.feed.FeedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.cylatra.tv.ui.player.feed.items.FeedRowChannelsViewModel Item, int fieldId) {
        // Only field id 0 counts as a change; any other property notification returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.player.feed.FeedFragment Host, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylatra.tv.ui.player.feed.FeedViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets changes made during the bind set
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        OnItemClickedListenerImpl hostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener = null;
        List itemItems = null;
        com.cylatra.tv.ui.player.feed.items.FeedRowChannelsViewModel item = mItem;
        com.cylatra.tv.ui.player.feed.FeedFragment host = mHost;

        if ((dirtyFlags & 0xbL) != 0) {


            // The title read is narrowed to mask 0x9, so a host-only change skips it.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
            }


                // A null item leaves itemItems null, and that null is passed on to the grid setup.
                if (item != null) {
                    // read item.items
                    itemItems = item.getItems();
                }


                // With a null host this block is skipped and the listener argument stays null;
                // otherwise the cached wrapper is retargeted to the current host.
                if (host != null) {
                    // read host::onItemClicked
                    hostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener = (((mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener == null) ? (mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener = new OnItemClickedListenerImpl()) : mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener).setValue(host));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The host is passed as well; every argument after it is a constant in this call:
            // nulls, zeros and false.
            net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupRecyclerBinding(this.mboundView2, itemItems, this.mCallback7, hostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener, host, null, 0, null, 0, false);
        }
    }
    @Override
    public final int _internalCallbackGetItemLayout(int position, Object item) {
        return com.cylatra.tv.R.layout.item_feed_row_channels_item;
    }
    // Listener Stub Implementations
    public static class OnItemClickedListenerImpl implements net.zenvevik.autobind.adapters.OnItemClickedListener {
        /**
         * This is the target host; each onItemClicked call forwards view, data and position to it
         * unchanged.
         */
        private com.cylatra.tv.ui.player.feed.FeedFragment value;
        public OnItemClickedListenerImpl setValue(com.cylatra.tv.ui.player.feed.FeedFragment value) {
            this.value = value;
            // Returning null for a null host lets the caller hand out no listener rather than one
            // with no target.
            return value == null ? null : this;        }
        @Override
        public void onItemClicked(android.view.View v, java.lang.Object data, int position) {
            this.value.onItemClicked(v, data, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
