/*
 * Declares typed handles for the replay setup layout (a ScalingGlowLayout button, a header and a
 * VerticalGridView) along with the replay setup view model and host it binds to. The abstract
 * setters leave storing and rebinding to a subclass, and the getters return whatever was last
 * stored, which is null before any set. The inflate and bind overloads follow the same pattern as
 * the recordings group binding, each ending in inflateInternal or bind with the
 * controller_replay_setup layout.
 */
package com.cylatra.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.cylatra.tv.R;
import com.cylatra.tv.ui.replay.ReplaySetupController;
import com.cylatra.tv.ui.replay.ReplaySetupViewModel;
import com.cylatra.tv.ui.views.ScalingGlowLayout;

public abstract class ControllerReplaySetupBinding extends ViewDataBinding {
  @NonNull
  public final ScalingGlowLayout btnActivateAll;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final VerticalGridView recyclerView;

  @Bindable
  protected ReplaySetupViewModel mViewModel;

  @Bindable
  protected ReplaySetupController mHost;

  /**
   * The subclass finds and casts the three views before calling this; _localFieldCount is how many
   * observable variables it will register.
   */
  protected ControllerReplaySetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScalingGlowLayout btnActivateAll, LinearLayout header, VerticalGridView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivateAll = btnActivateAll;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ReplaySetupViewModel viewModel);

  @Nullable
  public ReplaySetupViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHost(@Nullable ReplaySetupController host);

  @Nullable
  public ReplaySetupController getHost() {
    return mHost;
  }

  @NonNull
  public static ControllerReplaySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a binding component argument, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerReplaySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ControllerReplaySetupBinding)inflateInternal(inflater, R.layout.controller_replay_setup, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ControllerReplaySetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerReplaySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent, so the root has no parent layout parameters and is attached
    // nowhere.
    return (ControllerReplaySetupBinding)inflateInternal(inflater, R.layout.controller_replay_setup, null, false, _bindingComponent);
  }

  public static ControllerReplaySetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerReplaySetupBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds an already inflated controller_replay_setup view tree instead of inflating a new one.
    return (ControllerReplaySetupBinding)bind(_bindingComponent, view, R.layout.controller_replay_setup);
  }
}
