/*
 * Declares the typed binding for the controller_auth_register layout. It exposes five input views:
 * birth date and gender as TextView, and email, first name and post code as EditText. It holds a
 * RegisterController host and a RegisterViewModel as bindable variables whose setters a subclass
 * must supply. Its static inflate and bind methods create or attach the binding through
 * ViewDataBinding, and the shorter overloads use DataBindingUtil's default component.
 */
package com.cylatra.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.R;
import com.cylatra.tv.ui.auth.RegisterController;
import com.cylatra.tv.ui.auth.RegisterViewModel;

public abstract class ControllerAuthRegisterBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected RegisterController mHost;
    @Bindable
    protected RegisterViewModel mViewModel;
    @NonNull
    public final TextView inputBirthDate;
    @NonNull
    public final EditText inputEmail;
    @NonNull
    public final EditText inputFirstName;
    @NonNull
    public final TextView inputGender;
    @NonNull
    public final EditText inputPostCode;

    /**
     * The five views arrive in alphabetical order by field name, so a subclass must pass them in
     * that same order to match the parameters.
     */
    protected ControllerAuthRegisterBinding( Object _bindingComponent, View _root, int _localFieldCount,  TextView inputBirthDate,  EditText inputEmail,  EditText inputFirstName,  TextView inputGender,  EditText inputPostCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputBirthDate = inputBirthDate;
        this.inputEmail = inputEmail;
        this.inputFirstName = inputFirstName;
        this.inputGender = inputGender;
        this.inputPostCode = inputPostCode;
    }
    /**
     * This is abstract so that the subclass can decide whether setting the host registers an
     * observer and schedules a rebind.
     */
    public abstract void setHost(@Nullable RegisterController Host);

    @Nullable
    public RegisterController getHost() {
        return mHost;
    }
    /**
     * The getter below returns the last value the subclass setter stored, or null if none was set.
     */
    public abstract void setViewModel(@Nullable RegisterViewModel ViewModel);

    @Nullable
    public RegisterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ControllerAuthRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControllerAuthRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root view is left detached for
        // the caller to add to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.controller_auth_register, null, false, component);
    }

    @NonNull
    public static ControllerAuthRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControllerAuthRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the controller_auth_register layout mapping to this binding class.
        return (ControllerAuthRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.controller_auth_register, root, attachToRoot, component);
    }

    public static ControllerAuthRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ControllerAuthRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // This binds an existing view tree that was already inflated from
        // controller_auth_register, instead of inflating a new one.
        return (ControllerAuthRegisterBinding)bind(component, view, R.layout.controller_auth_register);
    }
}
