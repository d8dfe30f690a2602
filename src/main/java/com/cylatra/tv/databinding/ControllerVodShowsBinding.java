/*
 * Declares the base binding for the controller_vod_shows layout, with the header image and the
 * vertical grid as public view fields and a host and view model as bindable variables. The static
 * inflate and bind methods create a binding from a LayoutInflater or from an existing view, and
 * the overloads without a component use DataBindingUtil's default. Subclasses implement setHost
 * and setViewModel.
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
import androidx.leanback.widget.VerticalGridView;

import com.cylatra.tv.R;
import com.cylatra.tv.ui.vod.VodShowsController;
import com.cylatra.tv.ui.vod.VodShowsViewModel;

public abstract class ControllerVodShowsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView header;

  @NonNull
  public final VerticalGridView recyclerView;

  @Bindable
  protected VodShowsController mHost;

  @Bindable
  protected VodShowsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the two views come
   * from the subclass's mapped view array.
   */
  protected ControllerVodShowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView header, VerticalGridView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
  }

  public abstract void setHost(@Nullable VodShowsController Host);

  @Nullable
  public VodShowsController getHost() {
    return mHost;
  }

  public abstract void setViewModel(@Nullable VodShowsViewModel ViewModel);

  @Nullable
  public VodShowsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ControllerVodShowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates controller_vod_shows into root and attaches the result only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerVodShowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return inflateInternal(inflater, R.layout.controller_vod_shows, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ControllerVodShowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerVodShowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return inflateInternal(inflater, R.layout.controller_vod_shows, null, false, _bindingComponent);
  }

  public static ControllerVodShowsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerVodShowsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Binds an already inflated view; the cast holds only for a view that was inflated from
    // controller_vod_shows.
    return (ControllerVodShowsBinding) bind(_bindingComponent, view, R.layout.controller_vod_shows);
  }
}
