/*
 * Binds one radio-style row: a ScalingGlowLayout root that receives the click listener, a TextView
 * showing item.text and an ImageView whose visibility follows item.active. The item is observed,
 * so a notification for its active property dirties only the image, while setItem or an
 * any-property notification refreshes both text and image. executeBindings takes and clears
 * mDirtyFlags and tests each view against its own mask: 0xa for the click listener, 0x9 for the
 * text, 0xd for the image.
 */
package com.cylatra.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylatra.tv.ui.common.RadioButtonViewModel;
import com.cylatra.tv.ui.utils.BindingAdapters;
import com.cylatra.tv.ui.views.ScalingGlowLayout;

public class ItemRadioButtonBindingImpl extends ItemRadioButtonBinding {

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
    private final ScalingGlowLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public ItemRadioButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRadioButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: only the item is registered; the click listener is not.
        super(bindingComponent, root, 1
            );
        // Index 0 is the root, 1 the text view and 2 the image, in the order mapBindings found
        // them.
        this.mboundView0 = (ScalingGlowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Bit 0x8 is in every mask in executeBindings, so the first pass sets the listener, text
        // and image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone already covers every view.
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
        // Id 2 is the item and 3 the click listener; any other id returns false.
        if (2 == variableId) {
            setItem((RadioButtonViewModel) variable);
        }
        else if (3 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable RadioButtonViewModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        // No registration step: a listener has no change notifications, so the setter only stores
        // it and sets bit 0x2.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((RadioButtonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(RadioButtonViewModel Item, int fieldId) {
        // Id 0, the any-property notification, dirties the whole item (0x1), refreshing both text
        // and image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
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
        boolean boolean0 = false;
        String itemText = null;
        View.OnClickListener onClick = mOnClick;
        RadioButtonViewModel item = mItem;

        // Active is read for an item, active or full change; text is read only when the item
        // itself or everything changed.
        if ((dirtyFlags & 0xdL) != 0) {
                // A null item leaves boolean0 false and itemText null.
                if (item != null) {
                    // read item.active
                    boolean0 = item.getActive();
                }
            if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa is onClick or a full rebind; a null listener is passed through as null.
            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Mask 0x9 is a whole-item or full rebind, so an active-only notification does not
            // reset the text.
            TextViewBindingAdapter.setText(this.mboundView1, itemText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs for an item, active or full change, passing the active value, or false for a
            // null item.
            BindingAdapters.setVisible(this.mboundView2, boolean0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): item.active
        flag 3 (0x8L): null
    flag mapping end*/
}
