/*
 * Declares the typed binding for the recordings row layout. It keeps a list model and a controller
 * as bindable variables and exposes the horizontal grid and title views. The inflate overloads
 * route to ViewDataBinding.inflateInternal with R.layout.item_recordings_row, either under a
 * parent or detached. bind casts the binding found for an existing view.
 * ItemRecordingsRowBindingImpl implements the abstract setters by marking dirty bits and
 * requesting a rebind, and the getters return the stored values.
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

import com.cylatra.tv.R;
import com.cylatra.tv.ui.recordings.BaseRecordingsController;
import com.cylatra.tv.ui.recordings.items.RecordingListViewModel;
import com.cylatra.tv.ui.views.CustomHorizontalGridView;

public abstract class ItemRecordingsRowBinding extends ViewDataBinding {
  @Bindable
  protected RecordingListViewModel mItem;

  @Bindable
  protected BaseRecordingsController mDelegate;

  @NonNull
  public final CustomHorizontalGridView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * The Impl passes 2 here, one slot each for the item and the delegate.
   */
  protected ItemRecordingsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHorizontalGridView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
  }

  public abstract void setItem(@Nullable RecordingListViewModel item);

  @Nullable
  public RecordingListViewModel getItem() {
    return mItem;
  }

  public abstract void setDelegate(@Nullable BaseRecordingsController delegate);

  @Nullable
  public BaseRecordingsController getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ItemRecordingsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecordingsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so the caller decides whether the row is added to the
    // parent.
    return ViewDataBinding.<ItemRecordingsRowBinding>inflateInternal(inflater, R.layout.item_recordings_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordingsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecordingsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false creates the row without a parent.
    return ViewDataBinding.<ItemRecordingsRowBinding>inflateInternal(inflater, R.layout.item_recordings_row, null, false, component);
  }

  public static ItemRecordingsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordingsRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by the item_recordings_row layout id and casts it
    // to this type.
    return (ItemRecordingsRowBinding)bind(component, view, R.layout.item_recordings_row);
  }
}
