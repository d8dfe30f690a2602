/*
 * Binds a row of special channels. The row title goes to a TextView, and the row's item list, a
 * cell layout selector and a click listener go to a horizontal grid through a recycler binding
 * helper. Setting the item or the host, or an observed change of either, sets a bit in a dirty
 * mask. executeBindings reads and clears that mask under lock and updates only the affected views.
 * Cell clicks reach the host fragment's onItemClicked through a small reusable listener object,
 * and every cell uses the same item layout.
 */
package com.cylatra.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.ui.player.feed.FeedFragment;
import com.cylatra.tv.ui.player.feed.FeedViewModel;
import com.cylatra.tv.ui.player.feed.items.FeedRowSpecialChannelsViewModel;

import java.util.List;

public class ItemFeedRowChannelsSpecialBindingImpl extends ItemFeedRowChannelsSpecialBinding implements com.cylatra.tv.generated.callback.ItemLayoutSelector.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here is looked up by id; all three bound views are found through their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.leanback.widget.HorizontalGridView mboundView2;
    /**
     * Created once in the constructor and passed to the grid on every pass, so the grid always
     * receives the same selector object.
     */
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback10;
    /**
     * Created on the first pass with a non-null host and reused afterwards; setValue swaps the
     * fragment it forwards to.
     */
    private OnItemClickedListenerImpl mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener;

    public ItemFeedRowChannelsSpecialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three mapped views: the root LinearLayout, the title TextView and the grid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeedRowChannelsSpecialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three watch slots: item at 0, host at 1 and view model at 2, matching onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.leanback.widget.HorizontalGridView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.cylatra.tv.generated.callback.ItemLayoutSelector(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which both masks in executeBindings include, so the next pass
                // refreshes the title and the grid.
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
        // Ids 2, 58 and 69 select item, host and view model; any other id returns false so the
        // caller knows this layout lacks it.
        if (2 == variableId) {
            setItem((FeedRowSpecialChannelsViewModel) variable);
        }
        else if (58 == variableId) {
            setHost((FeedFragment) variable);
        }
        else if (69 == variableId) {
            setViewModel((FeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable FeedRowSpecialChannelsViewModel Item) {
        // Moves watch slot 0 to the new row model so its later changes come back through
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setHost(@Nullable FeedFragment Host) {
        // The host is watched too; its bit 0x2 reruns the grid setup but leaves the title alone,
        // since 0x9 lacks that bit.
        updateRegistration(1, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FeedViewModel ViewModel) {
        // Only stores the view model: no slot registration, no bit and no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((FeedRowSpecialChannelsViewModel) object, fieldId);
            case 1 :
                return onChangeHost((FeedFragment) object, fieldId);
            case 2 :
                return onChangeViewModel((FeedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(FeedRowSpecialChannelsViewModel Item, int fieldId) {
        // Only the whole-object id 0 marks the row dirty; a change reported for a single property
        // returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHost(FeedFragment Host, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(FeedViewModel ViewModel, int fieldId) {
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
            // Copies and clears the mask under the lock so a change during the pass sets a new bit
            // and schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedRowSpecialChannelsViewModel item = mItem;
        List itemItems = null;
        java.lang.String itemTitle = null;
        FeedFragment host = mHost;
        OnItemClickedListenerImpl hostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener = null;

        // 0xb covers the full-refresh, item and host bits; if only the host changed (0x2), the
        // title read is skipped but the items and the listener are still read.
        if ((dirtyFlags & 0xbL) != 0) {


            if (((dirtyFlags & 0x9L) != 0)) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
            }


                // Sits outside the 0x9 check, so the list is reread when only the host changed;
                // the grid setup below needs the current list and listener together.
                if (item != null) {
                    // read item.items
                    itemItems = item.getItems();
                }


                // setValue returns null for a null host, so a listener pointing at no fragment is
                // never handed to the grid.
                if (host != null) {
                    // read host::onItemClicked
                    hostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener = (((mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener == null) ? (mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener = new OnItemClickedListenerImpl()) : mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener).setValue(host));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // All grid arguments are recomputed each time this runs, so a host-only pass still
            // passes the current item list.
            net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupRecyclerBinding(this.mboundView2, itemItems, mCallback10, hostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener, host, null, 0, null, 0, false);
        }
    }
    @Override
    public final int _internalCallbackGetItemLayout(int index, java.lang.Object item) {
        // Ignores index and item, so every cell in the grid inflates
        // item_feed_row_channels_special_item.
        return com.cylatra.tv.R.layout.item_feed_row_channels_special_item;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): host
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    public static class OnItemClickedListenerImpl  implements net.zenvevik.autobind.adapters.OnItemClickedListener{
        /**
         * The fragment that clicks are forwarded to, replaced on each pass through setValue.
         */
        private FeedFragment value;
        public OnItemClickedListenerImpl setValue(FeedFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass no listener at all.
            return value == null ? null : this;
        }
    
        @Override
        public void onItemClicked(android.view.View view,Object item,int position) {
             // value is non-null whenever this object was handed out, because setValue returns
             // null otherwise.
             value.onItemClicked(view, item, position);
        }
    }
}
