/*
 * Declares the binding type for the item_feed_row_menu layout, holding the layout variables item,
 * host and viewModel as bindable fields. The setters are abstract so the subclass can record dirty
 * bits and request a rebind. The getters just return the stored field. The static inflate and bind
 * overloads fall back to DataBindingUtil's default component when none is passed.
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
import com.cylatra.tv.ui.player.feed.items.FeedRowMenuViewModel;

public abstract class ItemFeedRowMenuBinding extends ViewDataBinding {
  /**
   * Row model whose items list fills the horizontal grid; it stays null until setItem is called.
   */
  @Bindable
  protected FeedRowMenuViewModel mItem;

  /**
   * Fragment whose onItemClicked receives clicks on grid items in the subclass.
   */
  @Bindable
  protected FeedFragment mHost;

  @Bindable
  protected FeedViewModel mViewModel;

  protected ItemFeedRowMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FeedRowMenuViewModel item);

  @Nullable
  public FeedRowMenuViewModel getItem() {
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
  public static ItemFeedRowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedRowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemFeedRowMenuBinding>inflateInternal(inflater, R.layout.item_feed_row_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedRowMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedRowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemFeedRowMenuBinding>inflateInternal(inflater, R.layout.item_feed_row_menu, null, false, component);
  }

  public static ItemFeedRowMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedRowMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding for this layout id, which is cast here to the menu row
    // type.
    return (ItemFeedRowMenuBinding)bind(component, view, R.layout.item_feed_row_menu);
  }
}
