/*
 * Declares the typed binding for the controller_auth_login_credentials layout. It exposes the
 * username and password EditText views and holds two bindable variables, a host controller and a
 * view model, whose setters are left to a subclass. Its static inflate and bind methods build an
 * instance through ViewDataBinding, and the shorter overloads pass DataBindingUtil's default
 * component.
 */
package com.cylatra.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.R;
import com.cylatra.tv.ui.auth.LoginCredentialsController;
import com.cylatra.tv.ui.auth.LoginCredentialsViewModel;

public abstract class ControllerAuthLoginCredentialsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected LoginCredentialsController mHost;
    @Bindable
    protected LoginCredentialsViewModel mViewModel;
    @NonNull
    public final EditText inputPassword;
    @NonNull
    public final EditText inputUsername;

    /**
     * _localFieldCount is the number of observer slots the subclass may register, and each
     * EditText comes from the array built by mapBindings.
     */
    protected ControllerAuthLoginCredentialsBinding( Object _bindingComponent, View _root, int _localFieldCount,  EditText inputPassword,  EditText inputUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputPassword = inputPassword;
        this.inputUsername = inputUsername;
    }
    /**
     * The subclass setter is the only place shown that writes mHost, so getHost returns whatever
     * value that setter last stored.
     */
    public abstract void setHost(@Nullable LoginCredentialsController Host);

    @Nullable
    public LoginCredentialsController getHost() {
        return mHost;
    }
    /**
     * The getter below returns mViewModel exactly as the subclass setter left it, or null if none
     * was set.
     */
    public abstract void setViewModel(@Nullable LoginCredentialsViewModel ViewModel);

    @Nullable
    public LoginCredentialsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ControllerAuthLoginCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControllerAuthLoginCredentialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root view is not attached to
        // anything, and the caller must add it to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.controller_auth_login_credentials, null, false, component);
    }

    @NonNull
    public static ControllerAuthLoginCredentialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControllerAuthLoginCredentialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout resource maps to this binding type.
        return (ControllerAuthLoginCredentialsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.controller_auth_login_credentials, root, attachToRoot, component);
    }

    public static ControllerAuthLoginCredentialsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ControllerAuthLoginCredentialsBinding bind(@NonNull View view, @Nullable Object component) {
        // This wraps a view that was already inflated from the controller_auth_login_credentials
        // layout instead of inflating a new one.
        return (ControllerAuthLoginCredentialsBinding)bind(component, view, R.layout.controller_auth_login_credentials);
    }
}
