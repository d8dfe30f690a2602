/*
 * Declares the binding type for the controller_vod_main layout. It exposes a FrameLayout header
 * and a vertical grid as public views and holds a VodMainController host and a VodMainViewModel
 * that a subclass's setters assign. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, optionally attaching it to a parent. The bind overloads wrap a
 * view already inflated from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cylatra.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.cylatra.tv.R;
import com.cylatra.tv.ui.vod.VodMainController;
import com.cylatra.tv.ui.vod.VodMainViewModel;

public abstract class ControllerVodMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout header;

  @NonNull
  public final VerticalGridView recyclerView;

  @Bindable
  protected VodMainController mHost;

  @Bindable
  protected VodMainViewModel mViewModel;

  /**
   * The subclass supplies the slot count and the mapped views; this constructor only stores the
   * views.
   */
  protected ControllerVodMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout header, VerticalGridView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
  }

  /**
   * The abstract setters leave change registration and rebinding to the subclass; the getters just
   * return the stored fields.
   */
  public abstract void setHost(@Nullable VodMainController Host);

  @Nullable
  public VodMainController getHost() {
    return mHost;
  }

  public abstract void setViewModel(@Nullable VodMainViewModel ViewModel);

  @Nullable
  public VodMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ControllerVodMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerVodMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ControllerVodMainBinding)ViewDataBinding.<ControllerVodMainBinding>inflateInternal(inflater, R.layout.controller_vod_main, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerVodMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerVodMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places getRoot() in a container
    // itself.
    return (ControllerVodMainBinding)ViewDataBinding.<ControllerVodMainBinding>inflateInternal(inflater, R.layout.controller_vod_main, null, false, component);
  }

  public static ControllerVodMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerVodMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view whose layout is controller_vod_main, since the result is cast to this
    // type.
    return (ControllerVodMainBinding)bind(component, view, R.layout.controller_vod_main);
  }
}
