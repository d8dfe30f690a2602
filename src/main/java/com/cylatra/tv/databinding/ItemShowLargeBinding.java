/*
 * Declares the binding contract for the item_show_large layout. It exposes two views, glow and
 * header, and holds two bindable variables: a BaseShowViewModel item and a click listener.
 * Subclasses implement the setters. The static inflate and bind helpers create or attach a binding
 * through ViewDataBinding, using DataBindingUtil's default component unless an explicit one is
 * passed.
 */
package com.cylatra.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.R;
import com.cylatra.tv.ui.common.BaseShowViewModel;
import com.cylatra.tv.ui.views.GlowLayout;

public abstract class ItemShowLargeBinding extends ViewDataBinding {
  @NonNull
  public final GlowLayout glow;

  @NonNull
  public final FrameLayout header;

  @Bindable
  protected BaseShowViewModel mItem;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * _localFieldCount tells the base class how many observable slots to track. glow and header are
   * assigned once here and then stay fixed for the life of the binding.
   */
  protected ItemShowLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlowLayout glow, FrameLayout header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glow = glow;
    this.header = header;
  }

  /**
   * Implementations must store the value in mItem, because getItem only reads that field back.
   */
  public abstract void setItem(@Nullable BaseShowViewModel item);

  @Nullable
  public BaseShowViewModel getItem() {
    return mItem;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemShowLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShowLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShowLargeBinding>inflateInternal(inflater, R.layout.item_show_large, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShowLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is inflated detached, so the layout parameters declared on the
    // XML root are not resolved against any parent.
    return ViewDataBinding.<ItemShowLargeBinding>inflateInternal(inflater, R.layout.item_show_large, null, false, component);
  }

  public static ItemShowLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShowLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view by the item_show_large layout id and casts the
    // result to this type.
    return (ItemShowLargeBinding)bind(component, view, R.layout.item_show_large);
  }
}
