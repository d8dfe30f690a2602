/*
 * Declares the binding type for the item_search_term layout, with a SearchSuggestionViewModel as
 * its one bindable variable. Each static inflate and bind overload reaches ViewDataBinding with
 * that layout id and casts the result. When no component is passed, they use DataBindingUtil's
 * default component. A concrete subclass provides setItem.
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
import com.cylatra.tv.ui.search.SearchSuggestionViewModel;

public abstract class ItemSearchTermBinding extends ViewDataBinding {

    // variables
    @Bindable protected SearchSuggestionViewModel mItem;

    // methods
    public abstract void setItem(@Nullable SearchSuggestionViewModel Item);
    /**
     * Returns the item last stored by setItem, or null before any is set.
     */
    @Nullable
    public SearchSuggestionViewModel getItem() { return mItem; }

    @NonNull
    public static ItemSearchTermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSearchTermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // attachToRoot decides whether the inflated view is added to root; the cast fails
            // unless the layout's binding is this type or a subclass.
            return (ItemSearchTermBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_term, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchTermBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSearchTermBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            // Inflates with no parent and no attachment, leaving placement to the caller.
            return (ItemSearchTermBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_term, null, false, bindingComponent);
    }
    @NonNull
    public static ItemSearchTermBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchTermBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must already be inflated from item_search_term for this cast to hold.
        return (ItemSearchTermBinding)bind(bindingComponent, view, R.layout.item_search_term);
    }

    protected ItemSearchTermBinding(Object bindingComponent, View root, int localFieldCount) {
        // localFieldCount sets how many observable slots the subclass may register; the
        // implementation uses 1.
        super(bindingComponent, root, localFieldCount);
    }
}
