/*
 * Declares the binding for the item_feed_row_shows_large layout: it keeps that layout's title
 * TextView and HorizontalGridView, holds the item and host variables that a subclass sets, and
 * offers static inflate and bind entry points. Each overload without a component argument
 * delegates to the one that takes DataBindingUtil.getDefaultComponent(), and every inflate path
 * ends in inflateInternal with this one layout id.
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
import com.cylatra.tv.ui.player.feed.items.FeedRowLargeShowsViewModel;

public abstract class ItemFeedRowShowsLargeBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalGridView recyclerView;

  @NonNull
  public final TextView title;

  @Bindable
  protected FeedRowLargeShowsViewModel mItem;

  @Bindable
  protected FeedFragment mHost;

  protected ItemFeedRowShowsLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalGridView recyclerView, TextView title) {
    // _localFieldCount tells the base how many objects the subclass will observe for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * A subclass stores the item and schedules a rebind; here only the contract is declared.
   */
  public abstract void setItem(@Nullable FeedRowLargeShowsViewModel item);

  @Nullable
  public FeedRowLargeShowsViewModel getItem() {
    return mItem;
  }

  public abstract void setHost(@Nullable FeedFragment host);

  @Nullable
  public FeedFragment getHost() {
    return mHost;
  }

  @NonNull
  public static ItemFeedRowShowsLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedRowShowsLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<ItemFeedRowShowsLargeBinding>inflateInternal(inflater, R.layout.item_feed_row_shows_large, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedRowShowsLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedRowShowsLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ItemFeedRowShowsLargeBinding>inflateInternal(inflater, R.layout.item_feed_row_shows_large, null, false, component);
  }

  public static ItemFeedRowShowsLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedRowShowsLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_feed_row_shows_large and casts the result to this
    // type.
    return (ItemFeedRowShowsLargeBinding)bind(component, view, R.layout.item_feed_row_shows_large);
  }
}
