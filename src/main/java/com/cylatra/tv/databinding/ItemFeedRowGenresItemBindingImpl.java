/*
 * Binds one genre tile: the click listener goes on the glow layout, a drawable from the item
 * becomes backgroundLayout's background, and the genre name fills nameView. Changes only set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock
 * and updates each view only when its mask matches. Bit 0x1 is the item, 0x2 the delegate slot,
 * 0x4 the click listener, 0x8 an item change with field id 73, 0x10 one with field id 15, and 0x20
 * a full invalidation.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFeedRowGenresItemBindingImpl extends ItemFeedRowGenresItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.cylatra.tv.ui.views.ScalingGlowLayout glowLayout;
    @NonNull
    private final android.widget.FrameLayout backgroundLayout;
    @NonNull
    private final android.widget.TextView nameView;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemFeedRowGenresItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 view slots: glow layout, background frame and name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeedRowGenresItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
        );
        this.glowLayout = (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[0];
        this.glowLayout.setTag(null);
        this.backgroundLayout = (android.widget.FrameLayout) bindings[1];
        this.backgroundLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so the next pass sets all three
                // views.
                mDirtyFlags = 0x20L;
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
        if (2 == variableId) {
            setItem((com.cylatra.tv.ui.player.feed.items.FeedGenreViewModel) variable);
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
    public void setItem(@Nullable com.cylatra.tv.ui.player.feed.items.FeedGenreViewModel Item) {
        // Re-registers slot 0 on the new item so that its property changes reach onChangeItem.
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
        // Stores only; nothing in executeBindings reads the delegate.
        this.mDelegate = Delegate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.cylatra.tv.ui.player.feed.items.FeedGenreViewModel) object, fieldId);
            case 1 :
                return onChangeDelegate((com.cylatra.tv.ui.player.feed.FeedFragment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.cylatra.tv.ui.player.feed.items.FeedGenreViewModel Item, int fieldId) {
        // Field id 0 (all properties) marks the whole item dirty. Id 73 sets 0x8, which only the
        // background step tests, and id 15 sets 0x10, which only the name step tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Snapshot and reset under the lock, so changes arriving during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable backgroundLayoutGenreBackgroundDrawable = null;
        com.cylatra.tv.ui.player.feed.items.FeedGenreViewModel item = mItem;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String itemGenreName = null;

        // Example: only field 15 changed, giving 0x10. That passes 0x39 and 0x31 but fails 0x29
        // and 0x24, so only the genre name is re-read and set, and the background and click
        // listener stay.
        if ((dirtyFlags & 0x39L) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {



                    // A null item leaves the drawable null, so setBackground receives null.
                    if (item != null) {
                        // read item.genreBackground
                        backgroundLayoutGenreBackgroundDrawable = item.getGenreBackground();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                // A null item gives a null name to the text adapter.
                if (item != null) {
                    // read item.genreName
                    itemGenreName = item.getGenreName();
                }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // 0x24: listener replaced or full invalidate; the glow layout is the view that
            // receives clicks.
            this.glowLayout.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundLayout, backgroundLayoutGenreBackgroundDrawable);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemGenreName);
        }
    }
}
