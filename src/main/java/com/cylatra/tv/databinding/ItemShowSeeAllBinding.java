/*
 * Binding for the item_show_see_all layout, whose only variable is a click listener. Callers get
 * an instance from one of the inflate or bind factories, each of which ends in
 * ViewDataBinding.inflateInternal or bind with that layout. They then call setOnClick, which a
 * subclass implements.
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

/**
 * Holds mOnClick for the subclass; getOnClick returns it.
 */
public abstract class ItemShowSeeAllBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ItemShowSeeAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation also sets a dirty bit and requests a rebind, so assigning mOnClick directly
   * would not update the views.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemShowSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the DataBindingComponent from DataBindingUtil.getDefaultComponent, which is null
    // unless a default was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShowSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShowSeeAllBinding>inflateInternal(inflater, R.layout.item_show_see_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShowSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<ItemShowSeeAllBinding>inflateInternal(inflater, R.layout.item_show_see_all, null, false, component);
  }

  public static ItemShowSeeAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShowSeeAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShowSeeAllBinding)bind(component, view, R.layout.item_show_see_all);
  }
}
