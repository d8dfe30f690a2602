/*
 * Abstract base of the fragment_player binding that holds the views and the host and viewModel
 * variables and provides the factory methods. The views are final fields, assigned once in the
 * constructor that the generated Impl calls. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.fragment_player. The bind overloads wrap a view
 * that is already inflated. Overloads without a component use DataBindingUtil.getDefaultComponent.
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
import com.cylatra.tv.playback.VideoSurfaceView;
import com.cylatra.tv.ui.player.PlayerFragment;
import com.cylatra.tv.ui.player.PlayerViewModel;

/**
 * Typed view holder for R.layout.fragment_player: the video display, the containers the player's
 * child fragments go into, the gradients behind the channel lists, and the host and viewModel
 * variables. The views come in the order FragmentPlayerBindingImpl passes them.
 */
public abstract class FragmentPlayerBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor and is never null after it.
   */
  @NonNull
  public final FrameLayout containerChannelList;

  @NonNull
  public final FrameLayout containerChannelListZapping;

  @NonNull
  public final FrameLayout containerControls;

  @NonNull
  public final FrameLayout containerFeed;

  @NonNull
  public final VideoSurfaceView display;

  @NonNull
  public final FrameLayout gradientChannelList;

  @NonNull
  public final FrameLayout gradientChannelListZapping;

  @Bindable
  protected PlayerFragment mHost;

  @Bindable
  protected PlayerViewModel mViewModel;

  protected FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerChannelList, FrameLayout containerChannelListZapping,
      FrameLayout containerControls, FrameLayout containerFeed, VideoSurfaceView display,
      FrameLayout gradientChannelList, FrameLayout gradientChannelListZapping) {
    // _localFieldCount tells ViewDataBinding how many observable variables the Impl tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned in the order of the constructor's parameters, which must match the order the Impl
    // passes its mapped views in.
    this.containerChannelList = containerChannelList;
    this.containerChannelListZapping = containerChannelListZapping;
    this.containerControls = containerControls;
    this.containerFeed = containerFeed;
    this.display = display;
    this.gradientChannelList = gradientChannelList;
    this.gradientChannelListZapping = gradientChannelListZapping;
  }

  /**
   * Implemented by the generated Impl, which stores the value in mHost.
   */
  public abstract void setHost(@Nullable PlayerFragment host);

  @Nullable
  public PlayerFragment getHost() {
    return mHost;
  }

  /**
   * Implemented by the generated Impl, which stores the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable PlayerViewModel viewModel);

  @Nullable
  public PlayerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view is inflated without layout params from a container and is not
    // attached.
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, null, false, component);
  }

  public static FragmentPlayerBinding bind(@NonNull View view) {
    // For a view that was inflated from fragment_player without binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id given here matching the view's layout.
    return (FragmentPlayerBinding)bind(component, view, R.layout.fragment_player);
  }
}
