/*
 * Binds one search-results row: a title text and a horizontal grid of shows, driven by a section
 * view model (item) and a controller (delegate). Setters and observable change callbacks only set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits and re-applies only the view updates whose mask they hit. The controller
 * supplies the grid's show click handler and its focus and selection listeners, and every show
 * cell gets its layout through mCallback11.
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
import androidx.leanback.widget.OnChildViewHolderSelectedListener;

import com.cylatra.tv.R;
import com.cylatra.tv.generated.callback.ItemLayoutSelector;
import com.cylatra.tv.ui.common.BaseShowViewModel;
import com.cylatra.tv.ui.search.results.SearchResultsController;
import com.cylatra.tv.ui.search.results.items.SearchResultsChildSectionViewModel;
import com.cylatra.tv.ui.utils.BindingAdapters;
import com.cylatra.tv.ui.views.CustomHorizontalGridView;

import java.util.List;

import net.zenvevik.autobind.adapters.OnItemClickedListener;
import net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters;

public class ItemSearchResultsRowBindingImpl extends ItemSearchResultsRowBinding implements ItemLayoutSelector.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private OnItemClickedListenerImpl mDelegateOnShowClickedNetMreadyAutobindAdaptersOnItemClickedListener;
    /**
     * Layout selector passed to the grid setup. It is built once in the constructor from this
     * binding, which implements the selector's Listener through _internalCallbackGetItemLayout.
     */
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback11;

    public ItemSearchResultsRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three bound views into the array the private constructor reads:
        // index 0 is the root layout, 1 the title and 2 the grid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultsRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 watches the item and slot 1 the delegate,
        // matching the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2
            , (CustomHorizontalGridView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ItemLayoutSelector(this, 1);
        // Replaces the all-ones initial flags with 0x8 and schedules the first bind, so the first
        // executeBindings runs every view update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x8, and it lies inside every mask executeBindings tests (0xf,
                // 0x9, 0xa), so a full refresh re-applies the title, the grid setup and the grid
                // listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by an observable change that has
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 2 goes to setItem and id 1 to setDelegate; any other id returns false, so a caller
        // can tell the variable was not applied to this layout.
        boolean variableSet = true;
        // item
        if (2 == variableId) {
            setItem((SearchResultsChildSectionViewModel) variable);
        }
        // delegate
        else if (1 == variableId) {
            setDelegate((SearchResultsController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SearchResultsChildSectionViewModel Item) {
        // Moves the slot 0 observation to the new item before storing it, so later property
        // changes on this item reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 hits masks 0xf and 0x9, so a new item re-runs the grid setup and the title,
            // but not the delegate listeners under mask 0xa.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setDelegate(@Nullable SearchResultsController Delegate) {
        updateRegistration(1, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x2 hits masks 0xf and 0xa, so a new delegate re-applies the click handler
            // through the grid setup, along with the focus and selection listeners; the title
            // under 0x9 is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the item and 1 for the
        // delegate. A true result means a bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((SearchResultsChildSectionViewModel) object, fieldId);
            case 1 :
                return onChangeDelegate((SearchResultsController) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(SearchResultsChildSectionViewModel Item, int fieldId) {
        // fieldId 0 is handled like a new item (0x1). fieldId 56 sets 0x4, which only mask 0xf
        // contains, so it re-reads the shows and redoes the grid setup without touching the title.
        // All other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegate(SearchResultsController Delegate, int fieldId) {
        // Only fieldId 0 from the delegate matters; it sets the same bit 0x2 as setDelegate.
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
        // The flags are copied and cleared under the lock, so a bit set by another thread after
        // the clear stays in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultsChildSectionViewModel item = mItem;
        String itemName = null;
        List<BaseShowViewModel> itemShows = null;
        OnItemClickedListenerImpl delegateOnShowClickedNetMreadyAutobindAdaptersOnItemClickedListener = null;
        OnChildViewHolderSelectedListener delegateChildViewHolderSelectedListener = null;
        SearchResultsController delegate = mDelegate;
        CustomHorizontalGridView.ChildFocusChangedListener delegateChildFocusChangedListener = null;

        // These are the reads the grid setup needs. The shows and the click listener stay null
        // when item or delegate is null, and the grid setup is still called with those nulls.
        if ((dirtyFlags & 0xfL) != 0) {


                if (item != null) {
                    // read item.shows
                    itemShows = item.getShows();
                }
                // One OnItemClickedListenerImpl is created on first use and reused afterwards;
                // setValue points it at the current delegate, so a rebind allocates no new
                // listener.
                if (delegate != null) {
                    // read delegate::onShowClicked
                    delegateOnShowClickedNetMreadyAutobindAdaptersOnItemClickedListener = ((mDelegateOnShowClickedNetMreadyAutobindAdaptersOnItemClickedListener == null) ? (mDelegateOnShowClickedNetMreadyAutobindAdaptersOnItemClickedListener = new OnItemClickedListenerImpl()) : mDelegateOnShowClickedNetMreadyAutobindAdaptersOnItemClickedListener).setValue(delegate);
                }
                // The name is read only when the title will be set (mask 0x9); otherwise itemName
                // stays null and is unused.
                if ((dirtyFlags & 0x9L) != 0) {

                        if (item != null) {
                            // read item.name
                            itemName = item.getName();
                        }
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                if (delegate != null) {
                    // read delegate.childViewHolderSelectedListener
                    delegateChildViewHolderSelectedListener = delegate.getChildViewHolderSelectedListener();
                    // read delegate.childFocusChangedListener
                    delegateChildFocusChangedListener = delegate.getChildFocusChangedListener();
                }
        }
        // The listener adapters run only for a delegate change or a full refresh. For a new item
        // alone, 0x1 & 0xa = 0, so the listeners already on the grid stay. With no delegate, both
        // adapters receive null.
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapters.childFocusChangedListener(this.recyclerView, delegateChildFocusChangedListener);
            BindingAdapters.childViewHolderSelectedListener(this.recyclerView, delegateChildViewHolderSelectedListener);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xf covers all four flags, so this runs on any pass. For example, a dirty value
            // of 0x4 alone still passes the current shows list and click listener again.
            RecyclerDataBindingAdapters.setupRecyclerBinding(this.recyclerView, itemShows, this.mCallback11, delegateOnShowClickedNetMreadyAutobindAdaptersOnItemClickedListener, null, null, 0, null, 0, false);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Only a new item or a full refresh (0x9) updates the title; a null item sets null
            // text.
            TextViewBindingAdapter.setText(this.title, itemName);
        }
    }
    /**
     * Serves as the Listener behind mCallback11 and returns item_show for any item type and data,
     * so every cell in the grid shares one layout.
     */
    @Override
    public final int _internalCallbackGetItemLayout(int itemType, Object data) {
        return R.layout.item_show;
    }
    /**
     * Adapts the library's OnItemClickedListener to SearchResultsController.onShowClicked,
     * forwarding the view, data and index unchanged.
     */
    public static class OnItemClickedListenerImpl implements OnItemClickedListener {
        private SearchResultsController value;
        /**
         * Returns null for a null controller and this otherwise, so a caller can bind the result
         * directly as the listener.
         */
        public OnItemClickedListenerImpl setValue(SearchResultsController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemClicked(View view, Object data, int index) {
            this.value.onShowClicked(view, data, index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): delegate
        flag 2 (0x4L): item.shows
        flag 3 (0x8L): null
    flag mapping end*/
}
