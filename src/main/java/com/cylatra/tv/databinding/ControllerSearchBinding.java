/*
 * Declares the binding type for the search layout. It exposes the flexbox, search bar and header
 * text view, and holds a SearchController host and a SearchViewModel; a subclass must implement
 * their setters. The static inflate overloads create the controller_search layout through
 * inflateInternal, using the default binding component unless the deprecated overloads pass one.
 * bind attaches a binding to a view already inflated from that layout.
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
import androidx.leanback.widget.SearchEditText;

import com.google.android.flexbox.FlexboxLayout;
import com.cylatra.tv.R;
import com.cylatra.tv.ui.search.SearchController;
import com.cylatra.tv.ui.search.SearchViewModel;

public abstract class ControllerSearchBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final SearchEditText searchBar;

  @NonNull
  public final TextView tvHeader;

  /**
   * Read through getHost; only the subclass's setHost writes it.
   */
  @Bindable
  protected SearchController mHost;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ControllerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexbox, SearchEditText searchBar, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexbox = flexbox;
    this.searchBar = searchBar;
    this.tvHeader = tvHeader;
  }

  public abstract void setHost(@Nullable SearchController host);

  @Nullable
  public SearchController getHost() {
    return mHost;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ControllerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; with attachToRoot true, the inflated view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerSearchBinding>inflateInternal(inflater, R.layout.controller_search, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back unattached and the caller must add it.
    return ViewDataBinding.<ControllerSearchBinding>inflateInternal(inflater, R.layout.controller_search, null, false, component);
  }

  public static ControllerSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControllerSearchBinding)bind(component, view, R.layout.controller_search);
  }
}
