/*
 * Declares the typed binding for the recordings-group item layout. It holds two bindable
 * variables, a recording group model and a click listener, and exposes the glow view. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with R.layout.item_recordings_group. The
 * bind overloads cast the binding the base class returns for an existing view.
 * ItemRecordingsGroupBindingImpl supplies the setters, and the getters here return whatever those
 * setters last stored.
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
import com.cylatra.tv.ui.recordings.items.RecordingGroupViewModel;
import com.cylatra.tv.ui.views.GlowLayout;

public abstract class ItemRecordingsGroupBinding extends ViewDataBinding {
  @Bindable
  protected RecordingGroupViewModel mItem;

  @Bindable
  protected View.OnClickListener mOnClick;

  @NonNull
  public final GlowLayout glow;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the Impl passes 1,
   * for the item.
   */
  protected ItemRecordingsGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlowLayout glow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glow = glow;
  }

  public abstract void setItem(@Nullable RecordingGroupViewModel item);

  @Nullable
  public RecordingGroupViewModel getItem() {
    return mItem;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemRecordingsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecordingsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, so the caller decides whether the item is
    // added to the parent.
    return ViewDataBinding.<ItemRecordingsGroupBinding>inflateInternal(inflater, R.layout.item_recordings_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordingsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecordingsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false creates the item without a parent.
    return ViewDataBinding.<ItemRecordingsGroupBinding>inflateInternal(inflater, R.layout.item_recordings_group, null, false, component);
  }

  public static ItemRecordingsGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordingsGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by the item_recordings_group layout id and casts
    // it to this type.
    return (ItemRecordingsGroupBinding)bind(component, view, R.layout.item_recordings_group);
  }
}
