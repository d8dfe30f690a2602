/*
 * Defines the public face of the account settings screen binding: fourteen views held as final
 * fields, plus a host controller and a view model. Instances come from the static inflate and bind
 * factories, which tie the object to the controller_settings_account layout through
 * ViewDataBinding. Concrete subclasses supply the setters and decide when each view is refreshed.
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

/**
 * The view fields are final and are set once, in the constructor, from views found in the layout.
 */
public abstract class ControllerSettingsAccountBinding extends ViewDataBinding {

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView birthDate;

    @NonNull
    public final TextView city;

    @NonNull
    public final TextView firstName;

    @NonNull
    public final TextView gender;

    @NonNull
    public final TextView labelAddress;

    @NonNull
    public final TextView labelBirthDate;

    @NonNull
    public final TextView labelCity;

    @NonNull
    public final TextView labelFirstName;

    @NonNull
    public final TextView labelGender;

    @NonNull
    public final TextView labelLastName;

    @NonNull
    public final TextView lastName;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView subtitle;

    /**
     * Read through getHost and written by the subclass's setHost.
     */
    @Bindable
    protected com.cylatra.tv.ui.settings.account.AccountSettingsController mHost;

    /**
     * Kept protected so the subclass can set it and register it for change callbacks.
     */
    @Bindable
    protected com.cylatra.tv.ui.settings.account.AccountSettingsViewModel mViewModel;

    /**
     * The subclass must pass the views in this parameter order; a mismatch would put a label into
     * a value field or fail the cast.
     */
    protected ControllerSettingsAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView address, TextView birthDate, TextView city, TextView firstName, TextView gender,
        TextView labelAddress, TextView labelBirthDate, TextView labelCity, TextView labelFirstName,
        TextView labelGender, TextView labelLastName, TextView lastName, View separator,
        TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.birthDate = birthDate;
        this.city = city;
        this.firstName = firstName;
        this.gender = gender;
        this.labelAddress = labelAddress;
        this.labelBirthDate = labelBirthDate;
        this.labelCity = labelCity;
        this.labelFirstName = labelFirstName;
        this.labelGender = labelGender;
        this.labelLastName = labelLastName;
        this.lastName = lastName;
        this.separator = separator;
        this.subtitle = subtitle;
    }

    /**
     * Abstract so that the subclass decides whether a new host marks views for refresh.
     */
    public abstract void setHost(@Nullable com.cylatra.tv.ui.settings.account.AccountSettingsController host);

    @Nullable
    public com.cylatra.tv.ui.settings.account.AccountSettingsController getHost() {
        return mHost;
    }

    public abstract void setViewModel(@Nullable com.cylatra.tv.ui.settings.account.AccountSettingsViewModel viewModel);

    @Nullable
    public com.cylatra.tv.ui.settings.account.AccountSettingsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; the overload taking a component is deprecated.
     */
    @NonNull
    public static ControllerSettingsAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ControllerSettingsAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id fixes which layout is inflated, and the cast succeeds only when that
        // layout maps to this binding.
        return (ControllerSettingsAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.controller_settings_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControllerSettingsAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ControllerSettingsAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ControllerSettingsAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.controller_settings_account, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    public static ControllerSettingsAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ControllerSettingsAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ControllerSettingsAccountBinding)bind(bindingComponent, view, com.cylatra.tv.R.layout.controller_settings_account);
    }
}
