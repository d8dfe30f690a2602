/*
 * Declares the binding type for a single genre tile, holding the genre item, a delegate fragment
 * and a click listener as bindable fields with getters. The setters are abstract and the concrete
 * binding implements them. The static inflate and bind methods all resolve against
 * R.layout.item_feed_row_genres_item. Overloads that omit a component use
 * DataBindingUtil.getDefaultComponent(), and the component-taking overloads are marked deprecated.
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
import com.cylatra.tv.ui.player.feed.items.FeedGenreViewModel;

public abstract class ItemFeedRowGenresItemBinding extends ViewDataBinding {
  @Bindable
  protected FeedGenreViewModel mItem;

  @Bindable
  protected FeedFragment mDelegate;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Passes the number of observable slots the concrete binding needs straight to ViewDataBinding.
   */
  protected ItemFeedRowGenresItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FeedGenreViewModel item);

  @Nullable
  public FeedGenreViewModel getItem() {
    return mItem;
  }

  public abstract void setDelegate(@Nullable FeedFragment delegate);

  @Nullable
  public FeedFragment getDelegate() {
    return mDelegate;
  }

  /**
   * Abstract so the concrete binding can mark the listener dirty and request a rebind when it
   * changes.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemFeedRowGenresItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters for the inflated tile.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedRowGenresItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedRowGenresItemBinding>inflateInternal(inflater, R.layout.item_feed_row_genres_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedRowGenresItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedRowGenresItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the tile with no parent; the caller is responsible for adding the root view.
    return ViewDataBinding.<ItemFeedRowGenresItemBinding>inflateInternal(inflater, R.layout.item_feed_row_genres_item, null, false, component);
  }

  public static ItemFeedRowGenresItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedRowGenresItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_feed_row_genres_item; the cast assumes the binding
    // returned matches this type.
    return (ItemFeedRowGenresItemBinding)bind(component, view, R.layout.item_feed_row_genres_item);
  }
}
