/*
 * Binds a genre row: a title text plus a leanback HorizontalGridView whose items come from the row
 * item and whose clicks go to the host fragment. Setters and observable callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * then sets the title when the item or everything changed, and re-runs setupRecyclerBinding when
 * the item, the host or everything changed. Bit 0x1 is the item, 0x2 the host, 0x4 the view model
 * and 0x8 a full invalidation. The grid gets one fixed child layout from the ItemLayoutSelector
 * callback this class implements.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.R;

public class ItemFeedRowGenresBindingImpl extends ItemFeedRowGenresBinding implements com.cylatra.tv.generated.callback.ItemLayoutSelector.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final androidx.leanback.widget.HorizontalGridView mboundView2;
    /**
     * Created once in the constructor with this binding as its listener and id 1, then handed to
     * the grid on every setup.
     */
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback1;
    // listeners
    private OnItemClickedListenerImpl mHostClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemFeedRowGenresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 view slots: the root layout, the title and the grid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeedRowGenresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: item in 0, host in 1 and view model in 2.
        super(bindingComponent, root, 3
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.mboundView2 = (androidx.leanback.widget.HorizontalGridView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cylatra.tv.generated.callback.ItemLayoutSelector(this, 1);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks in executeBindings, so the next pass sets both the title
                // and the grid.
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
        // Ids 2, 58 and 69 map to item, host and view model; any other id returns false.
        if (2 == variableId) {
            setItem((com.cylatra.tv.ui.player.feed.items.FeedRowGenresViewModel) variable);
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
    public void setItem(@Nullable com.cylatra.tv.ui.player.feed.items.FeedRowGenresViewModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setHost(@Nullable com.cylatra.tv.ui.player.feed.FeedFragment Host) {
        // The host is registered in observable slot 1, so a change notification from it marks 0x2
        // and re-runs the grid setup.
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
        // Stores only: no slot registration, dirty bit or rebind, and executeBindings does not
        // read the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return from a slot handler tells ViewDataBinding to schedule a rebind; each
        // handler accepts only field id 0, a change of all properties.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.cylatra.tv.ui.player.feed.items.FeedRowGenresViewModel) object, fieldId);
            case 1 :
                return onChangeHost((com.cylatra.tv.ui.player.feed.FeedFragment) object, fieldId);
            case 2 :
                return onChangeViewModel((com.cylatra.tv.ui.player.feed.FeedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.cylatra.tv.ui.player.feed.items.FeedRowGenresViewModel Item, int fieldId) {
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
        java.util.List itemItems = null;
        com.cylatra.tv.ui.player.feed.items.FeedRowGenresViewModel item = mItem;
        java.lang.String itemTitle = null;
        com.cylatra.tv.ui.player.feed.FeedFragment host = mHost;
        OnItemClickedListenerImpl hostClickListener = null;

        // 0xb is item, host or full invalidate. Example: a new host alone gives 0x2, which passes
        // here but fails 0x9, so the title stays and only the items, listener and grid setup are
        // redone.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
            }

                // Items are read on any 0xb change, because the grid setup below needs them even
                // when only the host changed.
                if (item != null) {
                    // read item.items
                    itemItems = item.getItems();
                }

                // With no host, hostClickListener stays null and the grid is set up without a
                // click listener.
                if (host != null) {
                    // read (host)::onItemClicked, reusing the cached listener
                    if (mHostClickListener == null) {
                        mHostClickListener = new OnItemClickedListenerImpl();
                    }
                    // setValue returns the cached object itself for a non-null host, so the same
                    // listener is pointed at the new host.
                    hostClickListener = mHostClickListener.setValue(host);
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs on the same 0xb mask, passing the current items, the fixed layout selector, the
            // click forwarder and the host.
            net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupRecyclerBinding(this.mboundView2, itemItems, mCallback1, hostClickListener, host, null, 0, null, 0, false);
        }
    }
    // Listener Stub Implementations

    public static class OnItemClickedListenerImpl implements net.zenvevik.autobind.adapters.OnItemClickedListener{
        private com.cylatra.tv.ui.player.feed.FeedFragment value;
        public OnItemClickedListenerImpl setValue(com.cylatra.tv.ui.player.feed.FeedFragment value) {
            this.value = value;
            // Returns null for a null host, so callers can pass the result straight through as "no
            // listener".
            return ((value == null) ? null : this);
        }
        @Override
        public void onItemClicked(android.view.View view, java.lang.Object item, int position)  {
        // Forwards view, item and position unchanged to the host fragment.
        this.value.onItemClicked(view, item, position);
    }
    }
    // callback implementations
    @Override
    public final int _internalCallbackGetItemLayout(int callbackArg_0, Object callbackArg_1) {
        // Ignores both arguments: every child of the grid uses the same genre item layout.
        return R.layout.item_feed_row_genres_item;
    }
}
