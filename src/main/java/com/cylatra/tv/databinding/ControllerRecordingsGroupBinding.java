/*
 * Declares the typed view handles and bindable variables of the recordings group layout, plus the
 * static entry points that inflate or bind it. The constructor stores the button container, header
 * and grid that a subclass passes in. The view model and host fields stay empty until the abstract
 * setters are called. Each inflate and bind overload ends in the library's inflateInternal or bind
 * with the controller_recordings_group layout, and the shorter overloads fill in the default
 * binding component.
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

import com.cylatra.tv.R;
import com.cylatra.tv.ui.recordings.RecordingsGroupController;
import com.cylatra.tv.ui.recordings.RecordingsGroupViewModel;
import com.cylatra.tv.ui.views.CustomVerticalGridView;
import com.cylatra.tv.ui.views.FocusedChildIndexLinearLayout;

public abstract class ControllerRecordingsGroupBinding extends ViewDataBinding {
  @NonNull
  public final FocusedChildIndexLinearLayout containerButtons;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final CustomVerticalGridView recyclerView;

  @Bindable
  protected RecordingsGroupViewModel mViewModel;

  @Bindable
  protected RecordingsGroupController mHost;

  /**
   * _localFieldCount tells the base class how many observable variables the subclass registers;
   * the three views arrive already found and cast.
   */
  protected ControllerRecordingsGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FocusedChildIndexLinearLayout containerButtons, LinearLayout header,
      CustomVerticalGridView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerButtons = containerButtons;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass stores the value in mViewModel and schedules a rebind; the getter below only
   * returns that field, which is null before any set.
   */
  public abstract void setViewModel(@Nullable RecordingsGroupViewModel viewModel);

  @Nullable
  public RecordingsGroupViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHost(@Nullable RecordingsGroupController host);

  @Nullable
  public RecordingsGroupController getHost() {
    return mHost;
  }

  @NonNull
  public static ControllerRecordingsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerRecordingsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ControllerRecordingsGroupBinding)inflateInternal(inflater, R.layout.controller_recordings_group, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ControllerRecordingsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerRecordingsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes no parent, so the returned tree is detached and has no parent layout parameters.
    return (ControllerRecordingsGroupBinding)inflateInternal(inflater, R.layout.controller_recordings_group, null, false, _bindingComponent);
  }

  public static ControllerRecordingsGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerRecordingsGroupBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds a view tree already inflated from controller_recordings_group instead of inflating a
    // new one.
    return (ControllerRecordingsGroupBinding)bind(_bindingComponent, view, R.layout.controller_recordings_group);
  }
}
