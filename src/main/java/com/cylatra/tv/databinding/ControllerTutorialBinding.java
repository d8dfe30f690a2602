/*
 * Declares the abstract binding for the tutorial layout. It exposes the cancel and continue
 * buttons as ScalingGlowLayout views and holds a TutorialController host and a TutorialViewModel
 * as bindable variables. It also offers static inflate and bind factories for that layout. A
 * subclass implements the two setters, and the getters return the stored fields.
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
import com.cylatra.tv.ui.TutorialController;
import com.cylatra.tv.ui.TutorialViewModel;
import com.cylatra.tv.ui.views.ScalingGlowLayout;

public abstract class ControllerTutorialBinding extends ViewDataBinding {

  /**
   * These are plain views taken from the layout, not included bindings, so the constructor only
   * stores them and does not call setContainedBinding.
   */
  @NonNull
  public final ScalingGlowLayout btnCancel;

  @NonNull
  public final ScalingGlowLayout btnContinue;

  @Bindable
  protected TutorialController mHost;

  /**
   * Null until setViewModel runs; getViewModel returns the field as it was stored.
   */
  @Bindable
  protected TutorialViewModel mViewModel;

  protected ControllerTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScalingGlowLayout btnCancel, ScalingGlowLayout btnContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
  }

  public abstract void setHost(@Nullable TutorialController host);

  @Nullable
  public TutorialController getHost() {
    return mHost;
  }

  public abstract void setViewModel(@Nullable TutorialViewModel viewModel);

  @Nullable
  public TutorialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ControllerTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated root view is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ControllerTutorialBinding>inflateInternal(inflater, R.layout.controller_tutorial, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ControllerTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached and with no parent, so the layout parameters on the layout's root element
    // are not applied.
    return ViewDataBinding.<ControllerTutorialBinding>inflateInternal(inflater, R.layout.controller_tutorial, null, false, bindingComponent);
  }

  public static ControllerTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerTutorialBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Builds the binding for an existing view from the tutorial layout; the cast narrows the
    // library's general result.
    return (ControllerTutorialBinding)bind(bindingComponent, view, R.layout.controller_tutorial);
  }
}
