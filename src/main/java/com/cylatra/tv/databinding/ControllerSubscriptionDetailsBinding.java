/*
 * Declares the typed binding for the controller_subscription_details layout, exposing the monthly
 * and yearly buttons and bindable host and view model fields. Static inflate and bind methods
 * produce a binding for that layout, using the component from DataBindingUtil unless a deprecated
 * overload passes one.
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
import com.cylatra.tv.ui.subscription.SubscriptionDetailsController;
import com.cylatra.tv.ui.subscription.SubscriptionDetailsViewModel;
import com.cylatra.tv.ui.views.ScalingGlowLayout;

public abstract class ControllerSubscriptionDetailsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ScalingGlowLayout btnMonthly;

  @NonNull
  public final ScalingGlowLayout btnYearly;

  /**
   * The host last passed to setHost; it stays null until one is set.
   */
  @Bindable
  protected SubscriptionDetailsController mHost;

  @Bindable
  protected SubscriptionDetailsViewModel mViewModel;

  /**
   * The subclass supplies how many observable slots it tracks and the two buttons it has already
   * mapped.
   */
  protected ControllerSubscriptionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScalingGlowLayout btnMonthly, ScalingGlowLayout btnYearly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMonthly = btnMonthly;
    this.btnYearly = btnYearly;
  }

  /**
   * Implemented in ControllerSubscriptionDetailsBindingImpl, where a new host re-targets both
   * button click listeners.
   */
  public abstract void setHost(@Nullable SubscriptionDetailsController Host);

  @Nullable
  public SubscriptionDetailsController getHost() {
    return mHost;
  }

  /**
   * Implemented in ControllerSubscriptionDetailsBindingImpl, where a new view model refreshes the
   * name, the logo and both price labels.
   */
  public abstract void setViewModel(@Nullable SubscriptionDetailsViewModel ViewModel);

  @Nullable
  public SubscriptionDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ControllerSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument paths end here by inflating controller_subscription_details.
    return ViewDataBinding.<ControllerSubscriptionDetailsBinding>inflateInternal(inflater, R.layout.controller_subscription_details, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the view comes back unattached.
    return ViewDataBinding.<ControllerSubscriptionDetailsBinding>inflateInternal(inflater, R.layout.controller_subscription_details, null, false, component);
  }

  public static ControllerSubscriptionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerSubscriptionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from
    // controller_subscription_details.
    return (ControllerSubscriptionDetailsBinding)bind(component, view, R.layout.controller_subscription_details);
  }
}
