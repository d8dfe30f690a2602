/*
 * Declares the abstract binding for the subscription list layout. It exposes two included item
 * bindings, holds the host controller and the view model as bindable variables, and offers static
 * inflate and bind factories for that layout. The setters are abstract, so a concrete subclass
 * stores each value and schedules the rebind. The getters only return the last value kept in the
 * protected fields.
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
import com.cylatra.tv.ui.subscription.SubscriptionListController;
import com.cylatra.tv.ui.subscription.SubscriptionListViewModel;

public abstract class ControllerSubscriptionListBinding extends ViewDataBinding {

  /**
   * Included item binding taken from the layout. The constructor registers it as contained, so it
   * is expected to be present once the binding is built.
   */
  @NonNull
  public final ItemSubscriptionBinding subscriptionFriendsFamily;

  @NonNull
  public final ItemSubscriptionBinding subscriptionMePlus;

  @Bindable
  protected SubscriptionListController mHost;

  @Bindable
  protected SubscriptionListViewModel mViewModel;

  protected ControllerSubscriptionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemSubscriptionBinding subscriptionFriendsFamily,
      ItemSubscriptionBinding subscriptionMePlus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscriptionFriendsFamily = subscriptionFriendsFamily;
    // Marks the include as contained by this binding, so the include's rebind requests go through
    // this parent rather than being scheduled on their own.
    setContainedBinding(this.subscriptionFriendsFamily);
    this.subscriptionMePlus = subscriptionMePlus;
    setContainedBinding(this.subscriptionMePlus);
  }

  /**
   * The subclass stores the host, flags the change and requests a rebind; getHost only reads the
   * field back, and it returns null until a host is set.
   */
  public abstract void setHost(@Nullable SubscriptionListController host);

  @Nullable
  public SubscriptionListController getHost() {
    return mHost;
  }

  public abstract void setViewModel(@Nullable SubscriptionListViewModel viewModel);

  @Nullable
  public SubscriptionListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ControllerSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil. With attachToRoot false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ControllerSubscriptionListBinding>inflateInternal(inflater, R.layout.controller_subscription_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ControllerSubscriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ControllerSubscriptionListBinding>inflateInternal(inflater, R.layout.controller_subscription_list, null, false, bindingComponent);
  }

  public static ControllerSubscriptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerSubscriptionListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Builds the binding for a view already inflated from this layout; the cast narrows the
    // library's general result.
    return (ControllerSubscriptionListBinding)bind(bindingComponent, view, R.layout.controller_subscription_list);
  }
}
