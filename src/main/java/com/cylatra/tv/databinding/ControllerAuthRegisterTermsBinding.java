/*
 * Typed entry point for the register-terms layout: it exposes the bound RegisterTermsController
 * and offers static factories that either inflate controller_auth_register_terms or wrap a view
 * that is already inflated. Each factory without a component argument delegates to its twin with
 * the default binding component. The twin obtains the binding from the data binding library and
 * casts it to this type.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.ui.auth.RegisterTermsController;

public abstract class ControllerAuthRegisterTermsBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected RegisterTermsController mHost;

    protected ControllerAuthRegisterTermsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The concrete subclass decides how a new host is stored.
     */
    public abstract void setHost(@Nullable RegisterTermsController Host);
    @Nullable
    public RegisterTermsController getHost() {
        // Returns the host last given to setHost, or null if none has been set yet.
        return mHost;
    }

    @NonNull
    public static ControllerAuthRegisterTermsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; this is the overload to call unless a custom
        // component is needed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ControllerAuthRegisterTermsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding created for it.
        return (ControllerAuthRegisterTermsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cylatra.tv.R.layout.controller_auth_register_terms, root, attachToRoot, component);
    }
    @NonNull
    public static ControllerAuthRegisterTermsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ControllerAuthRegisterTermsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {

        // A null parent with attachToRoot false means the view is inflated without parent layout
        // params and is not attached anywhere.
        return (ControllerAuthRegisterTermsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cylatra.tv.R.layout.controller_auth_register_terms, null, false, component);
    }

    public static ControllerAuthRegisterTermsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ControllerAuthRegisterTermsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must have been inflated from controller_auth_register_terms for the binding
        // lookup to match this layout.
        return (ControllerAuthRegisterTermsBinding)bind(component, view, com.cylatra.tv.R.layout.controller_auth_register_terms);
    }
}
