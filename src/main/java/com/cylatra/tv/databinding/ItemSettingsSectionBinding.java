/*
 * Declares the binding type for the item_settings_section layout, exposing one bindable
 * SettingsSectionViewModel. Each inflate or bind overload resolves to ViewDataBinding with that
 * layout id, casts the result to this type, and uses DataBindingUtil's default component when none
 * is given. Subclasses implement setItem.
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
import com.cylatra.tv.ui.settings.SettingsSectionViewModel;

public abstract class ItemSettingsSectionBinding extends ViewDataBinding {

    // variables
    @Bindable protected SettingsSectionViewModel mItem;

    // methods
    public abstract void setItem(@Nullable SettingsSectionViewModel Item);
    /**
     * Returns the section stored by setItem, or null if none has been set.
     */
    @Nullable
    public SettingsSectionViewModel getItem() { return mItem; }

    @NonNull
    public static ItemSettingsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSettingsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // When attachToRoot is true, the inflated view is added to root; the cast requires the
            // layout's binding to be this type or a subclass.
            return (ItemSettingsSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_settings_section, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSettingsSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSettingsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            // Inflates without a parent and without attaching, so the caller places the returned
            // root.
            return (ItemSettingsSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_settings_section, null, false, bindingComponent);
    }
    @NonNull
    public static ItemSettingsSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSettingsSectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view that must have been inflated from item_settings_section, or the
        // cast fails.
        return (ItemSettingsSectionBinding)bind(bindingComponent, view, R.layout.item_settings_section);
    }

    protected ItemSettingsSectionBinding(Object bindingComponent, View root, int localFieldCount) {
        // localFieldCount is how many observable slots the subclass registers.
        super(bindingComponent, root, localFieldCount);
    }
}
