/*
 * Declares the binding type for the genre-row layout, holding three bindable fields with getters:
 * the row item, the host fragment and the feed view model. The setters are abstract and the
 * concrete binding implements them. Every static inflate and bind entry point ends in
 * inflateInternal or ViewDataBinding.bind with R.layout.item_feed_row_genres, so each returned
 * object is tied to that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.cylatra.tv.R;
import com.cylatra.tv.ui.player.feed.FeedFragment;
import com.cylatra.tv.ui.player.feed.FeedViewModel;
import com.cylatra.tv.ui.player.feed.items.FeedRowGenresViewModel;

public abstract class ItemFeedRowGenresBinding extends ViewDataBinding {
  @Bindable
  protected FeedRowGenresViewModel mItem;

  @Bindable
  protected FeedFragment mHost;

  @Bindable
  protected FeedViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding uses, passed straight
   * to ViewDataBinding.
   */
  protected ItemFeedRowGenresBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete binding can register observers and set dirty bits whenever the value
   * is replaced.
   */
  public abstract void setItem(@Nullable FeedRowGenresViewModel item);

  @Nullable
  public FeedRowGenresViewModel getItem() {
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
  public static ItemFeedRowGenresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the row layout under root; with attachToRoot false the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedRowGenresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedRowGenresBinding>inflateInternal(inflater, R.layout.item_feed_row_genres, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedRowGenresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedRowGenresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemFeedRowGenresBinding>inflateInternal(inflater, R.layout.item_feed_row_genres, null, false, component);
  }

  public static ItemFeedRowGenresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedRowGenresBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view already inflated from item_feed_row_genres; the cast assumes the
    // result is this type.
    return (ItemFeedRowGenresBinding)bind(component, view, R.layout.item_feed_row_genres);
  }
}
