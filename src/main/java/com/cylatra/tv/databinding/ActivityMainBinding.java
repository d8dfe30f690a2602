/*
 * Exposes the activity_main layout's four containers (the main area, player, popup and popup
 * background) as final fields. It also holds the host activity and view model as @Bindable
 * variables set through abstract setters. The inflate overloads inflate R.layout.activity_main
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already exists.
 * Overloads without a component argument pass DataBindingUtil's default component.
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

import com.cylatra.tv.R;
import com.cylatra.tv.ui.MainActivity;
import com.cylatra.tv.ui.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerMain;

  @NonNull
  public final FrameLayout containerPlayer;

  @NonNull
  public final FrameLayout containerPopup;

  @NonNull
  public final FrameLayout containerPopupBackground;

  @Bindable
  protected MainActivity mHost;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The subclass passes the four containers in this fixed order after looking them up in its
   * bindings array, so the parameter order must match its casts.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerMain, FrameLayout containerPlayer, FrameLayout containerPopup,
      FrameLayout containerPopupBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMain = containerMain;
    this.containerPlayer = containerPlayer;
    this.containerPopup = containerPopup;
    this.containerPopupBackground = containerPopupBackground;
  }

  public abstract void setHost(@Nullable MainActivity host);

  @Nullable
  public MainActivity getHost() {
    return mHost;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated tree stays unattached and root is used only for layout
    // params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the activity_main layout id and casts the result to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
