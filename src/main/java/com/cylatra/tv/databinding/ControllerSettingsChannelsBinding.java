/*
 * Declares the binding for the channel settings layout. It exposes the button row as a public
 * field and holds a host controller and a view model as bindable state. Subclasses implement the
 * two setters. The static helpers either inflate R.layout.controller_settings_channels or bind a
 * view that is already inflated, and use the default binding component unless one is passed.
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
import com.cylatra.tv.ui.settings.channels.ChannelsSettingsController;
import com.cylatra.tv.ui.settings.channels.ChannelsSettingsViewModel;
import com.cylatra.tv.ui.views.FocusedChildIndexLinearLayout;

public abstract class ControllerSettingsChannelsBinding extends ViewDataBinding {
  @NonNull
  public final FocusedChildIndexLinearLayout containerButtons;

  @Bindable
  protected ChannelsSettingsController mHost;

  @Bindable
  protected ChannelsSettingsViewModel mViewModel;

  protected ControllerSettingsChannelsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FocusedChildIndexLinearLayout containerButtons) {
    // The local field count tells the base class how many observable objects the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerButtons = containerButtons;
  }

  public abstract void setHost(@Nullable ChannelsSettingsController Host);

  @Nullable
  public ChannelsSettingsController getHost() {
    return mHost;
  }

  public abstract void setViewModel(@Nullable ChannelsSettingsViewModel ViewModel);

  @Nullable
  public ChannelsSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ControllerSettingsChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerSettingsChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the channel settings layout, attached to root only when attachToRoot is true.
    return ViewDataBinding.<ControllerSettingsChannelsBinding>inflateInternal(inflater, R.layout.controller_settings_channels, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerSettingsChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerSettingsChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<ControllerSettingsChannelsBinding>inflateInternal(inflater, R.layout.controller_settings_channels, null, false, component);
  }

  public static ControllerSettingsChannelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerSettingsChannelsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view under the channel settings layout ID and casts the result to this
    // type.
    return (ControllerSettingsChannelsBinding)bind(component, view, R.layout.controller_settings_channels);
  }
}
