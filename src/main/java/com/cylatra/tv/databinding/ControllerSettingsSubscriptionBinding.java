/*
 * Declares the typed binding for the subscription settings layout. It carries a bindable
 * SubscriptionSettingsController host and a SubscriptionSettingsViewModel, and provides static
 * ways to inflate R.layout.controller_settings_subscription or attach to a view built from it.
 * Reads go through the getters, and writes go through abstract setters that a concrete subclass
 * implements. Each factory without a component argument forwards to its overload with
 * DataBindingUtil's default component, and all of them end in inflateInternal or bind.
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
import com.cylatra.tv.ui.settings.subscription.SubscriptionSettingsController;
import com.cylatra.tv.ui.settings.subscription.SubscriptionSettingsViewModel;

public abstract class ControllerSettingsSubscriptionBinding extends ViewDataBinding {
  /**
   * Holds the last host passed to the subclass setter; it is null until one is set.
   */
  @Bindable
  protected SubscriptionSettingsController mHost;

  /**
   * Holds the last view model passed to the subclass setter; it is null until one is set.
   */
  @Bindable
  protected SubscriptionSettingsViewModel mViewModel;

  protected ControllerSettingsSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so the subclass decides how assigning a host updates the views.
   */
  public abstract void setHost(@Nullable SubscriptionSettingsController host);

  @Nullable
  public SubscriptionSettingsController getHost() {
    return mHost;
  }

  public abstract void setViewModel(@Nullable SubscriptionSettingsViewModel viewModel);

  @Nullable
  public SubscriptionSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ControllerSettingsSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerSettingsSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding whose root is the inflated layout; with attachToRoot false the root is
    // not yet part of root's hierarchy.
    return (ControllerSettingsSubscriptionBinding)ViewDataBinding.<ControllerSettingsSubscriptionBinding>inflateInternal(inflater, R.layout.controller_settings_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerSettingsSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerSettingsSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached for the caller to place.
    return (ControllerSettingsSubscriptionBinding)ViewDataBinding.<ControllerSettingsSubscriptionBinding>inflateInternal(inflater, R.layout.controller_settings_subscription, null, false, component);
  }

  public static ControllerSettingsSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerSettingsSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an existing view under this layout id and casts it to
    // this type.
    return (ControllerSettingsSubscriptionBinding)bind(component, view, R.layout.controller_settings_subscription);
  }
}
