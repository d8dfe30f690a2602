/*
 * Declares the binding type for one replay setup grid item. It holds the bound
 * ReplaySetupItemViewModel and offers factories that inflate or bind the
 * controller_replay_setup_item layout. Each overload without a component argument delegates to a
 * deprecated one, passing DataBindingUtil's default component, and subclasses supply setItem.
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
import com.cylatra.tv.ui.replay.ReplaySetupItemViewModel;

public abstract class ControllerReplaySetupItemBinding extends ViewDataBinding {
  @Bindable
  protected ReplaySetupItemViewModel mItem;

  protected ControllerReplaySetupItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ControllerReplaySetupItemBindingImpl implements this by registering the item for change
   * observation, storing it and requesting a rebind.
   */
  public abstract void setItem(@Nullable ReplaySetupItemViewModel item);

  @Nullable
  public ReplaySetupItemViewModel getItem() {
    // Returns the stored item as it is, null until one has been set.
    return mItem;
  }

  @NonNull
  public static ControllerReplaySetupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerReplaySetupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ControllerReplaySetupItemBinding)inflateInternal(inflater, R.layout.controller_replay_setup_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ControllerReplaySetupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerReplaySetupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached
    // anywhere.
    return (ControllerReplaySetupItemBinding)inflateInternal(inflater, R.layout.controller_replay_setup_item, null, false, bindingComponent);
  }

  public static ControllerReplaySetupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerReplaySetupItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for a view that was already inflated, identified by the item
    // layout resource, and casts it to this type.
    return (ControllerReplaySetupItemBinding)bind(bindingComponent, view, R.layout.controller_replay_setup_item);
  }
}
