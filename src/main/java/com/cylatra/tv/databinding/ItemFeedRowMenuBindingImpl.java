/*
 * Binds a row model's list of items to a leanback HorizontalGridView and sends clicks on those
 * items to the host fragment. setItem and setHost store their value, register it for change
 * notifications, OR in a dirty bit and request a rebind. executeBindings then reads
 * item.getItems() and wraps host in a reused click listener. It passes both, with the layout
 * selector, to RecyclerDataBindingAdapters.setupRecyclerBinding. The dirty bits are shared by the
 * setters, the change handlers and executeBindings, and every access takes the object's lock.
 */
package com.cylatra.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.R;

import java.util.List;

import net.zenvevik.autobind.adapters.OnItemClickedListener;
import net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters;

public class ItemFeedRowMenuBindingImpl extends ItemFeedRowMenuBinding implements com.cylatra.tv.generated.callback.ItemLayoutSelector.Listener {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.leanback.widget.HorizontalGridView mboundView1;
    /**
     * Layout selector given to the grid setup; it calls back into _internalCallbackGetItemLayout
     * under callback id 1.
     */
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback1;
    // listeners
    private OnItemClickedListenerImpl mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener;

    public ItemFeedRowMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root FrameLayout at index 0 and the grid at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFeedRowMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved: 0 item, 1 host and 2 viewModel, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.leanback.widget.HorizontalGridView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cylatra.tv.generated.callback.ItemLayoutSelector(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and lies inside the 0xb mask, so the grid is set up
                // on the first pass even while item and host are still null.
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
        // Variable ids map to setters: 2 item, 58 host and 69 viewModel; any other id returns
        // false and changes nothing.
        if (2 == variableId) {
            setItem((com.cylatra.tv.ui.player.feed.items.FeedRowMenuViewModel) variable);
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
    public void setItem(@Nullable com.cylatra.tv.ui.player.feed.items.FeedRowMenuViewModel Item) {
        // Registering slot 0 moves observation from the previous item to this one, so later
        // changes on it reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // This only schedules executeBindings; setters called one after another OR their bits into
        // the same pending pass.
        super.requestRebind();
    }
    @Override
    public void setHost(@Nullable com.cylatra.tv.ui.player.feed.FeedFragment Host) {
        updateRegistration(1, Host);
        this.mHost = Host;
        synchronized(this) {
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
        // localFieldId is the slot given to updateRegistration. Each handler returns true, and
        // sets its bit, only for fieldId 0, the id sent when a whole object reports a change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.cylatra.tv.ui.player.feed.items.FeedRowMenuViewModel) object, fieldId);
            case 1 :
                return onChangeHost((com.cylatra.tv.ui.player.feed.FeedFragment) object, fieldId);
            case 2 :
                return onChangeViewModel((com.cylatra.tv.ui.player.feed.FeedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.cylatra.tv.ui.player.feed.items.FeedRowMenuViewModel Item, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared, so a setter that runs during binding sets
        // bits for a new pass instead of being lost.
        com.cylatra.tv.ui.player.feed.items.FeedRowMenuViewModel item = mItem;
        List itemItems = null;
        com.cylatra.tv.ui.player.feed.FeedFragment host = mHost;
        OnItemClickedListener hostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener = null;

        // 0xb combines item 0x1, host 0x2 and full rebind 0x8. For example, setHost alone gives
        // 0x2 & 0xb = 0x2, so the items list and the listener are both recomputed.
        if ((dirtyFlags & 0xbL) != 0) {



                // A null item leaves itemItems null, and that null is passed on to the grid setup.
                if (item != null) {
                    // read item.items
                    itemItems = item.getItems();
                }
                // For a non-null host, the cached listener is built once and repointed through
                // setValue, which returns the listener itself; a null host leaves the listener
                // null.
                if (host != null) {
                    // read host::onItemClicked
                    hostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener = (((mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener == null) ? (mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener = new OnItemClickedListenerImpl()) : mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener).setValue(host));
                }
        }
        // The grid is reconfigured whenever items, host or a full rebind is pending, using the
        // values computed above.
        if ((dirtyFlags & 0xbL) != 0) {

            // mCallback1 supplies each cell's layout, and host is passed alongside the click
            // listener that forwards to it.
            RecyclerDataBindingAdapters.setupRecyclerBinding(this.mboundView1, itemItems, mCallback1, hostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener, host, null, 0, null, 0, false);
        }
    }
    // callback impls
    @Override
    public final int _internalCallbackGetItemLayout(int position, Object item) {
        // Every position and item gives the same layout, so all cells in the grid use
        // item_feed_row_menu_item.
        return R.layout.item_feed_row_menu_item;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): host
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    public static class OnItemClickedListenerImpl implements OnItemClickedListener{
        /**
         * Fragment that clicks are forwarded to; each pass with a non-null host sets it through
         * setValue.
         */
        private com.cylatra.tv.ui.player.feed.FeedFragment value;
        public OnItemClickedListenerImpl setValue(com.cylatra.tv.ui.player.feed.FeedFragment value) {
            this.value = value;
            // A null fragment yields a null listener, so a listener without a target is never
            // returned.
            return value == null ? null : this;
        }
        @Override
        public void onItemClicked(android.view.View arg0, java.lang.Object arg1, int arg2) {
            // The view, item and position from the grid go straight to the fragment's
            // onItemClicked.
            this.value.onItemClicked(arg0, arg1, arg2); 
        }
    }
}
