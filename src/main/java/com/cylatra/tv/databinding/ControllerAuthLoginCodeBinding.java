/*
 * Declares the binding for the login code layout, which exposes no views by id and only two
 * bindable variables. Those are a host controller and a view model, each with a getter and an
 * abstract setter for the implementing subclass. The static inflate overloads inflate
 * controller_auth_login_code, and bind attaches to an existing view inflated from that layout. The
 * overloads that omit a component use DataBindingUtil's default component.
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
import com.cylatra.tv.ui.auth.LoginCodeController;
import com.cylatra.tv.ui.auth.LoginCodeViewModel;

public abstract class ControllerAuthLoginCodeBinding extends ViewDataBinding {
  @Bindable
  protected LoginCodeController mHost;

  @Bindable
  protected LoginCodeViewModel mViewModel;

  /**
   * Only the base arguments are needed because the layout exposes no views by id. _localFieldCount
   * is the number of observable slots reserved for tracking changes.
   */
  protected ControllerAuthLoginCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public LoginCodeController getHost() {
    return mHost;
  }

  /**
   * Abstract, so the implementing subclass decides how the change is recorded and rebound; the
   * same applies to setViewModel.
   */
  public abstract void setHost(@Nullable LoginCodeController host);

  @Nullable
  public LoginCodeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable LoginCodeViewModel viewModel);

  @NonNull
  public static ControllerAuthLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerAuthLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerAuthLoginCodeBinding>inflateInternal(inflater, R.layout.controller_auth_login_code, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerAuthLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerAuthLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<ControllerAuthLoginCodeBinding>inflateInternal(inflater, R.layout.controller_auth_login_code, null, false, component);
  }

  public static ControllerAuthLoginCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerAuthLoginCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from controller_auth_login_code instead of inflating a new
    // one.
    return (ControllerAuthLoginCodeBinding)bind(component, view, R.layout.controller_auth_login_code);
  }
}
