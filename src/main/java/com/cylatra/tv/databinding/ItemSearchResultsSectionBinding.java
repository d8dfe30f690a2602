/*
 * Declares the binding type for the item_search_results_section layout, with one bindable
 * variable, a SearchResultsSectionViewModel. Its static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with that layout id and cast the result. When no
 * component is given, they use DataBindingUtil's default component. Concrete subclasses supply
 * setItem.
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
import com.cylatra.tv.ui.search.results.items.SearchResultsSectionViewModel;

public abstract class ItemSearchResultsSectionBinding extends ViewDataBinding {

    // variables
    @Bindable protected SearchResultsSectionViewModel mItem;

    // methods
    public abstract void setItem(@Nullable SearchResultsSectionViewModel Item);
    /**
     * Returns whatever setItem last stored in mItem; the value is null until an item is set.
     */
    @Nullable
    public SearchResultsSectionViewModel getItem() { return mItem; }

    @NonNull
    public static ItemSearchResultsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSearchResultsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // With attachToRoot true, the inflated view is added to root. The cast succeeds only
            // when the layout's binding is this type or a subclass.
            return (ItemSearchResultsSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_results_section, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchResultsSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSearchResultsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            // Passes no parent and does not attach, so the caller must add the root view itself.
            return (ItemSearchResultsSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_results_section, null, false, bindingComponent);
    }
    @NonNull
    public static ItemSearchResultsSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchResultsSectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view, which must come from item_search_results_section for the
        // cast to hold.
        return (ItemSearchResultsSectionBinding)bind(bindingComponent, view, R.layout.item_search_results_section);
    }

    protected ItemSearchResultsSectionBinding(Object bindingComponent, View root, int localFieldCount) {
        // localFieldCount is the number of observable slots the subclass uses;
        // ItemSearchResultsSectionBindingImpl passes 1.
        super(bindingComponent, root, localFieldCount);
    }
}
