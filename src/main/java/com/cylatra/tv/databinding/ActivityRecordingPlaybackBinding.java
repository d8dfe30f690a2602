/*
 * Exposes the activity_recording_playback layout's player container as a final field and holds the
 * host activity and view model as @Bindable variables with abstract setters. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_recording_playback, and
 * bind wraps a view that is already inflated. Overloads that omit the component use
 * DataBindingUtil's default.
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

import com.cylatra.tv.R;
import com.cylatra.tv.ui.recordings.RecordingPlaybackActivity;
import com.cylatra.tv.ui.recordings.RecordingPlaybackViewModel;

public abstract class ActivityRecordingPlaybackBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerPlayer;

  @Bindable
  protected RecordingPlaybackActivity mHost;

  @Bindable
  protected RecordingPlaybackViewModel mViewModel;

  /**
   * _localFieldCount is passed through to the base class, and the container is the view the
   * subclass looked up.
   */
  protected ActivityRecordingPlaybackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerPlayer = containerPlayer;
  }

  public abstract void setHost(@Nullable RecordingPlaybackActivity host);

  @Nullable
  public RecordingPlaybackActivity getHost() {
    return mHost;
  }

  public abstract void setViewModel(@Nullable RecordingPlaybackViewModel viewModel);

  @Nullable
  public RecordingPlaybackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRecordingPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, taking the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecordingPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; in either case root supplies the layout
    // params.
    return ViewDataBinding.<ActivityRecordingPlaybackBinding>inflateInternal(inflater, R.layout.activity_recording_playback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordingPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecordingPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no parent layout params.
    return ViewDataBinding.<ActivityRecordingPlaybackBinding>inflateInternal(inflater, R.layout.activity_recording_playback, null, false, component);
  }

  public static ActivityRecordingPlaybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordingPlaybackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecordingPlaybackBinding)bind(component, view, R.layout.activity_recording_playback);
  }
}
