/*
 * Gives typed access to the item_feed_row_channels_special layout, a row that holds the special
 * channel list. It stores the row view model, the host fragment and the feed view model, and
 * provides static inflate and bind entry points. Subclasses implement the setters and choose which
 * of them trigger a view refresh. The getters return the last value stored.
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
import com.cylatra.tv.ui.player.feed.FeedViewModel;
import com.cylatra.tv.ui.player.feed.items.FeedRowSpecialChannelsViewModel;

public abstract class ItemFeedRowChannelsSpecialBinding extends ViewDataBinding {
    /**
     * Exposes no views; _localFieldCount tells the base how many observable variables the subclass
     * may watch.
     */
    protected ItemFeedRowChannelsSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Bindable
    protected FeedRowSpecialChannelsViewModel mItem;

    @Bindable
    protected FeedFragment mHost;

    @Bindable
    protected FeedViewModel mViewModel;

    public abstract void setItem(@Nullable FeedRowSpecialChannelsViewModel item);

    @Nullable
    public FeedRowSpecialChannelsViewModel getItem() {
        return mItem;
    }

    public abstract void setHost(@Nullable FeedFragment host);

    @Nullable
    public FeedFragment getHost() {
        return mHost;
    }

    public abstract void setViewModel(@Nullable FeedViewModel viewModel);

    @Nullable
    public FeedViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemFeedRowChannelsSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, the usual entry point when no custom component is set up.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeedRowChannelsSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the parent only supplies layout parameters and the caller adds
        // the root itself.
        return (ItemFeedRowChannelsSpecialBinding)ViewDataBinding.<ItemFeedRowChannelsSpecialBinding>inflateInternal(inflater, com.cylatra.tv.R.layout.item_feed_row_channels_special, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFeedRowChannelsSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeedRowChannelsSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root has no layout parameters until it is attached.
        return (ItemFeedRowChannelsSpecialBinding)ViewDataBinding.<ItemFeedRowChannelsSpecialBinding>inflateInternal(inflater, com.cylatra.tv.R.layout.item_feed_row_channels_special, null, false, bindingComponent);
    }
    public static ItemFeedRowChannelsSpecialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFeedRowChannelsSpecialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding mapper which implementation to build over this view
        // tree.
        return (ItemFeedRowChannelsSpecialBinding)bind(bindingComponent, view, com.cylatra.tv.R.layout.item_feed_row_channels_special);
    }
}
