/*
 * Declares the typed binding for the controller_show_details layout. It holds fourteen final view
 * references, which a subclass passes in already mapped, plus bindable host and view model fields
 * that the subclass sets and binds. The static inflate and bind methods create or attach a binding
 * for that layout through ViewDataBinding. They use the default DataBindingComponent unless a
 * deprecated overload passes a component explicitly.
 */
package com.cylatra.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.R;
import com.cylatra.tv.ui.details.BaseDetailsController;
import com.cylatra.tv.ui.details.BaseDetailsViewModel;
import com.cylatra.tv.ui.views.CustomHorizontalGridView;
import com.cylatra.tv.ui.views.FocusedChildIndexLinearLayout;
import com.cylatra.tv.ui.views.ScalingGlowLayout;

public abstract class ControllerShowDetailsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout banners;

  @NonNull
  public final FocusedChildIndexLinearLayout containerButtons;

  @NonNull
  public final ScalingGlowLayout description;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CustomHorizontalGridView recyclerView;

  @NonNull
  public final TextView relatedTitle;

  @NonNull
  public final FrameLayout relatedTitleContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView seasonEpisode;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  /**
   * Holds the host last passed to setHost and stays null until then; the concrete binding assigns
   * it and reads it while binding.
   */
  @Bindable
  protected BaseDetailsController mHost;

  @Bindable
  protected BaseDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
   * already mapped from the inflated tree and are stored as given.
   */
  protected ControllerShowDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout banners, FocusedChildIndexLinearLayout containerButtons,
      ScalingGlowLayout description, TextView descriptionTitle, ImageView logo, ProgressBar progress,
      CustomHorizontalGridView recyclerView, TextView relatedTitle,
      FrameLayout relatedTitleContainer, ScrollView scrollView, TextView seasonEpisode,
      TextView subtitle, ImageView thumbnail, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banners = banners;
    this.containerButtons = containerButtons;
    this.description = description;
    this.descriptionTitle = descriptionTitle;
    this.logo = logo;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.relatedTitle = relatedTitle;
    this.relatedTitleContainer = relatedTitleContainer;
    this.scrollView = scrollView;
    this.seasonEpisode = seasonEpisode;
    this.subtitle = subtitle;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  /**
   * Implemented by the concrete binding, which decides how the host is observed and which views it
   * drives.
   */
  public abstract void setHost(@Nullable BaseDetailsController Host);

  @Nullable
  public BaseDetailsController getHost() {
    return mHost;
  }

  public abstract void setViewModel(@Nullable BaseDetailsViewModel ViewModel);

  @Nullable
  public BaseDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ControllerShowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil; when attachToRoot is true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerShowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, inflating R.layout.controller_show_details and returning
    // its binding as this type.
    return ViewDataBinding.<ControllerShowDetailsBinding>inflateInternal(inflater, R.layout.controller_show_details, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerShowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerShowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerShowDetailsBinding>inflateInternal(inflater, R.layout.controller_show_details, null, false, component);
  }

  public static ControllerShowDetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from controller_show_details, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerShowDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControllerShowDetailsBinding)bind(component, view, R.layout.controller_show_details);
  }
}
