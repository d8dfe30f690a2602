/*
 * Declares the binding type for the controller_vod_channel layout. It exposes the header image and
 * the vertical grid as public views and holds a VodChannelController host and a
 * VodChannelViewModel for a subclass to bind. Each inflate overload inflates that layout through
 * ViewDataBinding.inflateInternal, and each bind overload wraps a view already inflated from it.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.cylatra.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.cylatra.tv.R;
import com.cylatra.tv.ui.vod.VodChannelController;
import com.cylatra.tv.ui.vod.VodChannelViewModel;

public abstract class ControllerVodChannelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView header;

  @NonNull
  public final VerticalGridView recyclerView;

  @Bindable
  protected VodChannelController mHost;

  @Bindable
  protected VodChannelViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers. The
   * two views come from the subclass's mapping of the layout.
   */
  protected ControllerVodChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView header, VerticalGridView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass's setter also registers for changes and schedules a rebind; getHost only reads
   * the field.
   */
  public abstract void setHost(@Nullable VodChannelController Host);

  @Nullable
  public VodChannelController getHost() {
    return mHost;
  }

  public abstract void setViewModel(@Nullable VodChannelViewModel ViewModel);

  @Nullable
  public VodChannelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ControllerVodChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerVodChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ControllerVodChannelBinding)ViewDataBinding.<ControllerVodChannelBinding>inflateInternal(inflater, R.layout.controller_vod_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerVodChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerVodChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached, so the caller must add getRoot() to a
    // container itself.
    return (ControllerVodChannelBinding)ViewDataBinding.<ControllerVodChannelBinding>inflateInternal(inflater, R.layout.controller_vod_channel, null, false, component);
  }

  public static ControllerVodChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerVodChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a controller_vod_channel layout for this cast to
    // hold.
    return (ControllerVodChannelBinding)bind(component, view, R.layout.controller_vod_channel);
  }
}
