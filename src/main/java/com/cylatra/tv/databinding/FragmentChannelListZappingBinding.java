/*
 * Binding base for the fragment_channel_list_zapping layout. Every inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with this layout's id, using the default component
 * when none is passed. Subclasses supply the two setters; the getters only return the fields as
 * last stored.
 */
package com.cylatra.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.leanback.widget.VerticalGridView;

import com.cylatra.tv.R;
import com.cylatra.tv.ui.player.channels.ZappingChannelListFragment;
import com.cylatra.tv.ui.player.channels.ChannelListViewModel;

/**
 * Base for the zapping list layout. Only the grid is exposed as a view; the host is the
 * ZappingChannelListFragment and the model a ChannelListViewModel.
 */
public abstract class FragmentChannelListZappingBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Assigned once in the constructor; ZappingChannelListFragment reaches the grid through this
   * field for selection and focus.
   */
  @NonNull
  public final VerticalGridView recyclerView;

  /**
   * Null until setHost is called, so getHost may return null.
   */
  @Bindable
  protected ZappingChannelListFragment mHost;

  @Bindable
  protected ChannelListViewModel mViewModel;

  protected FragmentChannelListZappingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalGridView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setHost(@Nullable ZappingChannelListFragment Host);

  @Nullable
  public ZappingChannelListFragment getHost() {
    return mHost;
  }

  /**
   * Abstract here; ZappingChannelListFragment reads its channels through the model, so a binding
   * without one has nothing to list.
   */
  public abstract void setViewModel(@Nullable ChannelListViewModel ViewModel);

  @Nullable
  public ChannelListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChannelListZappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; this app's
    // DataBindingComponent has no members, so nothing beyond static adapters is reached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelListZappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return inflateInternal(inflater, R.layout.fragment_channel_list_zapping, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentChannelListZappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelListZappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The root is null and nothing is attached, so the inflated view has no parent and
    // LayoutInflater drops the XML root's layout params until the caller adds it to a container.
    return inflateInternal(inflater, R.layout.fragment_channel_list_zapping, null, false, _bindingComponent);
  }

  public static FragmentChannelListZappingBinding bind(@NonNull View view) {
    // Takes the default component, like the one-argument inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChannelListZappingBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Binds a view already inflated from fragment_channel_list_zapping, and the result is cast to
    // this type.
    return (FragmentChannelListZappingBinding) bind(_bindingComponent, view, R.layout.fragment_channel_list_zapping);
  }
}
