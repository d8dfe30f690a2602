/*
 * Declares the binding for the login chooser layout. It exposes one view found by id,
 * btnLoginCode, as a final field and stores a single bindable host variable for the subclass to
 * bind. Every static inflate and bind overload resolves to the controller_auth_login_chooser
 * layout. The overloads without a component use DataBindingUtil's default component, and the
 * inflate overload without a parent returns an unattached view.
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
import com.cylatra.tv.ui.auth.LoginChooserController;
import com.cylatra.tv.ui.views.ScalingGlowLayout;

public abstract class ControllerAuthLoginChooserBinding extends ViewDataBinding {
  @NonNull
  public final ScalingGlowLayout btnLoginCode;

  @Bindable
  protected LoginChooserController mHost;

  /**
   * _localFieldCount is the number of observable slots reserved in the base class. The
   * implementation passes 1, for the host.
   */
  protected ControllerAuthLoginChooserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScalingGlowLayout btnLoginCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginCode = btnLoginCode;
  }

  @Nullable
  public LoginChooserController getHost() {
    return mHost;
  }

  /**
   * Left abstract so the implementation can raise its dirty flag and request a rebind.
   */
  public abstract void setHost(@Nullable LoginChooserController host);

  @NonNull
  public static ControllerAuthLoginChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerAuthLoginChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerAuthLoginChooserBinding>inflateInternal(inflater, R.layout.controller_auth_login_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerAuthLoginChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerAuthLoginChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns the inflated view detached.
    return ViewDataBinding.<ControllerAuthLoginChooserBinding>inflateInternal(inflater, R.layout.controller_auth_login_chooser, null, false, component);
  }

  public static ControllerAuthLoginChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerAuthLoginChooserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout rather than creating a new hierarchy.
    return (ControllerAuthLoginChooserBinding)bind(component, view, R.layout.controller_auth_login_chooser);
  }
}
