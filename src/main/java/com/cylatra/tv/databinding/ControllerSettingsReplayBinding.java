/*
 * Declares the typed binding for the replay settings layout. It holds two bindable variables, a
 * controller host and a view model, and offers static factories that either inflate the layout or
 * attach to a view that is already inflated. The setters are supplied by a subclass, so reads go
 * through the getters here and writes must go through the subclass, which refreshes the views.
 * Every factory ends in inflateInternal or bind with R.layout.controller_settings_replay, and
 * passes the default binding component when none is given.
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
import com.cylatra.tv.ui.settings.replay.ReplaySettingsController;
import com.cylatra.tv.ui.settings.replay.ReplaySettingsViewModel;

public abstract class ControllerSettingsReplayBinding extends ViewDataBinding {
  /**
   * Only the subclass setter assigns this field, and the getter returns it as it is, which may be
   * null.
   */
  @Bindable
  protected ReplaySettingsController mHost;

  @Bindable
  protected ReplaySettingsViewModel mViewModel;

  protected ControllerSettingsReplayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so the concrete binding can register the host for change tracking and schedule a
   * rebind when a host is assigned.
   */
  public abstract void setHost(@Nullable ReplaySettingsController host);

  @Nullable
  public ReplaySettingsController getHost() {
    return mHost;
  }

  public abstract void setViewModel(@Nullable ReplaySettingsViewModel viewModel);

  @Nullable
  public ReplaySettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ControllerSettingsReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerSettingsReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ControllerSettingsReplayBinding)ViewDataBinding.<ControllerSettingsReplayBinding>inflateInternal(inflater, R.layout.controller_settings_replay, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerSettingsReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerSettingsReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ControllerSettingsReplayBinding)ViewDataBinding.<ControllerSettingsReplayBinding>inflateInternal(inflater, R.layout.controller_settings_replay, null, false, component);
  }

  public static ControllerSettingsReplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerSettingsReplayBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view under this layout id and narrows it to this type.
    return (ControllerSettingsReplayBinding)bind(component, view, R.layout.controller_settings_replay);
  }
}
