/*
 * Exposes the views and variables of the activity_init layout. The popup container, its background
 * and the logo are final fields, and the host activity and view model are @Bindable variables
 * whose setters the concrete subclass implements. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_init, and the bind overloads wrap a view
 * that is already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.cylatra.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.R;
import com.cylatra.tv.ui.InitActivity;
import com.cylatra.tv.ui.InitViewModel;

public abstract class ActivityInitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerPopup;

  @NonNull
  public final FrameLayout containerPopupBackground;

  @NonNull
  public final ImageView logo;

  @Bindable
  protected InitActivity mHost;

  @Bindable
  protected InitViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks, and the
   * subclass looks up the three views before passing them in.
   */
  protected ActivityInitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerPopup, FrameLayout containerPopupBackground, ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerPopup = containerPopup;
    this.containerPopupBackground = containerPopupBackground;
    this.logo = logo;
  }

  public abstract void setHost(@Nullable InitActivity host);

  @Nullable
  public InitActivity getHost() {
    return mHost;
  }

  public abstract void setViewModel(@Nullable InitViewModel viewModel);

  @Nullable
  public InitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated tree is not added
    // to it.
    return ViewDataBinding.<ActivityInitBinding>inflateInternal(inflater, R.layout.activity_init, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params.
    return ViewDataBinding.<ActivityInitBinding>inflateInternal(inflater, R.layout.activity_init, null, false, component);
  }

  public static ActivityInitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInitBinding)bind(component, view, R.layout.activity_init);
  }
}
