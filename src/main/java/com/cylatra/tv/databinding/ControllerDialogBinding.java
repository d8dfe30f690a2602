/*
 * Typed handle on the dialog layout: it exposes four views captured at construction, a buttons
 * container, a main container and message and title text views, plus the bound DialogController.
 * Static factories inflate controller_dialog or bind a view that already exists. The overloads
 * without a component use the default binding component. Storing the host through setHost is left
 * to a concrete subclass.
 */
package com.cylatra.tv.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.ui.DialogController;

public abstract class ControllerDialogBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout containerButtons;
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView title;
    // variables
    @Bindable
    protected DialogController mHost;

    /**
     * The subclass passes the views in this order: buttons container, main container, message,
     * title; each is kept in the final field of the same name.
     */
    protected ControllerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout containerButtons
        , LinearLayout main
        , TextView message
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerButtons = containerButtons;
        this.main = main;
        this.message = message;
        this.title = title;
    }
    /**
     * The concrete subclass decides how the host is stored and whether storing it triggers a
     * rebind.
     */
    public abstract void setHost(@Nullable DialogController Host);
    @Nullable
    public DialogController getHost() {
        // Returns the host last set, or null if none has been set.
        return mHost;
    }

    @NonNull
    public static ControllerDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ControllerDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // Inflates controller_dialog under root, attaching it only when attachToRoot is true, and
        // casts the binding.
        return (ControllerDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cylatra.tv.R.layout.controller_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static ControllerDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ControllerDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {

        // Inflated with no parent and not attached, so the caller adds the returned root view
        // where it is needed.
        return (ControllerDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cylatra.tv.R.layout.controller_dialog, null, false, component);
    }

    public static ControllerDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ControllerDialogBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from controller_dialog for the lookup to yield this binding type.
        return (ControllerDialogBinding)bind(component, view, com.cylatra.tv.R.layout.controller_dialog);
    }
}
