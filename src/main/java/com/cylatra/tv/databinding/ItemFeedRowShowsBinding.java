/*
 * Typed handle for the item_feed_row_shows layout. It exposes the row's horizontal grid and title
 * views plus two bindable variables, the row item and the hosting fragment. Setters are left
 * abstract for a subclass to track changes and refresh the views. The static inflate and bind
 * overloads go through ViewDataBinding, using the default binding component unless one is passed
 * in.
 */
package com.cylatra.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.cylatra.tv.R;
import com.cylatra.tv.ui.player.feed.FeedFragment;
import com.cylatra.tv.ui.player.feed.items.FeedRowShowsViewModel;

public abstract class ItemFeedRowShowsBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalGridView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Protected backing fields that subclass setters assign; both stay null until set.
   */
  @Bindable
  protected FeedRowShowsViewModel mItem;

  @Bindable
  protected FeedFragment mHost;

  /**
   * The grid and title are stored as given. _localFieldCount tells the base class how many
   * observable slots the subclass registers.
   */
  protected ItemFeedRowShowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalGridView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * Abstract: the subclass stores the value in mItem and decides how its changes reach the views.
   */
  public abstract void setItem(@Nullable FeedRowShowsViewModel item);

  @Nullable
  public FeedRowShowsViewModel getItem() {
    return mItem;
  }

  public abstract void setHost(@Nullable FeedFragment host);

  @Nullable
  public FeedFragment getHost() {
    return mHost;
  }

  @NonNull
  public static ItemFeedRowShowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedRowShowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_feed_row_shows and, with attachToRoot true, adds the new view to
    // root.
    return ViewDataBinding.<ItemFeedRowShowsBinding>inflateInternal(inflater, R.layout.item_feed_row_shows, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedRowShowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedRowShowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row without a parent, so root layout parameters from a container are not
    // applied.
    return ViewDataBinding.<ItemFeedRowShowsBinding>inflateInternal(inflater, R.layout.item_feed_row_shows, null, false, component);
  }

  public static ItemFeedRowShowsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedRowShowsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_feed_row_shows; the cast fails for other layouts.
    return (ItemFeedRowShowsBinding)bind(component, view, R.layout.item_feed_row_shows);
  }
}
