/*
 * Declares the typed binding for the search results row layout. It holds a child section model and
 * a search results controller as bindable variables and exposes the horizontal grid and title
 * views. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_search_results_row, either under a parent the caller gives or detached. bind casts
 * the binding the base class finds for an existing view. The setters are abstract, and the getters
 * return the fields those setters store.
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
import com.cylatra.tv.ui.search.results.SearchResultsController;
import com.cylatra.tv.ui.search.results.items.SearchResultsChildSectionViewModel;
import com.cylatra.tv.ui.views.CustomHorizontalGridView;

public abstract class ItemSearchResultsRowBinding extends ViewDataBinding {
  @Bindable
  protected SearchResultsChildSectionViewModel mItem;

  @Bindable
  protected SearchResultsController mDelegate;

  /**
   * Set once in the constructor from the view the subclass passes in.
   */
  @NonNull
  public final CustomHorizontalGridView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable slots the subclass registers with the base class.
   */
  protected ItemSearchResultsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHorizontalGridView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
  }

  public abstract void setItem(@Nullable SearchResultsChildSectionViewModel item);

  @Nullable
  public SearchResultsChildSectionViewModel getItem() {
    return mItem;
  }

  public abstract void setDelegate(@Nullable SearchResultsController delegate);

  @Nullable
  public SearchResultsController getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ItemSearchResultsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, so the caller controls whether the row is
    // added to the parent.
    return ViewDataBinding.<ItemSearchResultsRowBinding>inflateInternal(inflater, R.layout.item_search_results_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false creates the row without a parent.
    return ViewDataBinding.<ItemSearchResultsRowBinding>inflateInternal(inflater, R.layout.item_search_results_row, null, false, component);
  }

  public static ItemSearchResultsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultsRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that already exists by the item_search_results_row layout id
    // and casts it to this type.
    return (ItemSearchResultsRowBinding)bind(component, view, R.layout.item_search_results_row);
  }
}
