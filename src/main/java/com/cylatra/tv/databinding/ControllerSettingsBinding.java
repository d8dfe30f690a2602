/*
 * Declares the binding for the settings screen layout. It exposes the section container, the
 * vertical grid of sections and the title view as public fields, and holds the host controller and
 * view model as bindable state. Subclasses supply setHost and setViewModel. The static inflate and
 * bind helpers produce instances for R.layout.controller_settings, either by inflating the layout
 * or by attaching to a view that is already inflated, and use the default component when none is
 * given.
 */
package com.cylatra.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.cylatra.tv.R;
import com.cylatra.tv.ui.settings.SettingsController;
import com.cylatra.tv.ui.settings.SettingsViewModel;

import net.zenvevik.progresslayouts.ProgressFrameLayout;

public abstract class ControllerSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressFrameLayout containerSection;

  @NonNull
  public final VerticalGridView recyclerViewSections;

  @NonNull
  public final TextView title;

  /**
   * Read back by getHost; only the subclass setter writes it.
   */
  @Bindable
  protected SettingsController mHost;

  @Bindable
  protected SettingsViewModel mViewModel;

  protected ControllerSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressFrameLayout containerSection, VerticalGridView recyclerViewSections, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerSection = containerSection;
    this.recyclerViewSections = recyclerViewSections;
    this.title = title;
  }

  public abstract void setHost(@Nullable SettingsController Host);

  @Nullable
  public SettingsController getHost() {
    return mHost;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel ViewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ControllerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the settings layout and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ControllerSettingsBinding>inflateInternal(inflater, R.layout.controller_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<ControllerSettingsBinding>inflateInternal(inflater, R.layout.controller_settings, null, false, component);
  }

  public static ControllerSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view under the settings layout ID and casts the result to this type.
    return (ControllerSettingsBinding)bind(component, view, R.layout.controller_settings);
  }
}
