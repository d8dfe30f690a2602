/*
 * Typed handle for the item_feed_row_playback layout. It holds eleven view references, three
 * bindable variables (the row item, the hosting fragment and the feed view model), and static
 * factories that inflate that layout or attach to a view already inflated from it. The setters are
 * abstract, so the concrete subclass decides how changes are tracked and pushed to the views. The
 * getters only return the last value a setter stored, or null before any call.
 */
package com.cylatra.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.R;
import com.cylatra.tv.ui.player.feed.FeedFragment;
import com.cylatra.tv.ui.player.feed.FeedViewModel;
import com.cylatra.tv.ui.player.feed.items.FeedRowPlaybackViewModel;

public abstract class ItemFeedRowPlaybackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView indicatorCurrent;

  @NonNull
  public final ImageView ivChannelLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvCurrentTimeLeft;

  @NonNull
  public final TextView tvCurrentTitle;

  @NonNull
  public final TextView tvNextTime;

  @NonNull
  public final TextView tvNextTitle;

  @NonNull
  public final TextView tvPreviousTime;

  @NonNull
  public final TextView tvPreviousTitle;

  /**
   * Backing fields for the bindable variables. They are protected so subclass setters can assign
   * them, and they stay null until the matching setter runs.
   */
  @Bindable
  protected FeedRowPlaybackViewModel mItem;

  @Bindable
  protected FeedFragment mHost;

  @Bindable
  protected FeedViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. Each view
   * argument is stored as given and becomes the matching public final field.
   */
  protected ItemFeedRowPlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView indicatorCurrent, ImageView ivChannelLogo, ProgressBar progressBar,
      FrameLayout progressBarContainer, TextView tvCurrentTime, TextView tvCurrentTimeLeft,
      TextView tvCurrentTitle, TextView tvNextTime, TextView tvNextTitle, TextView tvPreviousTime,
      TextView tvPreviousTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorCurrent = indicatorCurrent;
    this.ivChannelLogo = ivChannelLogo;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.tvCurrentTime = tvCurrentTime;
    this.tvCurrentTimeLeft = tvCurrentTimeLeft;
    this.tvCurrentTitle = tvCurrentTitle;
    this.tvNextTime = tvNextTime;
    this.tvNextTitle = tvNextTitle;
    this.tvPreviousTime = tvPreviousTime;
    this.tvPreviousTitle = tvPreviousTitle;
  }

  /**
   * The subclass stores the value in mItem, registers for its changes and schedules a rebind. Null
   * is accepted.
   */
  public abstract void setItem(@Nullable FeedRowPlaybackViewModel item);

  @Nullable
  public FeedRowPlaybackViewModel getItem() {
    return mItem;
  }

  public abstract void setHost(@Nullable FeedFragment host);

  @Nullable
  public FeedFragment getHost() {
    return mHost;
  }

  public abstract void setViewModel(@Nullable FeedViewModel viewModel);

  @Nullable
  public FeedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFeedRowPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, which DataBindingUtil reports as null unless
    // one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedRowPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_feed_row_playback and wraps the result in this type. With
    // attachToRoot true the new view is also added to root.
    return ViewDataBinding.<ItemFeedRowPlaybackBinding>inflateInternal(inflater, R.layout.item_feed_row_playback, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedRowPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedRowPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false creates the row without a parent, as an adapter does
    // before the row is added to a list.
    return ViewDataBinding.<ItemFeedRowPlaybackBinding>inflateInternal(inflater, R.layout.item_feed_row_playback, null, false, component);
  }

  public static ItemFeedRowPlaybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedRowPlaybackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from item_feed_row_playback; a view from
    // another layout cannot yield this binding type.
    return (ItemFeedRowPlaybackBinding)bind(component, view, R.layout.item_feed_row_playback);
  }
}
