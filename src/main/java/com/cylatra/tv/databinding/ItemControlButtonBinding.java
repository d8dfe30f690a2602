/*
 * Abstract binding for the control button item layout, holding a ControlButtonViewModel item and a
 * click listener with getters and leaving the setters to a subclass. It exposes no view fields.
 * The inflate and bind methods route to the library's inflateInternal or bind with
 * item_control_button, using the default binding component when none is given.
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
import com.cylatra.tv.ui.common.ControlButtonViewModel;

public abstract class ItemControlButtonBinding extends ViewDataBinding {
  /**
   * Null until the subclass setter stores a value; getItem and getOnClick return these fields as
   * they are.
   */
  @Bindable
  protected ControlButtonViewModel mItem;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Only forwards the count of observable slots; no views are passed in.
   */
  protected ItemControlButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ControlButtonViewModel getItem() {
    return mItem;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setItem(@Nullable ControlButtonViewModel item);

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @NonNull
  public static ItemControlButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component let the caller supply the binding component used by
   * adapters in place of the default one.
   */
  @Deprecated
  @NonNull
  public static ItemControlButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemControlButtonBinding>inflateInternal(inflater, R.layout.item_control_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemControlButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemControlButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemControlButtonBinding>inflateInternal(inflater, R.layout.item_control_button, null, false, component);
  }

  /**
   * Wraps a view of this layout that has already been inflated, using the default component.
   */
  public static ItemControlButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemControlButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemControlButtonBinding)bind(component, view, R.layout.item_control_button);
  }
}
