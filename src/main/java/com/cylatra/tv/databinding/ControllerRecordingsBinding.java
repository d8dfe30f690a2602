/*
 * Declares the typed binding for the recordings layout: a header frame, a vertical grid, and
 * bindable host and view-model slots. Its static inflate and bind helpers all use
 * R.layout.controller_recordings, and its setters are abstract, left to a subclass.
 */
package com.cylatra.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.cylatra.tv.R;

public abstract class ControllerRecordingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout header;

  @NonNull
  public final VerticalGridView recyclerView;

  @Bindable
  protected com.cylatra.tv.ui.recordings.RecordingsController mHost;

  @Bindable
  protected com.cylatra.tv.ui.recordings.RecordingsViewModel mViewModel;

  /**
   * Receives views that have already been located; the local field count tells the base class how
   * many observed objects it tracks.
   */
  protected ControllerRecordingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout header, VerticalGridView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
  }

  public abstract void setHost(
      @Nullable com.cylatra.tv.ui.recordings.RecordingsController Host);

  /**
   * Returns the last stored host, which is null until it is assigned.
   */
  @Nullable
  public com.cylatra.tv.ui.recordings.RecordingsController getHost() {
    return mHost;
  }

  public abstract void setViewModel(
      @Nullable com.cylatra.tv.ui.recordings.RecordingsViewModel ViewModel);

  @Nullable
  public com.cylatra.tv.ui.recordings.RecordingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ControllerRecordingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerRecordingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ControllerRecordingsBinding>inflateInternal(inflater, R.layout.controller_recordings, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerRecordingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerRecordingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and sized by its own layout parameters.
    return ViewDataBinding.<ControllerRecordingsBinding>inflateInternal(inflater, R.layout.controller_recordings, null, false, component);
  }

  public static ControllerRecordingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerRecordingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base bind finds or creates; the view must come from
    // controller_recordings.
    return (ControllerRecordingsBinding)bind(component, view, R.layout.controller_recordings);
  }
}
