/*
 * Declares the binding for the _variables layout, which holds two untyped bindable variables, host
 * and viewModel. Concrete subclasses supply the setters; the getters return the stored fields. The
 * static inflate and bind overloads without a component argument pass the default binding
 * component to the overloads that take one. Those then call ViewDataBinding and cast the result to
 * this type.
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

public abstract class VariablesBinding extends ViewDataBinding {
    // variables
    @Bindable protected Object mHost;
    /**
     * Both variables are plain Objects, so any value is accepted without a type check.
     */
    @Bindable protected Object mViewModel;

    protected VariablesBinding(Object _bindingImpl, View _root, int _localFieldCount) {
        super(_bindingImpl, _root, _localFieldCount);
    }
    public abstract void setHost(@Nullable Object Host);

    @Nullable
    public Object getHost() {
        return mHost;
    }
    public abstract void setViewModel(@Nullable Object ViewModel);

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VariablesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VariablesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the _variables layout. The cast relies on that layout mapping to a
        // VariablesBinding.
        return (VariablesBinding)ViewDataBinding.inflateInternal(inflater, R.layout._variables, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VariablesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VariablesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates the layout with no parent and never attaches it, so the caller must add the
        // root view itself.
        return (VariablesBinding)ViewDataBinding.inflateInternal(inflater, R.layout._variables, null, false, bindingComponent);
    }
    public static VariablesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VariablesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that has already been inflated from the _variables layout instead of
        // inflating a new one.
        return (VariablesBinding)bind(bindingComponent, view, R.layout._variables);
    }
}
