/*
 * Concrete binding for the zapping row. It finds a scaling root, two image views, the title and
 * the glow view, and writes item.imageUrl, item.logo and item.nowTitle into them. setItem and item
 * property changes set bits in mDirtyFlags under the instance lock and request a rebind;
 * executeBindings takes and clears the bits and updates only the views whose bits are set. setHost
 * and setOnClick only store their value, and executeBindings reads neither. The constructor ends
 * with invalidateAll, whose 0x40 bit is in every mask, so the first pass writes all three bound
 * views.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.R;

public class ItemChannelListZappingBindingImpl extends ItemChannelListZappingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the glow view is found by id, into slot 4; slots 0 to 3 are found by their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.glow, 4);
    }
    // views
    @NonNull
    private final com.cylatra.tv.ui.views.ScalingLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemChannelListZappingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 covers the tag slots 0 to 3 plus the id-mapped glow at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChannelListZappingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, 0 for the item and 1 for the host; the glow and title go to the base
        // from slots 4 and 3.
        super(bindingComponent, root, 2
            , (com.cylatra.tv.ui.views.GlowLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags of the tagged views; the glow, found by id, is left unchanged.
        this.mboundView0 = (com.cylatra.tv.ui.views.ScalingLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, since every mask in executeBindings includes it.
                mDirtyFlags = 0x40L;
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
        // Handles ids 2, 58 and 3; any other id returns false.
        boolean variableSet = true;
        // item
        if (2 == variableId) {
            setItem((com.cylatra.tv.ui.player.channels.items.ChannelListItemViewModel) variable);
        }
        // host
        else if (58 == variableId) {
            setHost((com.cylatra.tv.ui.player.channels.ZappingChannelListFragment) variable);
        }
        // onClick
        else if (3 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves slot 0's observer to the new item and sets 0x1, which all three masks contain; with a
     * null item all three values are written as null.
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
     * Stores the host only, with no registration, dirty bit or rebind request.
     */
    public void setHost(@Nullable com.cylatra.tv.ui.player.channels.ZappingChannelListFragment Host) {
        this.mHost = Host;
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by registered slot; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.cylatra.tv.ui.player.channels.items.ChannelListItemViewModel) object, fieldId);
            case 1 :
                return onChangeHost((com.cylatra.tv.ui.player.channels.ZappingChannelListFragment) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 marks the whole item, while ids 82, 59 and 35 each set their own bit. For example, a
     * logo change (59) sets 0x10: 0x79 matches, and then of the inner masks only 0x51 does, so
     * only logo is read and mboundView2 updated.
     */
    private boolean onChangeItem(com.cylatra.tv.ui.player.channels.items.ChannelListItemViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // imageUrl
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // logo
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // nowTitle
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.player.channels.ZappingChannelListFragment Host, int fieldId) {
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
        // Taking and clearing the flags together under the lock leaves changes that arrive during
        // the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLogo = null;
        com.cylatra.tv.ui.player.channels.items.ChannelListItemViewModel item = mItem;
        java.lang.String itemImageUrl = null;
        java.lang.String itemNowTitle = null;

        // 0x79 joins the item bits with 0x40; when none is set the item is not read.
        if ((dirtyFlags & 0x79L) != 0) {
            if((dirtyFlags & 0x49L) != 0) {


                    if (item != null) {
                        // read item.imageUrl
                        itemImageUrl = item.getImageUrl();
                    }
            }
            if((dirtyFlags & 0x61L) != 0) {


                    if (item != null) {
                        // read item.nowTitle
                        itemNowTitle = item.getNowTitle();
                    }
            }
            if((dirtyFlags & 0x51L) != 0) {


                    if (item != null) {
                        // read item.logo
                        itemLogo = item.getLogo();
                    }
            }
        }
        // mboundView1 shows item.imageUrl and mboundView2 shows item.logo, both through
        // setImageUrl; a missing item passes null.
        if ((dirtyFlags & 0x49L) != 0) {

            com.cylatra.tv.ui.utils.BindingAdapters.setImageUrl(this.mboundView1, itemImageUrl);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.cylatra.tv.ui.utils.BindingAdapters.setImageUrl(this.mboundView2, itemLogo);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemNowTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): host
        flag 2 (0x4L): onClick
        flag 3 (0x8L): item.imageUrl
        flag 4 (0x10L): item.logo
        flag 5 (0x20L): item.nowTitle
        flag 6 (0x40L): null
    flag mapping end*/
}
