/*
 * Declares the binding for the item_show layout, with two views reached directly (glow and header)
 * and five bindable inputs. The getters read protected fields, while the setters are left to a
 * subclass that applies the values to the views. The static inflate methods create the layout from
 * a LayoutInflater, and the bind methods attach to an existing view. The shorter overloads pass
 * DataBindingUtil's default component.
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

public abstract class ItemShowBinding extends ViewDataBinding {
  @NonNull
  public final GlowLayout glow;

  @NonNull
  public final FrameLayout header;

  @Bindable
  protected BaseShowViewModel mItem;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected boolean mInvisible;

  /**
   * ForceDisplayHeader and HideFooter are boxed, so unlike Invisible they can be null as well as
   * true or false.
   */
  @Bindable
  protected Boolean mForceDisplayHeader;

  @Bindable
  protected Boolean mHideFooter;

  /**
   * The local field count tells the base class how many observable inputs the subclass will
   * register.
   */
  protected ItemShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlowLayout glow, FrameLayout header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glow = glow;
    this.header = header;
  }

  public abstract void setItem(@Nullable BaseShowViewModel Item);

  @Nullable
  public BaseShowViewModel getItem() {
    return mItem;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setInvisible(boolean Invisible);

  public boolean getInvisible() {
    return mInvisible;
  }

  public abstract void setForceDisplayHeader(@Nullable Boolean ForceDisplayHeader);

  @Nullable
  public Boolean getForceDisplayHeader() {
    return mForceDisplayHeader;
  }

  public abstract void setHideFooter(@Nullable Boolean HideFooter);

  @Nullable
  public Boolean getHideFooter() {
    return mHideFooter;
  }

  @NonNull
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShowBinding>inflateInternal(inflater, R.layout.item_show, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemShowBinding>inflateInternal(inflater, R.layout.item_show, null, false, component);
  }

  public static ItemShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_show layout, since bind looks up the
    // binding by that layout id.
    return (ItemShowBinding)bind(component, view, R.layout.item_show);
  }
}
