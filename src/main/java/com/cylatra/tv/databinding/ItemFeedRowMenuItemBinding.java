/*
 * Declares the binding type for a single menu cell layout, item_feed_row_menu_item, with three
 * variables: the menu item model, a click listener and a delegate fragment. The abstract setters
 * let the subclass mark which views need refreshing and schedule a rebind. The getters return the
 * last stored value. The static inflate and bind overloads create or attach views for that layout,
 * defaulting to DataBindingUtil's component.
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
import com.cylatra.tv.ui.player.feed.items.FeedMenuViewModel;

public abstract class ItemFeedRowMenuItemBinding extends ViewDataBinding {
  /**
   * Menu entry whose icon and name fill the cell's text view.
   */
  @Bindable
  protected FeedMenuViewModel mItem;

  /**
   * Listener that the subclass puts on the cell's root view.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Fragment that the subclass registers for change observation under slot 1.
   */
  @Bindable
  protected FeedFragment mDelegate;

  protected ItemFeedRowMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FeedMenuViewModel item);

  @Nullable
  public FeedMenuViewModel getItem() {
    return mItem;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setDelegate(@Nullable FeedFragment delegate);

  @Nullable
  public FeedFragment getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ItemFeedRowMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedRowMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemFeedRowMenuItemBinding>inflateInternal(inflater, R.layout.item_feed_row_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedRowMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedRowMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemFeedRowMenuItemBinding>inflateInternal(inflater, R.layout.item_feed_row_menu_item, null, false, component);
  }

  public static ItemFeedRowMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedRowMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding for this layout id, which is cast here to the menu
    // cell type.
    return (ItemFeedRowMenuItemBinding)bind(component, view, R.layout.item_feed_row_menu_item);
  }
}
