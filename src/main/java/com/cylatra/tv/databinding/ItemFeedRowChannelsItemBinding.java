/*
 * Gives typed access to the item_feed_row_channels_item layout. It exposes the glow view from that
 * layout and holds the three bindable values a channel tile uses. It also provides static inflate
 * and bind entry points. Subclasses implement the setters and decide when a stored value refreshes
 * the views, while the getters here return the last value stored.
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
import com.cylatra.tv.ui.player.feed.items.FeedChannelViewModel;

public abstract class ItemFeedRowChannelsItemBinding extends ViewDataBinding {
    /**
     * Non-null once built: the subclass constructor takes it from the mapped view tree, and it is
     * never reassigned.
     */
    @NonNull
    public final com.cylatra.tv.ui.views.GlowLayout glow;

    /**
     * _localFieldCount sets how many observable objects the binding can watch at once, one slot
     * per watched variable.
     */
    protected ItemFeedRowChannelsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cylatra.tv.ui.views.GlowLayout glow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glow = glow;
    }
    @Bindable
    protected FeedChannelViewModel mItem;

    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    @Bindable
    protected FeedFragment mDelegate;

    public abstract void setItem(@Nullable FeedChannelViewModel item);

    @Nullable
    public FeedChannelViewModel getItem() {
        return mItem;
    }

    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setDelegate(@Nullable FeedFragment delegate);

    @Nullable
    public FeedFragment getDelegate() {
        return mDelegate;
    }

    @NonNull
    public static ItemFeedRowChannelsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which is the overload to use when no custom binding
        // component is set up.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeedRowChannelsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout and creates its binding; with attachToRoot false
        // the parent only supplies layout parameters.
        return (ItemFeedRowChannelsItemBinding)ViewDataBinding.<ItemFeedRowChannelsItemBinding>inflateInternal(inflater, com.cylatra.tv.R.layout.item_feed_row_channels_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFeedRowChannelsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeedRowChannelsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view has no layout parameters until the caller
        // attaches it.
        return (ItemFeedRowChannelsItemBinding)ViewDataBinding.<ItemFeedRowChannelsItemBinding>inflateInternal(inflater, com.cylatra.tv.R.layout.item_feed_row_channels_item, null, false, bindingComponent);
    }
    public static ItemFeedRowChannelsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFeedRowChannelsItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding mapper which implementation to build over the existing
        // view tree.
        return (ItemFeedRowChannelsItemBinding)bind(bindingComponent, view, com.cylatra.tv.R.layout.item_feed_row_channels_item);
    }
}
