/*
 * Declares the binding type for the search results layout. It exposes a ProgressFrameLayout for
 * the shows, two VerticalGridView lists for sections and shows, and a search bar. It also holds a
 * SearchResultsController host and a SearchResultsViewModel, whose setters a subclass implements.
 * The static inflate overloads create the controller_search_results layout through
 * inflateInternal, using the default binding component unless the deprecated overloads pass one.
 * bind wraps a view already inflated from that layout, while the protected constructor only stores
 * the views it is given.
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
import androidx.leanback.widget.SearchEditText;
import androidx.leanback.widget.VerticalGridView;

import com.cylatra.tv.R;
import com.cylatra.tv.ui.search.results.SearchResultsController;
import com.cylatra.tv.ui.search.results.SearchResultsViewModel;

import net.zenvevik.progresslayouts.ProgressFrameLayout;

public abstract class ControllerSearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressFrameLayout containerShows;

  /**
   * Sections and shows each have their own vertical grid, held in separate fields.
   */
  @NonNull
  public final VerticalGridView recyclerViewSections;

  @NonNull
  public final VerticalGridView recyclerViewShows;

  @NonNull
  public final SearchEditText searchBar;

  /**
   * Read through getHost; written only by the subclass's setHost.
   */
  @Bindable
  protected SearchResultsController mHost;

  @Bindable
  protected SearchResultsViewModel mViewModel;

  /**
   * The view arguments become final fields and stay the same for the life of the binding.
   */
  protected ControllerSearchResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressFrameLayout containerShows,
      VerticalGridView recyclerViewSections, VerticalGridView recyclerViewShows,
      SearchEditText searchBar) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerShows = containerShows;
    this.recyclerViewSections = recyclerViewSections;
    this.recyclerViewShows = recyclerViewShows;
    this.searchBar = searchBar;
  }

  public abstract void setHost(@Nullable SearchResultsController host);

  @Nullable
  public SearchResultsController getHost() {
    return mHost;
  }

  public abstract void setViewModel(@Nullable SearchResultsViewModel viewModel);

  @Nullable
  public SearchResultsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ControllerSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root provides layout parameters, and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerSearchResultsBinding>inflateInternal(inflater, R.layout.controller_search_results, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view and give it layout
    // parameters.
    return ViewDataBinding.<ControllerSearchResultsBinding>inflateInternal(inflater, R.layout.controller_search_results, null, false, component);
  }

  public static ControllerSearchResultsBinding bind(@NonNull View view) {
    // Uses the default component for a view that was already inflated from
    // controller_search_results.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerSearchResultsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControllerSearchResultsBinding)bind(component, view, R.layout.controller_search_results);
  }
}
