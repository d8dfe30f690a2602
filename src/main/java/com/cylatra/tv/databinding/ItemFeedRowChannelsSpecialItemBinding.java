/*
 * Gives typed access to the item_feed_row_channels_special_item layout, one cell of the special
 * channel row. It stores the cell's view model, a FeedFragment delegate and a click listener, and
 * provides static inflate and bind entry points. Subclasses implement the setters and decide which
 * of them refresh the views. The getters return the last value stored.
 */
package com.cylatra.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.ui.player.feed.FeedFragment;
import com.cylatra.tv.ui.player.feed.items.FeedSpecialChannelViewModel;

public abstract class ItemFeedRowChannelsSpecialItemBinding extends ViewDataBinding {
    /**
     * Exposes no views; _localFieldCount tells the base how many observable variables the subclass
     * may watch.
     */
    protected ItemFeedRowChannelsSpecialItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Bindable
    protected FeedSpecialChannelViewModel mItem;

    @Bindable
    protected FeedFragment mDelegate;

    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    public abstract void setItem(@Nullable FeedSpecialChannelViewModel item);

    @Nullable
    public FeedSpecialChannelViewModel getItem() {
        return mItem;
    }

    public abstract void setDelegate(@Nullable FeedFragment delegate);

    @Nullable
    public FeedFragment getDelegate() {
        return mDelegate;
    }

    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static ItemFeedRowChannelsSpecialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, the entry point to use when no custom component is set up.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeedRowChannelsSpecialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout and creates its binding; with attachToRoot false
        // the parent only supplies layout parameters.
        return (ItemFeedRowChannelsSpecialItemBinding)ViewDataBinding.<ItemFeedRowChannelsSpecialItemBinding>inflateInternal(inflater, com.cylatra.tv.R.layout.item_feed_row_channels_special_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFeedRowChannelsSpecialItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeedRowChannelsSpecialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root has no layout parameters until the caller attaches it.
        return (ItemFeedRowChannelsSpecialItemBinding)ViewDataBinding.<ItemFeedRowChannelsSpecialItemBinding>inflateInternal(inflater, com.cylatra.tv.R.layout.item_feed_row_channels_special_item, null, false, bindingComponent);
    }
    public static ItemFeedRowChannelsSpecialItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFeedRowChannelsSpecialItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding mapper which implementation to create over the existing
        // view tree.
        return (ItemFeedRowChannelsSpecialItemBinding)bind(bindingComponent, view, com.cylatra.tv.R.layout.item_feed_row_channels_special_item);
    }
}
