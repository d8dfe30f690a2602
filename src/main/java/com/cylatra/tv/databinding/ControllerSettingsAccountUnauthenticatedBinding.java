/*
 * Declares the binding for the account settings screen shown when no user is signed in. It holds a
 * host controller and a view model, but no view references. Instances come from the inflate and
 * bind factories for the controller_settings_account_unauthenticated layout, and subclasses supply
 * the setters.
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

/**
 * Holds no view fields, so any access to views in the layout has to go through getRoot.
 */
public abstract class ControllerSettingsAccountUnauthenticatedBinding extends ViewDataBinding {
    @Bindable
    protected com.cylatra.tv.ui.settings.account.AccountUnauthenticatedSettingsController mHost;
    @Bindable
    protected com.cylatra.tv.ui.settings.account.AccountUnauthenticatedSettingsViewModel mViewModel;

    /**
     * The local field count is passed through unchanged; the subclass sets how many observable
     * slots it uses.
     */
    protected ControllerSettingsAccountUnauthenticatedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so that the subclass decides whether setting a host registers it and requests a
     * rebind.
     */
    public abstract void setHost(@Nullable com.cylatra.tv.ui.settings.account.AccountUnauthenticatedSettingsController host);

    @Nullable
    public com.cylatra.tv.ui.settings.account.AccountUnauthenticatedSettingsController getHost() {
        return mHost;
    }

    public abstract void setViewModel(@Nullable com.cylatra.tv.ui.settings.account.AccountUnauthenticatedSettingsViewModel viewModel);

    @Nullable
    public com.cylatra.tv.ui.settings.account.AccountUnauthenticatedSettingsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The default component is filled in here; the overloads that take a component are deprecated.
     */
    @NonNull
    public static ControllerSettingsAccountUnauthenticatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ControllerSettingsAccountUnauthenticatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ControllerSettingsAccountUnauthenticatedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.controller_settings_account_unauthenticated, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControllerSettingsAccountUnauthenticatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ControllerSettingsAccountUnauthenticatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ControllerSettingsAccountUnauthenticatedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.controller_settings_account_unauthenticated, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated, and the cast holds only if that view comes from this
     * layout.
     */
    public static ControllerSettingsAccountUnauthenticatedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ControllerSettingsAccountUnauthenticatedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ControllerSettingsAccountUnauthenticatedBinding)bind(bindingComponent, view, com.cylatra.tv.R.layout.controller_settings_account_unauthenticated);
    }
}
