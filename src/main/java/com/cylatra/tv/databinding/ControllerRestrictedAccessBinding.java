/*
 * Declares the binding type for the restricted access layout, holding a RestrictedAccessController
 * host and a RestrictedAccessViewModel as bindable fields. Static factories inflate or bind
 * controller_restricted_access. Each overload without a component passes DataBindingUtil's default
 * component to its deprecated counterpart. Subclasses implement the two setters.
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
import com.cylatra.tv.ui.RestrictedAccessController;
import com.cylatra.tv.ui.RestrictedAccessViewModel;

public abstract class ControllerRestrictedAccessBinding extends ViewDataBinding {
  @Bindable
  protected RestrictedAccessController mHost;

  @Bindable
  protected RestrictedAccessViewModel mViewModel;

  protected ControllerRestrictedAccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHost(@Nullable RestrictedAccessController host);

  @Nullable
  public RestrictedAccessController getHost() {
    return mHost;
  }

  public abstract void setViewModel(@Nullable RestrictedAccessViewModel viewModel);

  @Nullable
  public RestrictedAccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ControllerRestrictedAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerRestrictedAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The parent and attachToRoot are passed straight through, so the caller decides whether the
    // new root is added to root.
    return (ControllerRestrictedAccessBinding)inflateInternal(inflater, R.layout.controller_restricted_access, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ControllerRestrictedAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerRestrictedAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached
    // anywhere.
    return (ControllerRestrictedAccessBinding)inflateInternal(inflater, R.layout.controller_restricted_access, null, false, bindingComponent);
  }

  public static ControllerRestrictedAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerRestrictedAccessBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for an already inflated view of the restricted access layout
    // and casts it to this type.
    return (ControllerRestrictedAccessBinding)bind(bindingComponent, view, R.layout.controller_restricted_access);
  }
}
