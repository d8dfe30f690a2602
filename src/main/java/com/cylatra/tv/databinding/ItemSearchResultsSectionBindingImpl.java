/*
 * Binds a search-results section cell: a ScalingGlowLayout root whose selected state follows the
 * item's active flag, plus two text views for the name and the result count. setItem and the
 * observable change callback only set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings takes and clears those bits and re-applies only the views whose masks they hit.
 * The item is watched in the single observable slot 0.
 */
package com.cylatra.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylatra.tv.ui.search.results.items.SearchResultsSectionViewModel;
import com.cylatra.tv.ui.views.ScalingGlowLayout;

public class ItemSearchResultsSectionBindingImpl extends ItemSearchResultsSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ScalingGlowLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemSearchResultsSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root, 1 the name text and 2 the count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultsSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ScalingGlowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask executeBindings tests (0xf, 0xd, 0x9, 0xb), so this
                // refreshes the selection, the name and the count.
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
        // item
        if (2 == variableId) {
            // Id 2 is the only variable this layout accepts; any other id returns false.
            setItem((SearchResultsSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SearchResultsSectionViewModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 also lies in every mask, so a new item redoes all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((SearchResultsSectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(SearchResultsSectionViewModel Item, int fieldId) {
        // fieldId 0 counts as a new item, 16 sets 0x2 and 52 sets 0x4. For example, fieldId 16
        // gives 0x2, which only masks 0xf and 0xb contain, so only the root's selected state is
        // updated. Other ids are ignored.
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
        else if (fieldId == 52) {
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
            // The flags are copied and cleared under the lock, so bits set during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemResultCountJavaLangObjectNullItemInt0 = null;
        boolean itemActive = false;
        int itemResultCount = 0;
        SearchResultsSectionViewModel item = mItem;
        String itemName = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd covers the item, 0x4 and a full refresh. With a null item,
                // itemResultCount stays 0, so the count text shows "0" instead of being cleared.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (item != null) {
                            // read item.resultCount
                            itemResultCount = item.getResultCount();
                        }


                        // read (item.resultCount)
                        itemResultCountJavaLangObjectNullItemInt0 = (String.valueOf(itemResultCount));
                }
                if ((dirtyFlags & 0x9L) != 0) {

                        if (item != null) {
                            // read item.name
                            itemName = item.getName();
                        }
                }
                // Mask 0xb covers the item, 0x2 and a full refresh; a null item leaves itemActive
                // false, so the root is deselected.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (item != null) {
                            // read item.active
                            itemActive = item.getActive();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView0.setSelected(itemActive);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // String.valueOf of an int never returns null, so this view always receives a number
            // string.
            TextViewBindingAdapter.setText(this.mboundView2, itemResultCountJavaLangObjectNullItemInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.active
        flag 2 (0x4L): item.resultCount
        flag 3 (0x8L): null
    flag mapping end*/
}
