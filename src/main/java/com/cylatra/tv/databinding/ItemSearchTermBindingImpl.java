/*
 * Binds one search suggestion cell: an image and a text inside a GlowLayout, driven by a
 * SearchSuggestionViewModel. Only two dirty bits exist, item (0x1) and full refresh (0x2), and
 * executeBindings treats them alike. Either bit reads the logo URL, the term and the
 * channel-suggestion flag, and applies all three through BindingAdapters.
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

import com.cylatra.tv.ui.search.SearchSuggestionViewModel;
import com.cylatra.tv.ui.utils.BindingAdapters;
import com.cylatra.tv.ui.views.GlowLayout;

public class ItemSearchTermBindingImpl extends ItemSearchTermBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final GlowLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemSearchTermBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root, 1 the logo image and 2 the term text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchTermBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (GlowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit is 0x2 here because the item is the only other flag.
                mDirtyFlags = 0x2L;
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
            // Id 2 goes to setItem; every other id is rejected with false.
            setItem((SearchSuggestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SearchSuggestionViewModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls in mask 0x3, so a new item re-applies the image, its visibility and
            // the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((SearchSuggestionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(SearchSuggestionViewModel Item, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the item dirty. Any other field id returns
        // false and sets no bit, so single-property notifications from the suggestion leave this
        // cell as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        String itemChannelLogo = null;
        String itemTerm = null;
        boolean itemChannelSuggestion = false;
        SearchSuggestionViewModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item, the logo and term stay null and channelSuggestion stays false,
                // and these values are still applied below.
                if (item != null) {
                    // read item.channelLogo
                    itemChannelLogo = item.getChannelLogo();
                    // read item.term
                    itemTerm = item.getTerm();
                    // read item.channelSuggestion
                    itemChannelSuggestion = item.isChannelSuggestion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image gets both its URL and its visibility from the item, and the term goes
            // through the HTML text adapter rather than plain setText.
            BindingAdapters.setImageUrl(this.mboundView1, itemChannelLogo);
            BindingAdapters.setVisible(this.mboundView1, itemChannelSuggestion);
            BindingAdapters.setHtmlText(this.mboundView2, itemTerm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
