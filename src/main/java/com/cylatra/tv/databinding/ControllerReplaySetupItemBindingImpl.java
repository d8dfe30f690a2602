/*
 * Binds one replay setup item view: a root GlowLayout, an ImageView whose visibility follows
 * item.selected, and an ImageView that shows item.logo. setItem and property changes on the
 * observed item set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, reads only the item properties that are needed and writes the views whose masks
 * match.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ControllerReplaySetupItemBindingImpl extends ControllerReplaySetupItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view carries an explicit id entry; all three come from positions 0 to 2 of the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.cylatra.tv.ui.views.GlowLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ControllerReplaySetupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ControllerReplaySetupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, holds the item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.cylatra.tv.ui.views.GlowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks in executeBindings, so a full refresh rewrites both
                // images.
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

    // variable id 2 is item
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setItem((com.cylatra.tv.ui.replay.ReplaySetupItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cylatra.tv.ui.replay.ReplaySetupItemViewModel Item) {
        // Registers the item in slot 0 so its property changes reach onChangeItem, then sets 0x1,
        // which matches both masks.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.cylatra.tv.ui.replay.ReplaySetupItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.cylatra.tv.ui.replay.ReplaySetupItemViewModel Item, int fieldId) {
        // Field 60 sets 0x2 for selected and field 59 sets 0x4 for logo. For example, a logo
        // change gives 0x4, which matches only mask 0xd, so only setImageUrl runs. Any other field
        // id returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 59) {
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
            // Taking and clearing the bits under the lock means a change arriving mid-pass sets
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemSelected = false;
        java.lang.String itemLogo = null;
        com.cylatra.tv.ui.replay.ReplaySetupItemViewModel Item = mItem;

        if ((dirtyFlags & 0xfL) != 0) {


            if (((dirtyFlags & 0xbL) != 0)) {
                    // A null item leaves selected false and logo null, and these defaults are
                    // still passed to the adapters below.
                    if (Item != null) {
                        // read item.selected
                        itemSelected = Item.getSelected();
                    }
            }
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (Item != null) {
                        // read item.logo
                        itemLogo = Item.getLogo();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Mask 0xb covers the item itself, its selected property and a full refresh.
            com.cylatra.tv.ui.utils.BindingAdapters.setVisible(this.mboundView1, itemSelected);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Mask 0xd covers the item itself, its logo property and a full refresh.
            com.cylatra.tv.ui.utils.BindingAdapters.setImageUrl(this.mboundView2, itemLogo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.selected
        flag 2 (0x4L): item.logo
        flag 3 (0x8L): null
    flag mapping end*/
}
