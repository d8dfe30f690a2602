/*
 * Abstract binding for the zapping channel-list item layout. It exposes the glow and title views
 * and holds the item, host fragment and click listener variables with getters, leaving their
 * setters to a concrete subclass. The static inflate and bind methods all end in the library's
 * inflateInternal or bind with the item_channel_list_zapping layout, and supply the default
 * binding component when none is given.
 */
package com.cylatra.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.R;
import com.cylatra.tv.ui.player.channels.ZappingChannelListFragment;
import com.cylatra.tv.ui.player.channels.items.ChannelListItemViewModel;
import com.cylatra.tv.ui.views.GlowLayout;

public abstract class ItemChannelListZappingBinding extends ViewDataBinding {
  @NonNull
  public final GlowLayout glow;

  @NonNull
  public final TextView title;

  /**
   * Bindable variables written by the subclass setters; each getter returns the stored value,
   * which is null until set.
   */
  @Bindable
  protected ChannelListItemViewModel mItem;

  @Bindable
  protected ZappingChannelListFragment mHost;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Takes the views the subclass pulled from the layout; _localFieldCount is the number of
   * observable slots the subclass registers.
   */
  protected ItemChannelListZappingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlowLayout glow, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glow = glow;
    this.title = title;
  }

  @Nullable
  public ChannelListItemViewModel getItem() {
    return mItem;
  }

  @Nullable
  public ZappingChannelListFragment getHost() {
    return mHost;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setItem(@Nullable ChannelListItemViewModel item);

  public abstract void setHost(@Nullable ZappingChannelListFragment host);

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  /**
   * With attachToRoot false, the new root is not added to the parent, which then only supplies
   * layout params.
   */
  @NonNull
  public static ItemChannelListZappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelListZappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChannelListZappingBinding>inflateInternal(inflater, R.layout.item_channel_list_zapping, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is created detached.
   */
  @NonNull
  public static ItemChannelListZappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelListZappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChannelListZappingBinding>inflateInternal(inflater, R.layout.item_channel_list_zapping, null, false, component);
  }

  /**
   * Binds a view of this layout that has already been inflated, instead of creating a new one.
   */
  public static ItemChannelListZappingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelListZappingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChannelListZappingBinding)bind(component, view, R.layout.item_channel_list_zapping);
  }
}
