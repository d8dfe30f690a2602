/*
 * Fills one menu cell: the root ScalingGlowLayout gets the click listener, and the TextView shows
 * the item's name with its icon as a start drawable. setItem and setOnClick store their value, OR
 * in a dirty bit (item 0x1, onClick 0x4) and request a rebind. executeBindings reads and clears
 * the bits under the lock, then updates only the views whose mask matches. Item and delegate are
 * observed through slots 0 and 1, so a change notification from either sets its own bit.
 */
package com.cylatra.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFeedRowMenuItemBindingImpl extends ItemFeedRowMenuItemBinding  {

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
    private final com.cylatra.tv.ui.views.ScalingGlowLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemFeedRowMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root layout at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFeedRowMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved, 0 for item and 1 for delegate; onClick is a plain
        // listener and is not observed.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and lies in both masks, 0x9 and 0xc, so the first
                // pass sets the text, icon and listener even when every variable is null.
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
        // Variable ids map to setters: 2 item, 3 onClick and 1 delegate; any other id returns
        // false.
        if (2 == variableId) {
            setItem((com.cylatra.tv.ui.player.feed.items.FeedMenuViewModel) variable);
        }
        else if (3 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setDelegate((com.cylatra.tv.ui.player.feed.FeedFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cylatra.tv.ui.player.feed.items.FeedMenuViewModel Item) {
        // Registering slot 0 moves observation to the new item, so its change notifications reach
        // onChangeItem and set 0x1.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.cylatra.tv.ui.player.feed.FeedFragment Delegate) {
        // Registering slot 1 lets change notifications from the new delegate reach
        // onChangeDelegate, which sets 0x2.
        updateRegistration(1, Delegate);
        this.mDelegate = Delegate;
        notifyPropertyChanged(1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot from updateRegistration; only fieldId 0, sent when a whole
        // object reports a change, sets a bit and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.cylatra.tv.ui.player.feed.items.FeedMenuViewModel) object, fieldId);
            case 1 :
                return onChangeDelegate((com.cylatra.tv.ui.player.feed.FeedFragment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.cylatra.tv.ui.player.feed.items.FeedMenuViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegate(com.cylatra.tv.ui.player.feed.FeedFragment Delegate, int fieldId) {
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
        // Fields are read after the flags are cleared, so a setter that runs during binding marks
        // a new pass instead of being lost.
        com.cylatra.tv.ui.player.feed.items.FeedMenuViewModel item = mItem;
        android.view.View.OnClickListener onClick = mOnClick;
        android.graphics.drawable.Drawable itemIconViewModelDrawableNull = null;
        java.lang.String itemNameViewModelString = null;

        // 0x9 is item 0x1 plus full rebind 0x8. For example, after setOnClick alone the flags are
        // 0x4, and 0x4 & 0x9 = 0, so the icon and name are neither read nor reapplied.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves both the icon and the name null, and those nulls are applied
                // to the text view below.
                if (item != null) {
                    // read item.icon
                    itemIconViewModelDrawableNull = item.getIcon();
                    // read item.name
                    itemNameViewModelString = item.getName();
                }
        }
        // 0xc is onClick 0x4 plus full rebind 0x8; whatever onClick holds, null included, is set
        // on the root view.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The icon goes in the start position, so it follows the layout direction instead of
            // always sitting on the left.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView1, itemIconViewModelDrawableNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemNameViewModelString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): delegate
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
    flag mapping end*/
}
