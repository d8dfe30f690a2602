/*
 * Binds a SettingsSectionViewModel to a row of two views: its name goes into the TextView, and its
 * active state becomes the selected state of the ScalingGlowLayout root. Setters and observer
 * callbacks only set bits in mDirtyFlags under the object's lock and then request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Bit 0x1 marks the whole item as changed, 0x2 only its active state, and 0x4 a full
 * refresh.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSettingsSectionBindingImpl extends ItemSettingsSectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.cylatra.tv.ui.views.ScalingGlowLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSettingsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's two views into an array indexed by view position,
        // which the private constructor then casts to their concrete types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSettingsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved because the item is the only observed input.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind so both views are filled even before any item is set; with no
        // item, the text is null and selected is false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 on its own already passes both checks
                // in executeBindings.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: item
        if (2 == variableId) {
            setItem((com.cylatra.tv.ui.settings.SettingsSectionViewModel) variable);
        }
        else {
            // Unknown ids return false, so callers can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cylatra.tv.ui.settings.SettingsSectionViewModel Item) {
        // Registers the item in observer slot 0, which is why onFieldChange routes localFieldId 0
        // to onChangeItem.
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
                return onChangeItem((com.cylatra.tv.ui.settings.SettingsSectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.cylatra.tv.ui.settings.SettingsSectionViewModel Item, int fieldId) {
        // Field id 0 stands for all properties changing, so it marks the whole item dirty; field
        // id 16 marks only the active bit, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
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
        // Copying and clearing under the lock means a change that arrives while views are being
        // bound sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.cylatra.tv.ui.settings.SettingsSectionViewModel item = mItem;
        boolean itemActive = false;

        // For example, a change to active alone leaves 0x2, which passes the 0x7 check but fails
        // the 0x5 check, so only setSelected runs and the name is neither read nor set again.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
                }
                if (item != null) {
                    // read item.active
                    itemActive = item.getActive();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView0.setSelected(itemActive);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.active
        flag 2 (0x4L): null
    flag mapping end*/
}
