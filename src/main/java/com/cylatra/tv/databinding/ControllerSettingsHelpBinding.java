/*
 * Declares the help settings binding. It holds the host controller and view model as bindable
 * fields with plain getters, and leaves the setters, which must also schedule a rebind, to the
 * subclass. Every static inflate and bind method resolves to the controller_settings_help layout,
 * using the default component when none is given.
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
import com.cylatra.tv.ui.settings.help.HelpSettingsController;
import com.cylatra.tv.ui.settings.help.HelpSettingsViewModel;

/**
 * Unlike the other settings bindings, it exposes no child views; the subclass keeps its bound
 * views private.
 */
public abstract class ControllerSettingsHelpBinding extends ViewDataBinding {

    /**
     * Read by the subclass when binding the tutorial click; getHost may return null before a host
     * is set.
     */
    @Bindable
    protected HelpSettingsController mHost;

    @Bindable
    protected HelpSettingsViewModel mViewModel;

    /**
     * _localFieldCount only sizes the observable slots; no views are passed in here.
     */
    protected ControllerSettingsHelpBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHost(@Nullable HelpSettingsController Host);

    @Nullable
    public HelpSettingsController getHost() {
        return mHost;
    }

    public abstract void setViewModel(@Nullable HelpSettingsViewModel ViewModel);

    @Nullable
    public HelpSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ControllerSettingsHelpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ControllerSettingsHelpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ControllerSettingsHelpBinding>inflateInternal(inflater, R.layout.controller_settings_help, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ControllerSettingsHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ControllerSettingsHelpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent means the root view gets no layout params from a parent.
        return ViewDataBinding.<ControllerSettingsHelpBinding>inflateInternal(inflater, R.layout.controller_settings_help, null, false, bindingComponent);
    }

    public static ControllerSettingsHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ControllerSettingsHelpBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only for a view that is the root of a controller_settings_help layout.
        return (ControllerSettingsHelpBinding)bind(bindingComponent, view, R.layout.controller_settings_help);
    }
}
