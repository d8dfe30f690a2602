/*
 * Declares the typed binding for the premium subscription settings layout. It holds the host
 * controller and view model as bindable properties and leaves their setters to a subclass, which
 * registers observers and schedules rebinding. Every static inflate and bind factory resolves to
 * the controller_settings_subscription_premium layout, and the overloads without a component
 * argument pass the default data binding component.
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
import com.cylatra.tv.ui.settings.subscription.SubscriptionPremiumSettingsController;
import com.cylatra.tv.ui.settings.subscription.SubscriptionPremiumSettingsViewModel;

public abstract class ControllerSettingsSubscriptionPremiumBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read back by getHost and the subclass's rebind pass.
   */
  @Bindable
  protected SubscriptionPremiumSettingsController mHost;

  @Bindable
  protected SubscriptionPremiumSettingsViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks.
   */
  protected ControllerSettingsSubscriptionPremiumBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the host, observe it and request a rebind.
   */
  public abstract void setHost(@Nullable SubscriptionPremiumSettingsController host);

  @Nullable
  public SubscriptionPremiumSettingsController getHost() {
    return mHost;
  }

  public abstract void setViewModel(@Nullable SubscriptionPremiumSettingsViewModel viewModel);

  @Nullable
  public SubscriptionPremiumSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ControllerSettingsSubscriptionPremiumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerSettingsSubscriptionPremiumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it.
    return ViewDataBinding.<ControllerSettingsSubscriptionPremiumBinding>inflateInternal(inflater, R.layout.controller_settings_subscription_premium, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerSettingsSubscriptionPremiumBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerSettingsSubscriptionPremiumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false inflates the view detached from any parent.
    return ViewDataBinding.<ControllerSettingsSubscriptionPremiumBinding>inflateInternal(inflater, R.layout.controller_settings_subscription_premium, null, false, component);
  }

  public static ControllerSettingsSubscriptionPremiumBinding bind(@NonNull View view) {
    // Uses the default component, like the parameterless inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerSettingsSubscriptionPremiumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view. The cast holds only if the view came from this layout.
    return (ControllerSettingsSubscriptionPremiumBinding)bind(component, view, R.layout.controller_settings_subscription_premium);
  }
}
