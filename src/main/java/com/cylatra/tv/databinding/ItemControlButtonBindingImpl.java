/*
 * Binds a ControlButtonViewModel and a click listener onto a four-view button layout. The listener
 * goes on the ScalingGlowLayout. The item's enabled state sets the icon's alpha and enabled flag,
 * its icon and name resource ids fill the ImageView and TextView, and its selected flag drives the
 * label's visibility. Setters and property callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose masks match. invalidateAll sets bit 0x40, which every mask in executeBindings
 * contains, so the first pass writes every view.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemControlButtonBindingImpl extends ItemControlButtonBinding {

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
    private final com.cylatra.tv.ui.views.ScalingGlowLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemControlButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four bound views into an array, and the private
        // constructor casts entries 0 to 3 in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemControlButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the item, which setItem registers at index 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The root is linked to this binding before invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x40 alone already matches every mask in
                // executeBindings.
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
        boolean variableSet = true;
        // Variable ids 2 and 3 go to setItem and setOnClick; any other id returns false, so the
        // caller knows the layout lacks that variable.
        if (2 == variableId) {
            setItem((com.cylatra.tv.ui.common.ControlButtonViewModel) variable);
        }
        else if (3 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cylatra.tv.ui.common.ControlButtonViewModel Item) {
        // Re-registering field 0 moves the change listener from the previous item to the new one,
        // so a replaced item no longer triggers rebinds.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every item mask (0x45, 0x49, 0x51, 0x61) but not in 0x42, so a new
            // item refreshes all item-driven views and leaves the click listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0x42, so a new listener re-applies just
            // setOnClickListener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.cylatra.tv.ui.common.ControlButtonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.cylatra.tv.ui.common.ControlButtonViewModel Item, int fieldId) {
        // Field id 0 sets bit 0x1 like setItem. Each other id sets one bit that a single mask
        // catches. For example, id 33 sets 0x4, which only 0x45 contains, so just the icon's alpha
        // and enabled state are redone; 53, 85 and 60 likewise reach only the icon, name and
        // selected updates. Returning true lets the base class schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change arriving mid-bind sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults cover a null item: enabled stays false, giving alpha 0.5, and the null
        // resource ids unbox to 0.
        java.lang.Boolean itemEnabled = false;
        float androidxDatabindingViewDataBindingSafeUnboxItemEnabledTrue10Float05f = 0f;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemEnabled = false;
        java.lang.Integer itemIconResId = null;
        java.lang.Integer itemNameResId = null;
        boolean itemSelectedLNotSelected = false;
        com.cylatra.tv.ui.common.ControlButtonViewModel item = mItem;
        android.view.View.OnClickListener onClick = mOnClick;
        int itemIconResIdSafeUnboxItemIconResId = 0;
        int itemNameResIdSafeUnboxItemNameResId = 0;

        // 0x7d is the union of the four item masks, so when only the listener bit 0x2 is dirty no
        // item getter is called.
        if ((dirtyFlags & 0x7dL) != 0) {

            if ((dirtyFlags & 0x45L) != 0) {

                if (item != null) {
                    // read item.enabled
                    itemEnabled = item.getEnabled();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(item.enabled)
                androidxDatabindingViewDataBindingSafeUnboxItemEnabled = androidx.databinding.ViewDataBinding.safeUnbox(itemEnabled);
                if(androidxDatabindingViewDataBindingSafeUnboxItemEnabled) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // A null item counts as not selected, so true is passed to setInvisible.
            if((dirtyFlags & 0x61L) != 0) {
                        // read !item.selected
                        itemSelectedLNotSelected = item == null || !item.getSelected();
                }
            if((dirtyFlags & 0x51L) != 0) {
                    if (item != null) {
                        // read item.nameResId
                        itemNameResId = item.getNameResId();
                    }
                }
            if((dirtyFlags & 0x49L) != 0) {
                    if (item != null) {
                        // read item.iconResId
                        itemIconResId = item.getIconResId();
                    }
                }
        }

            // For example, enabled true gives alpha 1f, while false or a null item gives 0.5f.
            if ((dirtyFlags & 0x45L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.enabled) ? 1f : 0.5f
                    androidxDatabindingViewDataBindingSafeUnboxItemEnabledTrue10Float05f = ((androidxDatabindingViewDataBindingSafeUnboxItemEnabled) ? (1f) : (0.5f));
            }
            if((dirtyFlags & 0x49L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.iconResId)
                itemIconResIdSafeUnboxItemIconResId = androidx.databinding.ViewDataBinding.safeUnbox(itemIconResId);
            }
            if((dirtyFlags & 0x51L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.nameResId)
                itemNameResIdSafeUnboxItemNameResId = androidx.databinding.ViewDataBinding.safeUnbox(itemNameResId);
            }
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView1.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // View.setAlpha exists only from API 11, hence the guard.
            if(getBuildSdkInt() >= 11) {
                this.mboundView2.setAlpha(androidxDatabindingViewDataBindingSafeUnboxItemEnabledTrue10Float05f);
            }
            this.mboundView2.setEnabled(androidxDatabindingViewDataBindingSafeUnboxItemEnabled);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView2.setImageResource(itemIconResIdSafeUnboxItemIconResId);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView3.setText(itemNameResIdSafeUnboxItemNameResId);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.cylatra.tv.ui.utils.BindingAdapters.setInvisible(this.mboundView3, itemSelectedLNotSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
