/*
 * Declares the binding type for the item_dialog_button layout. It holds one bindable DialogButton
 * with a getter, leaves setItem to the concrete subclass, and offers static factories that inflate
 * the layout or bind an existing view.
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
import com.cylatra.tv.ui.DialogButton;

public abstract class ItemDialogButtonBinding extends ViewDataBinding {
  /**
   * This is set only through the subclass's setItem, and getItem returns it as is.
   */
  @Bindable
  protected DialogButton mItem;

  protected ItemDialogButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DialogButton Item);

  @Nullable
  public DialogButton getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDialogButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_dialog_button and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<ItemDialogButtonBinding>inflateInternal(inflater, R.layout.item_dialog_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back unattached.
    return ViewDataBinding.<ItemDialogButtonBinding>inflateInternal(inflater, R.layout.item_dialog_button, null, false, component);
  }

  public static ItemDialogButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the lookup binds the view as item_dialog_button.
    return (ItemDialogButtonBinding)bind(component, view, R.layout.item_dialog_button);
  }
}
