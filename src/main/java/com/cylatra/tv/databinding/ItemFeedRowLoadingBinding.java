/*
 * Provides the static entry points that build or attach a binding for the item_feed_row_loading
 * layout. Each overload without a component argument forwards to its deprecated twin using
 * DataBindingUtil's default component. That twin calls inflateInternal, or bind for an existing
 * view, with the layout id.
 */
package com.cylatra.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.R;

public abstract class ItemFeedRowLoadingBinding extends ViewDataBinding {
  protected ItemFeedRowLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFeedRowLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedRowLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the library returns, so it must match the
    // layout this type stands for.
    return ViewDataBinding.<ItemFeedRowLoadingBinding>inflateInternal(inflater, R.layout.item_feed_row_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedRowLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedRowLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view that the caller must add
    // to a hierarchy.
    return ViewDataBinding.<ItemFeedRowLoadingBinding>inflateInternal(inflater, R.layout.item_feed_row_loading, null, false, component);
  }

  public static ItemFeedRowLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedRowLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding for this layout id, which is cast here to this
    // layout's type.
    return (ItemFeedRowLoadingBinding)bind(component, view, R.layout.item_feed_row_loading);
  }
}
