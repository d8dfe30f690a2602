/*
 * Binding for the item_vod_channel_row layout. It exposes the row's HorizontalGridView as a public
 * final field and has two bindable variables, a VodShowListViewModel item and a
 * VodChannelController delegate. The inflate and bind factories each route to ViewDataBinding with
 * that layout. A subclass supplies the grid through the constructor and implements both setters;
 * the getters return the stored fields.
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
import androidx.leanback.widget.HorizontalGridView;

import com.cylatra.tv.R;
import com.cylatra.tv.ui.vod.VodChannelController;
import com.cylatra.tv.ui.vod.items.VodShowListViewModel;

public abstract class ItemVodChannelRowBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so callers can hold it for the life of the
   * binding.
   */
  @NonNull
  public final HorizontalGridView recyclerView;
  @Bindable
  protected VodShowListViewModel mItem;
  @Bindable
  protected VodChannelController mDelegate;

  /**
   * Unlike the other item bindings here, the constructor takes the grid view as well.
   */
  protected ItemVodChannelRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalGridView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by a subclass; the getter below only returns mItem.
   */
  public abstract void setItem(@Nullable VodShowListViewModel item);

  @Nullable
  public VodShowListViewModel getItem() {
    return mItem;
  }

  /**
   * Implemented by a subclass; getDelegate only returns mDelegate.
   */
  public abstract void setDelegate(@Nullable VodChannelController delegate);

  @Nullable
  public VodChannelController getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ItemVodChannelRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVodChannelRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVodChannelRowBinding>inflateInternal(inflater, R.layout.item_vod_channel_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVodChannelRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVodChannelRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller attaches the view.
    return ViewDataBinding.<ItemVodChannelRowBinding>inflateInternal(inflater, R.layout.item_vod_channel_row, null, false, component);
  }

  /**
   * Binds a view already inflated from item_vod_channel_row.
   */
  public static ItemVodChannelRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVodChannelRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVodChannelRowBinding)bind(component, view, R.layout.item_vod_channel_row);
  }
}
