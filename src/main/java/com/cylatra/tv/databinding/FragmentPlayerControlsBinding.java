/*
 * Declares the binding for the player controls layout: one final field per view with an id, plus
 * the two bindable variables host and viewModel. The constructor receives the views already
 * resolved by a subclass and registers the two included show layouts as child bindings. Subclasses
 * must implement setHost and setViewModel, while the static inflate and bind methods create or
 * attach an instance for R.layout.fragment_player_controls.
 */
package com.cylatra.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.R;
import com.cylatra.tv.ui.player.controls.BasePlayerControlsFragment;
import com.cylatra.tv.ui.player.controls.BasePlayerControlsViewModel;
import com.cylatra.tv.ui.views.FocusedChildIndexLinearLayout;
import com.cylatra.tv.ui.views.GlowLayout;

public abstract class FragmentPlayerControlsBinding extends ViewDataBinding {
  @NonNull
  public final FocusedChildIndexLinearLayout containerButtons;

  @NonNull
  public final FrameLayout containerProgressBar;

  @NonNull
  public final RelativeLayout containerSeekHandle;

  @NonNull
  public final ImageView indicatorCurrent;

  @NonNull
  public final ImageView indicatorSeekBackward;

  @NonNull
  public final ImageView indicatorSeekForward;

  @NonNull
  public final ImageView ivChannelLogo;

  @NonNull
  public final ItemShowBinding nextShow;

  @NonNull
  public final ItemShowBinding previousShow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final GlowLayout seekHandle;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView tvIndicatorSeek;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  @Bindable
  protected BasePlayerControlsFragment mHost;

  @Bindable
  protected BasePlayerControlsViewModel mViewModel;

  /**
   * _localFieldCount is passed on to the base class, which sizes its table of observed fields with
   * it.
   */
  protected FragmentPlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FocusedChildIndexLinearLayout containerButtons, FrameLayout containerProgressBar,
      RelativeLayout containerSeekHandle, ImageView indicatorCurrent,
      ImageView indicatorSeekBackward, ImageView indicatorSeekForward, ImageView ivChannelLogo,
      ItemShowBinding nextShow, ItemShowBinding previousShow, ProgressBar progressBar,
      GlowLayout seekHandle, ImageView thumbnail, TextView tvIndicatorSeek, TextView tvTimeEnd,
      TextView tvTimeStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerButtons = containerButtons;
    this.containerProgressBar = containerProgressBar;
    this.containerSeekHandle = containerSeekHandle;
    this.indicatorCurrent = indicatorCurrent;
    this.indicatorSeekBackward = indicatorSeekBackward;
    this.indicatorSeekForward = indicatorSeekForward;
    this.ivChannelLogo = ivChannelLogo;
    this.nextShow = nextShow;
    // Registering the included previous and next show bindings as children lets this binding's
    // lifecycle and pending-binding work reach them too.
    setContainedBinding(this.nextShow);
    this.previousShow = previousShow;
    setContainedBinding(this.previousShow);
    this.progressBar = progressBar;
    this.seekHandle = seekHandle;
    this.thumbnail = thumbnail;
    this.tvIndicatorSeek = tvIndicatorSeek;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  /**
   * Implemented by a subclass, which decides how setting host affects the bound views.
   */
  public abstract void setHost(@Nullable BasePlayerControlsFragment host);

  @Nullable
  public BasePlayerControlsFragment getHost() {
    return mHost;
  }

  /**
   * Implemented by a subclass, which is expected to observe the view model and request rebinding.
   */
  public abstract void setViewModel(@Nullable BasePlayerControlsViewModel viewModel);

  @Nullable
  public BasePlayerControlsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. attachToRoot has the same meaning as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerControlsBinding>inflateInternal(inflater, R.layout.fragment_player_controls, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerControlsBinding>inflateInternal(inflater, R.layout.fragment_player_controls, null, false, component);
  }

  /**
   * Used on a view already inflated from fragment_player_controls. The other overload casts the
   * result to this type.
   */
  public static FragmentPlayerControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerControlsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlayerControlsBinding)bind(component, view, R.layout.fragment_player_controls);
  }
}
