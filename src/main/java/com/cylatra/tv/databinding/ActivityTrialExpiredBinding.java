/*
 * Declares the binding for the trial-expired activity layout. It holds three views found by id as
 * final fields, and it stores two bindable variables, a host and a view model, for the subclass to
 * bind. Every static factory passes the same layout resource to ViewDataBinding, which either
 * inflates that layout or binds a view already inflated from it. The overloads without a component
 * use DataBindingUtil's default component.
 */
package com.cylatra.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.R;
import com.cylatra.tv.ui.TrialExpiredActivity;
import com.cylatra.tv.ui.TrialExpiredViewModel;

public abstract class ActivityTrialExpiredBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerMain;

  @NonNull
  public final FrameLayout containerPopup;

  @NonNull
  public final LinearLayout content;

  @Bindable
  protected TrialExpiredActivity mHost;

  @Bindable
  protected TrialExpiredViewModel mViewModel;

  /**
   * The subclass resolves the views before passing them in. _localFieldCount is the number of
   * observable slots the base class reserves for tracking changes.
   */
  protected ActivityTrialExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerMain, FrameLayout containerPopup, LinearLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMain = containerMain;
    this.containerPopup = containerPopup;
    this.content = content;
  }

  @Nullable
  public TrialExpiredActivity getHost() {
    return mHost;
  }

  /**
   * Abstract because only the implementation knows which dirty flag to raise before it rebinds.
   * The same holds for setViewModel.
   */
  public abstract void setHost(@Nullable TrialExpiredActivity host);

  @Nullable
  public TrialExpiredViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TrialExpiredViewModel viewModel);

  @NonNull
  public static ActivityTrialExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrialExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrialExpiredBinding>inflateInternal(inflater, R.layout.activity_trial_expired, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrialExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the inflated hierarchy is returned unattached.
   */
  @NonNull
  @Deprecated
  public static ActivityTrialExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrialExpiredBinding>inflateInternal(inflater, R.layout.activity_trial_expired, null, false, component);
  }

  public static ActivityTrialExpiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrialExpiredBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_trial_expired instead of inflating a new
    // hierarchy.
    return (ActivityTrialExpiredBinding)bind(component, view, R.layout.activity_trial_expired);
  }
}
