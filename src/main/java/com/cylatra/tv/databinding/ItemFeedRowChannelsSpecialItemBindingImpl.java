/*
 * Binds one special-channel tile by pushing four values into the item layout's views: the item's
 * background color, background image, logo image and logo visibility, plus the click listener.
 * Setters and observable-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears that mask under the object lock and updates only the
 * views whose mask test passes. Bit 0x1 is the item, 0x2 the delegate slot, 0x4 the click
 * listener, 0x8 an item change with field id 13, and 0x10 a full invalidation.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFeedRowChannelsSpecialItemBindingImpl extends ItemFeedRowChannelsSpecialItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.cylatra.tv.ui.views.ScalingGlowLayout glowLayout;
    @NonNull
    private final android.widget.ImageView backgroundView;
    @NonNull
    private final android.widget.ImageView backgroundImage;
    @NonNull
    private final android.widget.ImageView logoImage;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemFeedRowChannelsSpecialItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots filled into bindings, indices 0 to 3 as cast in the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFeedRowChannelsSpecialItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots; setItem registers the item in slot 0, and
        // onFieldChange also handles slot 1.
        super(bindingComponent, root, 2
        );
        this.glowLayout = (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[0];
        // Clears each view's tag once the view has been taken from bindings.
        this.glowLayout.setTag(null);
        this.backgroundView = (android.widget.ImageView) bindings[1];
        this.backgroundView.setTag(null);
        this.backgroundImage = (android.widget.ImageView) bindings[2];
        this.backgroundImage.setTag(null);
        this.logoImage = (android.widget.ImageView) bindings[3];
        this.logoImage.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the views get their first values on the next binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x10 alone already satisfies every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so the caller can tell the variable does not belong
        // to this layout.
        if (2 == variableId) {
            setItem((com.cylatra.tv.ui.player.feed.items.FeedSpecialChannelViewModel) variable);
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
    public void setItem(@Nullable com.cylatra.tv.ui.player.feed.items.FeedSpecialChannelViewModel Item) {
        // Moves the change observer to the new item in slot 0 before storing it, so property
        // changes on the old item stop marking this binding dirty.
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
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mDelegate = Delegate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item and slot 1 the delegate; returning true tells the caller that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.cylatra.tv.ui.player.feed.items.FeedSpecialChannelViewModel) object, fieldId);
            case 1 :
                return onChangeDelegate((com.cylatra.tv.ui.player.feed.FeedFragment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.cylatra.tv.ui.player.feed.items.FeedSpecialChannelViewModel Item, int fieldId) {
        // Field id 0 means all properties changed, so it sets the same bit as replacing the item;
        // id 13 sets 0x8, which only the channelLogo step tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Copies and clears the mask under the lock, so a change arriving during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylatra.tv.ui.player.feed.items.FeedSpecialChannelViewModel item = mItem;
        int itemBackgroundColorColor = 0;
        java.lang.String itemBackgroundColor = null;
        String itemChannelLogo = null;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String itemBackgroundUrl = null;
        int itemDisplayLogo = 0;

        // 0x19 covers item replaced, field 13 changed or full invalidate. Example: only field 13
        // changed gives 0x8, which passes here but fails 0x11, so color, background image and logo
        // visibility stay as they were and only the logo image is reloaded.
        if ((dirtyFlags & 0x19L) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {

                // A null item leaves the strings null and itemDisplayLogo at 0.
                if (item != null) {
                    // read item.backgroundColor
                    itemBackgroundColor = item.getBackgroundColor();
                    // read item.backgroundUrl
                    itemBackgroundUrl = item.getBackgroundUrl();
                    // read item.displayLogo
                    itemDisplayLogo = ((item.getDisplayLogo()) ? (1) : (0));
                }

                // read Color.parseColor(item.backgroundColor)
                itemBackgroundColorColor = android.graphics.Color.parseColor(itemBackgroundColor);
            }

                // Read whenever the outer 0x19 test passes, not only on 0x11, so a field-13 change
                // alone still refreshes the logo URL.
                if (item != null) {
                    // read item.channelLogo
                    itemChannelLogo = item.getChannelLogo();
                }
        }
        // 0x14: click listener replaced or full invalidate.
        if ((dirtyFlags & 0x14L) != 0) {

            this.glowLayout.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The parsed color int becomes a color drawable for the backdrop view, and
            // itemDisplayLogo is turned back into a boolean for the visibility adapter.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundView, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColorColor));
            com.cylatra.tv.ui.utils.BindingAdapters.setImageUrl(this.backgroundImage, itemBackgroundUrl);
            com.cylatra.tv.ui.utils.BindingAdapters.setVisible(this.logoImage, (itemDisplayLogo) != 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same 0x19 mask as the read above, so the logo image is set exactly when
            // itemChannelLogo was freshly read.
            com.cylatra.tv.ui.utils.BindingAdapters.setImageUrl(this.logoImage, itemChannelLogo);
        }
    }
}
