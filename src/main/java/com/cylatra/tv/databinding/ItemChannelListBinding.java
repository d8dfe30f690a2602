/*
 * Abstract base binding for a channel list row with three bindable variables: the row's item view
 * model, the fragment acting as delegate, and a click listener. Subclasses implement the setters,
 * and the getters only return the stored fields. The static inflate and bind methods all resolve
 * to the item_channel_list layout, and btnInfo exposes the info button view.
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

import com.cylatra.tv.R;
import com.cylatra.tv.ui.player.channels.ChannelListFragment;
import com.cylatra.tv.ui.player.channels.items.ChannelListItemViewModel;

public abstract class ItemChannelListBinding extends ViewDataBinding {
  // variables
    @Bindable
    protected ChannelListItemViewModel mItem;
    @Bindable
    protected ChannelListFragment mDelegate;
    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    @NonNull
    public final com.cylatra.tv.ui.views.ScalingGlowLayout btnInfo;

    /**
     * The local field count is passed straight to the base class, which uses it to size the slots
     * for observed objects.
     */
    protected ItemChannelListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cylatra.tv.ui.views.ScalingGlowLayout btnInfo
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.btnInfo = btnInfo;
    }
    /**
     * Abstract, so storing the value and scheduling a rebind are left to the subclass.
     */
    public abstract void setItem(@Nullable com.cylatra.tv.ui.player.channels.items.ChannelListItemViewModel item);
    public @Nullable com.cylatra.tv.ui.player.channels.items.ChannelListItemViewModel getItem() {
        return mItem;
    }
    public abstract void setDelegate(@Nullable com.cylatra.tv.ui.player.channels.ChannelListFragment delegate);
    public @Nullable com.cylatra.tv.ui.player.channels.ChannelListFragment getDelegate() {
        return mDelegate;
    }
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
    public @Nullable android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
  // static methods
    @NonNull
    public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers pass only the inflater, the parent and
        // the attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemChannelListBinding) ViewDataBinding.<ItemChannelListBinding>inflateInternal(inflater, R.layout.item_channel_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the row view comes back detached.
        return (ItemChannelListBinding) ViewDataBinding.<ItemChannelListBinding>inflateInternal(inflater, R.layout.item_channel_list, null, false, bindingComponent);
    }
    public static ItemChannelListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChannelListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_channel_list layout; the result is cast to this
        // type.
        return (ItemChannelListBinding) bind(bindingComponent, view, R.layout.item_channel_list);
    }
}
