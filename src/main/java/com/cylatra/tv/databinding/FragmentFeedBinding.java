/*
 * Base binding for the feed layout. It holds the grid view and the host and viewModel fields, and
 * leaves the setters that store them and schedule rebinds to the implementing class. Each inflate
 * and bind overload ends in inflateInternal or the three-argument bind, using the default
 * component unless one is given, so every route yields a binding for R.layout.fragment_feed.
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
import androidx.leanback.widget.VerticalGridView;

import com.cylatra.tv.R;
import com.cylatra.tv.ui.player.feed.FeedFragment;
import com.cylatra.tv.ui.player.feed.FeedViewModel;

/**
 * Typed view holder for R.layout.fragment_feed: the vertical grid of feed rows plus the host and
 * viewModel variables.
 */
public abstract class FragmentFeedBinding extends ViewDataBinding {
  @NonNull
  public final VerticalGridView recyclerView;

  /**
   * Stays null until the concrete setHost stores a host.
   */
  @Bindable
  protected FeedFragment mHost;

  @Bindable
  protected FeedViewModel mViewModel;

  protected FragmentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalGridView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The grid reference is fixed at construction; rebinding changes the grid's contents, not this
    // reference.
    this.recyclerView = recyclerView;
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
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. Otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, null, false, component);
  }

  public static FragmentFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_feed for the binding to match it.
    return (FragmentFeedBinding)bind(component, view, R.layout.fragment_feed);
  }
}
