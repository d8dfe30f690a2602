/*
 * Declares the binding type for item_feed_row_channels with three bindable variables: the row's
 * FeedRowChannelsViewModel, the hosting FeedFragment and a FeedViewModel. Getters live here and
 * setters are left to the concrete subclass. The static inflate and bind factories create or
 * attach a binding for that layout, using DataBindingUtil's default component unless one is
 * passed.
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
import com.cylatra.tv.ui.player.feed.FeedFragment;
import com.cylatra.tv.ui.player.feed.FeedViewModel;
import com.cylatra.tv.ui.player.feed.items.FeedRowChannelsViewModel;

public abstract class ItemFeedRowChannelsBinding extends ViewDataBinding {
  /**
   * Row data; the subclass reads its title and items.
   */
  @Bindable
  protected FeedRowChannelsViewModel mItem;

  /**
   * Host fragment; the subclass forwards grid item clicks to it.
   */
  @Bindable
  protected FeedFragment mHost;

  @Bindable
  protected FeedViewModel mViewModel;

  protected ItemFeedRowChannelsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FeedRowChannelsViewModel Item);

  @Nullable
  public FeedRowChannelsViewModel getItem() {
    return mItem;
  }

  public abstract void setHost(@Nullable FeedFragment Host);

  @Nullable
  public FeedFragment getHost() {
    return mHost;
  }

  public abstract void setViewModel(@Nullable FeedViewModel ViewModel);

  @Nullable
  public FeedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFeedRowChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component delegate with DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedRowChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only when root is non-null.
    return ViewDataBinding.<ItemFeedRowChannelsBinding>inflateInternal(inflater, R.layout.item_feed_row_channels, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedRowChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedRowChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemFeedRowChannelsBinding>inflateInternal(inflater, R.layout.item_feed_row_channels, null, false, component);
  }

  public static ItemFeedRowChannelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedRowChannelsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, looked up by the item_feed_row_channels layout id.
    return (ItemFeedRowChannelsBinding)bind(component, view, R.layout.item_feed_row_channels);
  }
}
