/*
 * Binds one channel-list row to a channel item, a click listener and a fragment delegate. The row
 * is a linear root holding a logo image, the now and next start times and titles, a clickable glow
 * container and an info button. Each setter and each observed property change sets a bit in the
 * shared mDirtyFlags under the instance lock and asks for a rebind. executeBindings later takes
 * and clears those bits, reads only the values whose bits are set and writes them to the matching
 * views. The constructor must end with invalidateAll: the 0x400 bit it sets is part of every mask,
 * so the first pass writes every view.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChannelListBindingImpl extends ItemChannelListBinding  {

    /**
     * Both stay null because the layout has no included layouts and no views found by id, so
     * mapBindings locates every bound view by its binding tag.
     */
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
    /**
     * Container that receives the row click listener and whose focused state follows item.active.
     */
    @NonNull
    private final com.cylatra.tv.ui.views.ScalingGlowLayout mboundView2;
    /**
     * Shows item.logo through the shared setImageUrl adapter.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Text views 4 to 7 show, in order, the item's nowStartTime, nowTitle, nextStartTime and
     * nextTitle.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Sizes the bindings array to 8, one slot for each bound view index 0 to 7, and hands it to
     * the private constructor.
     */
    public ItemChannelListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChannelListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 2 observable local fields, slot 0 for the item and slot 1 for the delegate, and
        // passes index 1 to the base class as btnInfo.
        super(bindingComponent, root, 2
            , (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[1]
            );
        // Clears the binding tag on each view once its reference has been taken from the array.
        this.btnInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills all views, even while the
        // item is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 alone is enough, because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether it came from a setter, a property change or invalidateAll,
            // means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Handles ids 2, 3 and 1; any other id returns false so the caller can tell this layout
        // has no such variable.
        boolean variableSet = true;
        // item
        if (2 == variableId) {
            setItem((com.cylatra.tv.ui.player.channels.items.ChannelListItemViewModel) variable);
        }
        // onClick
        else if (3 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        // delegate
        else if (1 == variableId) {
            setDelegate((com.cylatra.tv.ui.player.channels.ChannelListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the observer in slot 0 to the new item so its property changes reach onChangeItem,
     * then sets bit 0x1, which every item mask contains, so all item-derived views refresh. With a
     * null item the strings stay null and the row counts as not selected.
     */
    public void setItem(@Nullable com.cylatra.tv.ui.player.channels.items.ChannelListItemViewModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * The listener is not observable, so nothing is registered; bit 0x4 drives only the 0x404
     * branch, which sets it on btnInfo and the glow container.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Registers the delegate in slot 1 and sets bit 0x2, which only the 0x402 branches test, so
     * only the info button's focus listener is refreshed.
     */
    public void setDelegate(@Nullable com.cylatra.tv.ui.player.channels.ChannelListFragment Delegate) {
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
        // Routes a change by the slot registered in setItem or setDelegate; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.cylatra.tv.ui.player.channels.items.ChannelListItemViewModel) object, fieldId);
            case 1 :
                return onChangeDelegate((com.cylatra.tv.ui.player.channels.ChannelListFragment) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed item property id to its own dirty bit, while id 0 (all properties) sets the
     * whole-item bit 0x1. For example, a nowTitle change arrives as id 35 and sets 0x80. In
     * executeBindings only the 0x481 branch then matches, so only mboundView5 is rewritten.
     * Returning true makes the caller request a rebind; unknown ids return false.
     */
    private boolean onChangeItem(com.cylatra.tv.ui.player.channels.items.ChannelListItemViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // selected
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // active
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // logo
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // nowStartTime
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // nowTitle
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // nextStartTime
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // nextTitle
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change (id 0) of the delegate counts; it sets 0x2 so the focus listener
     * is read again.
     */
    private boolean onChangeDelegate(com.cylatra.tv.ui.player.channels.ChannelListFragment Delegate, int fieldId) {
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
        // Takes and clears the flags together under the lock, so a change made while the views are
        // being written sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNowStartTime = null;
        java.lang.String itemNowTitle = null;
        java.lang.String itemLogo = null;
        com.cylatra.tv.ui.player.channels.items.ChannelListItemViewModel item = mItem;
        java.lang.String itemNextTitle = null;
        boolean itemNotSelected = false;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean itemActive = false;
        java.lang.String itemNextStartTime = null;
        com.cylatra.tv.ui.player.channels.ChannelListFragment delegate = mDelegate;
        android.view.View.OnFocusChangeListener delegateOnInfoFocusChangeListener = null;

        // 0x7f9 is the union of all item bits and 0x400; when none of them is set the item is not
        // read at all and the locals keep their defaults.
        if ((dirtyFlags & 0x7f9L) != 0) {
            if((dirtyFlags & 0x409L) != 0) {
                    // read !item.selected, treating a missing item as not selected
                    itemNotSelected = item == null || !item.getSelected();
            }
            // Each read is guarded by the whole-item bit 0x1, the 0x400 bit and that property's
            // own bit; for example, 0x441 adds nowStartTime's 0x40.
            if((dirtyFlags & 0x441L) != 0) {


                    if (item != null) {
                        // read item.nowStartTime
                        itemNowStartTime = item.getNowStartTime();
                    }
            }
            if((dirtyFlags & 0x481L) != 0) {


                    if (item != null) {
                        // read item.nowTitle
                        itemNowTitle = item.getNowTitle();
                    }
            }
            if((dirtyFlags & 0x501L) != 0) {


                    if (item != null) {
                        // read item.nextStartTime
                        itemNextStartTime = item.getNextStartTime();
                    }
            }
            if((dirtyFlags & 0x421L) != 0) {


                    if (item != null) {
                        // read item.logo
                        itemLogo = item.getLogo();
                    }
            }
            if((dirtyFlags & 0x411L) != 0) {


                    if (item != null) {
                        // read item.active
                        itemActive = item.getActive();
                    }
            }
            if((dirtyFlags & 0x601L) != 0) {


                    if (item != null) {
                        // read item.nextTitle
                        itemNextTitle = item.getNextTitle();
                    }
            }
        }
        // A null delegate leaves the focus listener null, and that null is passed on to
        // focusListener unchanged.
        if ((dirtyFlags & 0x402L) != 0) {

                if (delegate != null) {
                    // read delegate.onInfoFocusChangeListener
                    delegateOnInfoFocusChangeListener = delegate.getOnInfoFocusChangeListener();
                }
        }
        // The same listener, possibly null, goes to both the info button and the glow container.
        if ((dirtyFlags & 0x404L) != 0) {

            this.btnInfo.setOnClickListener(onClick);
            this.mboundView2.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            com.cylatra.tv.ui.utils.BindingAdapters.focusListener(this.btnInfo, delegateOnInfoFocusChangeListener);
        }
            // itemNotSelected is true for a missing or unselected item and is passed to
            // setInvisible for the info button.
            if((dirtyFlags & 0x409L) != 0) {

                com.cylatra.tv.ui.utils.BindingAdapters.setInvisible(this.btnInfo, itemNotSelected);
            }
            if((dirtyFlags & 0x411L) != 0) {

                // item.active sets the container's focused state, which stays false when there is
                // no item.
                this.mboundView2.setFocused(itemActive);
            }
            if((dirtyFlags & 0x421L) != 0) {

                com.cylatra.tv.ui.utils.BindingAdapters.setImageUrl(this.mboundView3, itemLogo);
            }
            // Null strings from a missing item are passed straight to setText.
            if((dirtyFlags & 0x441L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemNowStartTime);
            }
            if((dirtyFlags & 0x481L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemNowTitle);
            }
            if((dirtyFlags & 0x501L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemNextStartTime);
            }
            if((dirtyFlags & 0x601L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemNextTitle);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): delegate
        flag 2 (0x4L): onClick
        flag 3 (0x8L): item.selected
        flag 4 (0x10L): item.active
        flag 5 (0x20L): item.logo
        flag 6 (0x40L): item.nowStartTime
        flag 7 (0x80L): item.nowTitle
        flag 8 (0x100L): item.nextStartTime
        flag 9 (0x200L): item.nextTitle
        flag 10 (0x400L): null
    flag mapping end*/
}
