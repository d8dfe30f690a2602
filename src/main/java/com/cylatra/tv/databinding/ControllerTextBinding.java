/*
 * Declares the abstract binding for the text layout. It holds one bindable host variable with its
 * getter, plus static inflate and bind factories that pass the text layout id to the data binding
 * library. The abstract setHost leaves storing the host and scheduling the rebind to a concrete
 * subclass.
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
import com.cylatra.tv.ui.common.TextController;

public abstract class ControllerTextBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setHost; getHost returns it unchanged, and it is null until a host
   * is set.
   */
  @Bindable
  protected TextController mHost;

  protected ControllerTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHost(@Nullable TextController host);

  @Nullable
  public TextController getHost() {
    return mHost;
  }

  @NonNull
  public static ControllerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil; the deprecated overloads let a
    // caller pass its own component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ControllerTextBinding>inflateInternal(inflater, R.layout.controller_text, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ControllerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ControllerTextBinding>inflateInternal(inflater, R.layout.controller_text, null, false, bindingComponent);
  }

  public static ControllerTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to build for the given view, and the cast
    // narrows the result.
    return (ControllerTextBinding)bind(bindingComponent, view, R.layout.controller_text);
  }
}
