/*
 * Declares the typed binding for the search history settings layout. It holds a bindable
 * SearchSettingsController host and a SearchSettingsViewModel, and exposes factories that inflate
 * R.layout.controller_settings_search_history or attach to a view already built from it. Fields
 * are read through the getters here, while assignment goes through the abstract setters, so the
 * concrete binding can track the host and schedule view updates. Every overload without a
 * component argument delegates to its sibling with DataBindingUtil's default component.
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
import com.cylatra.tv.ui.settings.search.SearchSettingsController;
import com.cylatra.tv.ui.settings.search.SearchSettingsViewModel;

public abstract class ControllerSettingsSearchHistoryBinding extends ViewDataBinding {
  /**
   * Assigned by the concrete setHost; it stays null until a host is set.
   */
  @Bindable
  protected SearchSettingsController mHost;

  @Bindable
  protected SearchSettingsViewModel mViewModel;

  protected ControllerSettingsSearchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding, which also registers the host for change tracking and
   * requests a rebind.
   */
  public abstract void setHost(@Nullable SearchSettingsController host);

  @Nullable
  public SearchSettingsController getHost() {
    return mHost;
  }

  /**
   * In the concrete binding this setter only records the reference.
   */
  public abstract void setViewModel(@Nullable SearchSettingsViewModel viewModel);

  @Nullable
  public SearchSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ControllerSettingsSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerSettingsSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return (ControllerSettingsSearchHistoryBinding)ViewDataBinding.<ControllerSettingsSearchHistoryBinding>inflateInternal(inflater, R.layout.controller_settings_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerSettingsSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerSettingsSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view.
    return (ControllerSettingsSearchHistoryBinding)ViewDataBinding.<ControllerSettingsSearchHistoryBinding>inflateInternal(inflater, R.layout.controller_settings_search_history, null, false, component);
  }

  public static ControllerSettingsSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerSettingsSearchHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view under this layout id and casts it to this type.
    return (ControllerSettingsSearchHistoryBinding)bind(component, view, R.layout.controller_settings_search_history);
  }
}
