/*
 * Typed handle on the reset-password layout: it exposes the email EditText captured at
 * construction, plus the bound ResetPasswordController and ResetPasswordViewModel. Static
 * factories inflate controller_auth_reset_password or bind a view that already exists. Factories
 * without a component argument pass the default binding component to their twins, which call the
 * data binding library and cast the result to this type.
 */
package com.cylatra.tv.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.ui.auth.ResetPasswordController;
import com.cylatra.tv.ui.auth.ResetPasswordViewModel;

public abstract class ControllerAuthResetPasswordBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ResetPasswordController mHost;
    @Bindable
    protected ResetPasswordViewModel mViewModel;
    /**
     * Final and annotated non-null; the subclass constructor passes it in from the slot that
     * mapBindings filled, so callers can read the typed text from it directly.
     */
    @NonNull
    public final EditText inputEmail;

    protected ControllerAuthResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputEmail
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEmail = inputEmail;
    }
    /**
     * The concrete setter shown in the document also registers the host for change notifications
     * and schedules a rebind.
     */
    public abstract void setHost(@Nullable ResetPasswordController Host);
    @Nullable
    public ResetPasswordController getHost() {
        // Returns the last host set, or null if none has been set.
        return mHost;
    }
    /**
     * The concrete setter decides how the view model is stored.
     */
    public abstract void setViewModel(@Nullable ResetPasswordViewModel ViewModel);
    @Nullable
    public ResetPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ControllerAuthResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ControllerAuthResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // Inflates the layout under root, attaching it only when attachToRoot is true, and casts
        // the resulting binding.
        return (ControllerAuthResetPasswordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cylatra.tv.R.layout.controller_auth_reset_password, root, attachToRoot, component);
    }
    @NonNull
    public static ControllerAuthResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ControllerAuthResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {

        // No parent and no attachment, so the caller places the returned root view itself.
        return (ControllerAuthResetPasswordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cylatra.tv.R.layout.controller_auth_reset_password, null, false, component);
    }

    public static ControllerAuthResetPasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ControllerAuthResetPasswordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects a view inflated from controller_auth_reset_password.
        return (ControllerAuthResetPasswordBinding)bind(component, view, com.cylatra.tv.R.layout.controller_auth_reset_password);
    }
}
