/*
 * Declares the typed binding for the zapping settings layout. It exposes the button container as a
 * public field and holds the host controller and view model as bindable properties, whose setters
 * a subclass provides. Its inflate and bind factories all resolve to the
 * controller_settings_zapping layout, with the default component used when none is given.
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
import com.cylatra.tv.ui.settings.zapping.ZappingSettingsController;
import com.cylatra.tv.ui.settings.zapping.ZappingSettingsViewModel;
import com.cylatra.tv.ui.views.FocusedChildIndexLinearLayout;

public abstract class ControllerSettingsZappingBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass locates.
   */
  @NonNull
  public final FocusedChildIndexLinearLayout containerButtons;

  @Bindable
  protected ZappingSettingsController mHost;

  @Bindable
  protected ZappingSettingsViewModel mViewModel;

  /**
   * The subclass passes its observable slot count and the located button container.
   */
  protected ControllerSettingsZappingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FocusedChildIndexLinearLayout containerButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerButtons = containerButtons;
  }

  /**
   * Implementations store and observe the host and schedule a rebind.
   */
  public abstract void setHost(@Nullable ZappingSettingsController host);

  @Nullable
  public ZappingSettingsController getHost() {
    return mHost;
  }

  /**
   * Implementations store and observe the view model in the same way.
   */
  public abstract void setViewModel(@Nullable ZappingSettingsViewModel viewModel);

  @Nullable
  public ZappingSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ControllerSettingsZappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerSettingsZappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ControllerSettingsZappingBinding>inflateInternal(inflater, R.layout.controller_settings_zapping, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerSettingsZappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerSettingsZappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment.
    return ViewDataBinding.<ControllerSettingsZappingBinding>inflateInternal(inflater, R.layout.controller_settings_zapping, null, false, component);
  }

  public static ControllerSettingsZappingBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerSettingsZappingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ControllerSettingsZappingBinding)bind(component, view, R.layout.controller_settings_zapping);
  }
}
