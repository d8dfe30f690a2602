/*
 * Binds one row of a video-on-demand channel screen: a title TextView and a Leanback
 * HorizontalGridView of shows, driven by an item view model and a controller delegate. Setting
 * either variable, or a change the observed object reports, sets a dirty bit (0x1 item, 0x2
 * delegate, 0x4 full invalidation) and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock, then sets the title and configures the grid. The grid gets the first
 * shows, a layout selector that calls back into this class, a click listener that forwards to the
 * delegate, and a "see all" footer when the full show list is longer than the first-shows count.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.R;
import com.cylatra.tv.generated.callback.ItemLayoutSelector;

public class ItemVodChannelRowBindingImpl extends ItemVodChannelRowBinding implements ItemLayoutSelector.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views mapped by id, so mapBindings finds the three
        // bound views only by their binding index.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Built in the constructor with this object as listener and source id 1. The grid asks it for
     * each item's layout, and the answer comes from _internalCallbackGetItemLayout.
     */
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector itemLayoutSelector;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    /**
     * Created on the first rebind that has a non-null delegate and cached afterwards. Later
     * rebinds reuse the same object and only change the delegate it forwards to.
     */
    private OnItemClickedListenerImpl onShowClickedListener;

    public ItemVodChannelRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 sizes the bindings array: index 0 is the root layout, 1 the title and 2
        // the grid, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVodChannelRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 for the item and slot 1 for the delegate, matching
        // the updateRegistration calls in the setters.
        super(bindingComponent, root, 2
            , (androidx.leanback.widget.HorizontalGridView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; setRootTag then links this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        this.itemLayoutSelector = new com.cylatra.tv.generated.callback.ItemLayoutSelector(this, 1);
        // Forces the first executeBindings to run every block, even if no variable has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all pending bits rather than adding to them. Bit 0x4 lies inside
                // both the 0x7 and 0x5 masks, so the title and grid are both rebound.
                mDirtyFlags = 0x4L;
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

    /**
     * Variable id 2 is the item and 1 is the delegate. Any other id returns false so the caller
     * knows it was not handled. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setItem((com.cylatra.tv.ui.vod.items.VodShowListViewModel) variable);
        }
        else if (1 == variableId) {
            setDelegate((com.cylatra.tv.ui.vod.VodChannelController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cylatra.tv.ui.vod.items.VodShowListViewModel Item) {
        // Observes the new item under local field 0, so its change notifications reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setDelegate(@Nullable com.cylatra.tv.ui.vod.VodChannelController Delegate) {
        updateRegistration(1, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.cylatra.tv.ui.vod.items.VodShowListViewModel) object, fieldId);
            case 1 :
                return onChangeDelegate((com.cylatra.tv.ui.vod.VodChannelController) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.cylatra.tv.ui.vod.items.VodShowListViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegate(com.cylatra.tv.ui.vod.VodChannelController Delegate, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylatra.tv.ui.vod.items.VodShowListViewModel item = mItem;
        java.lang.CharSequence itemTitle = null;
        java.util.List<com.cylatra.tv.ui.vod.items.VodShowViewModel> recyclerViewItems = null;
        com.cylatra.tv.ui.vod.VodChannelController delegate = mDelegate;
        int recyclerViewFooterLayoutId = 0;
        java.util.List<com.cylatra.tv.ui.vod.items.VodShowViewModel> itemRecyclerItemRemainingItemsCount = null;
        com.cylatra.tv.databinding.ItemVodChannelRowBindingImpl.OnItemClickedListenerImpl delegateOnShowClickedAndroidxLeanbackWidgetOnItemClickedListener = null;
        int itemRecyclerItemRemainingItemsCountCount = 0;
        boolean exceedsFirstShowsCount = false;

        // Mask 0x7: a change to the item, the delegate or a full invalidation all rebuild the
        // grid.
        if ((dirtyFlags & 0x7L) != 0) {


            // A null item leaves shows null and the count 0. The size check below then compares 0
            // > 0 and picks no footer.
            if (item != null) {
                // read item.shows
                itemRecyclerItemRemainingItemsCount = item.getShows();
                // read item.firstShows
                recyclerViewItems = item.getFirstShows();
                // read item.firstShowsCount
                itemRecyclerItemRemainingItemsCountCount = item.getFirstShowsCount();
            }
            // When the delegate is null the listener stays null, and the grid is set up without a
            // click handler.
            if (delegate != null) {
                // read delegate::onShowClicked
                delegateOnShowClickedAndroidxLeanbackWidgetOnItemClickedListener = onShowClickedListener;
                if (delegateOnShowClickedAndroidxLeanbackWidgetOnItemClickedListener == null) {delegateOnShowClickedAndroidxLeanbackWidgetOnItemClickedListener  = new com.cylatra.tv.databinding.ItemVodChannelRowBindingImpl.OnItemClickedListenerImpl();
                    onShowClickedListener = delegateOnShowClickedAndroidxLeanbackWidgetOnItemClickedListener ;
                }
                // setValue returns the cached listener itself because the delegate is non-null
                // here.
                delegateOnShowClickedAndroidxLeanbackWidgetOnItemClickedListener = delegateOnShowClickedAndroidxLeanbackWidgetOnItemClickedListener.setValue(delegate);
            }


            // read (item.shows.size()) > (item.firstShowsCount)
            exceedsFirstShowsCount = ((((itemRecyclerItemRemainingItemsCount) != (null)) ? (itemRecyclerItemRemainingItemsCount.size()) : 0)) > ((itemRecyclerItemRemainingItemsCountCount));
            // Example: shows has 12 entries and firstShowsCount is 8, so 12 > 8 selects the
            // see-all footer. With 8 entries the footer id stays 0, and a null list counts as 0
            // entries.
            if((dirtyFlags & 0x7L) != 0) {
                if(exceedsFirstShowsCount) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read (item.shows.size()) > (item.firstShowsCount) ? @layout/item_show_see_all : 0
            recyclerViewFooterLayoutId = ((exceedsFirstShowsCount) ? (R.layout.item_show_see_all) : (0));
        }

        // Mask 0x5: only the item or a full invalidation affects the title, so a change to the
        // delegate alone skips setText.
        if ((dirtyFlags & 0x5L) != 0) {
            // read item.title
            itemTitle = ((item != null) ? (item.getTitle()) : (null));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Only the first shows are handed to the grid; the footer lets the user reach the
            // rest.
            net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupRecyclerBinding(
                this.recyclerView,
                recyclerViewItems,
                itemLayoutSelector,
                delegateOnShowClickedAndroidxLeanbackWidgetOnItemClickedListener,
                null,
                null,
                0,
                null,
                recyclerViewFooterLayoutId,
                false);
        }
    }
    /**
     * Returns the same show layout for every grid item, whatever the source id or item.
     */
    @Override
    public final int _internalCallbackGetItemLayout(int sourceId, Object item) {
        return R.layout.item_show;
    }
    /**
     * Forwards each grid click to the delegate's onShowClicked. setValue must give it a non-null
     * delegate before any click arrives.
     */
    public static class OnItemClickedListenerImpl implements net.zenvevik.autobind.adapters.OnItemClickedListener{
        private com.cylatra.tv.ui.vod.VodChannelController value;
        public OnItemClickedListenerImpl setValue(com.cylatra.tv.ui.vod.VodChannelController value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public void onItemClicked(View view, Object item, int position) {
            this.value.onShowClicked(view, item, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
