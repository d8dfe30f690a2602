/*
 * Keeps a channel tile's views in step with its view model. Setters and observed property changes
 * set bits in a dirty mask, and executeBindings later reads that mask. It fetches only the item
 * properties whose bits are set and pushes them to the two images, the title text and the root
 * click listener. Each bit stands for one input, as listed in the flag mapping, and bit 0x40 means
 * a full refresh. Threads that mark changes share the mask with the pass that consumes it, so
 * every access to it holds the binding's own lock.
 */
package com.cylatra.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.R;
import com.cylatra.tv.ui.player.feed.FeedFragment;
import com.cylatra.tv.ui.player.feed.items.FeedChannelViewModel;

public class ItemFeedRowChannelsItemBindingImpl extends ItemFeedRowChannelsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression carry no tag, so the glow view is located by its id
        // and stored at index 4 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glow, 4);
    }
    // views
    @NonNull
    private final com.cylatra.tv.ui.views.ScalingLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemFeedRowChannelsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout into five views: indices 0 to 3 are the tagged views bound below, and
        // index 4 is the glow layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFeedRowChannelsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watch slots, 0 for the item and 1 for the delegate, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.cylatra.tv.ui.views.GlowLayout) bindings[4]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (com.cylatra.tv.ui.views.ScalingLayout) bindings[0];
        // Clears the tag that located this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so later lookups on the view find it.
        setRootTag(root);
        // Schedules the first pass so every view is filled before it is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with just the full-refresh bit; every mask tested in
                // executeBindings includes 0x40, so the next pass rewrites all four views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means some input changed since the last pass; zero means the views
            // already match.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 2, 3 and 1 select item, onClick and delegate; any other id returns false, so a
        // caller can offer one variable to many bindings.
        boolean variableSet = true;
        if (2 == variableId) {
            setItem((FeedChannelViewModel) variable);
        }
        else if (3 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setDelegate((FeedFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable FeedChannelViewModel Item) {
        // Moves watch slot 0 to the new item and drops the old one, so later property changes of
        // the item come back through onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in all three per-property masks, so a new item rereads title, image and
            // logo on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x4 only matches mask 0x44, so the pass reapplies the click listener without
            // rereading any item values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable FeedFragment Delegate) {
        // Only stores the fragment: no bit is set and no rebind is scheduled.
        this.mDelegate = Delegate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateRegistration; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((FeedChannelViewModel) object, fieldId);
            case 1 :
                return onChangeDelegate((FeedFragment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(FeedChannelViewModel Item, int fieldId) {
        // Field id 0 signals that every property of the item changed, so it is treated like a new
        // item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 82) {
            // item.imageUrl
            synchronized(this) {
                    // Bit 0x8 alone refreshes only the large image, because 0x49 contains it and
                    // 0x51 and 0x61 do not.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 13) {
            // item.channelLogo
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 79) {
            // item.title
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other properties of the item affect none of these views, and returning false tells the
        // caller that no rebind is needed.
        return false;
    }
    private boolean onChangeDelegate(FeedFragment Delegate, int fieldId) {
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
            // Copying and clearing under the lock means a change arriving mid-pass sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedChannelViewModel item = mItem;
        String itemImageUrl = null;
        java.lang.String itemTitle = null;
        String itemChannelLogo = null;
        android.view.View.OnClickListener onClick = mOnClick;

        // 0x79 is the union of the three per-property masks; for example, if only the title
        // changed the mask is 0x20, so this check passes and only the 0x61 read and text update
        // run.
        if ((dirtyFlags & 0x79L) != 0) {


            if (((dirtyFlags & 0x61L) != 0)) {

                    // With a null item each value stays null, and null is what the views receive.
                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
            }
            if (((dirtyFlags & 0x49L) != 0)) {

                    if (item != null) {
                        // read item.imageUrl
                        itemImageUrl = item.getImageUrl();
                    }
            }
            if (((dirtyFlags & 0x51L) != 0)) {

                    if (item != null) {
                        // read item.channelLogo
                        itemChannelLogo = item.getChannelLogo();
                    }
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Set on the root so the whole tile reacts to the click.
            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.cylatra.tv.ui.utils.BindingAdapters.setImageUrl(this.mboundView1, itemImageUrl);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.cylatra.tv.ui.utils.BindingAdapters.setImageUrl(this.mboundView2, itemChannelLogo);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): delegate
        flag 2 (0x4L): onClick
        flag 3 (0x8L): item.imageUrl
        flag 4 (0x10L): item.channelLogo
        flag 5 (0x20L): item.title
        flag 6 (0x40L): null
    flag mapping end*/
}
