/*
 * Binding for the item_vod_channel layout, with a VodChannelViewModel item and a click listener as
 * variables. The inflate and bind factories each route to ViewDataBinding with that layout. A
 * subclass implements setItem and setOnClick so that each setter also marks the binding dirty and
 * requests a rebind. The getters only return the stored fields.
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
import com.cylatra.tv.ui.vod.items.VodChannelViewModel;

public abstract class ItemVodChannelBinding extends ViewDataBinding {
  @Bindable
  protected VodChannelViewModel mItem;
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ItemVodChannelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Assigning mItem directly skips registration and the dirty bit, so the image would not refresh.
   */
  public abstract void setItem(@Nullable VodChannelViewModel item);

  @Nullable
  public VodChannelViewModel getItem() {
    return mItem;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemVodChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVodChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVodChannelBinding>inflateInternal(inflater, R.layout.item_vod_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVodChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVodChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back without a parent because root is null and attachToRoot is false.
    return ViewDataBinding.<ItemVodChannelBinding>inflateInternal(inflater, R.layout.item_vod_channel, null, false, component);
  }

  /**
   * Binds an existing view inflated from item_vod_channel.
   */
  public static ItemVodChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVodChannelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVodChannelBinding)bind(component, view, R.layout.item_vod_channel);
  }
}
