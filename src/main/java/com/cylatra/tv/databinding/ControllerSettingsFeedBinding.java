/*
 * Declares the feed settings binding. It exposes the FocusedChildIndexLinearLayout that holds the
 * buttons, keeps the host controller and view model in bindable fields, and leaves their setters
 * to the subclass, which also schedules the rebind. Every static inflate and bind method resolves
 * to the controller_settings_feed layout, using the default component when none is given.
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
import com.cylatra.tv.ui.settings.feed.FeedSettingsController;
import com.cylatra.tv.ui.settings.feed.FeedSettingsViewModel;
import com.cylatra.tv.ui.views.FocusedChildIndexLinearLayout;

public abstract class ControllerSettingsFeedBinding extends ViewDataBinding {

    /**
     * Final and set once by the constructor, so it points to the same container for the life of
     * the binding.
     */
    @NonNull
    public final FocusedChildIndexLinearLayout containerButtons;

    /**
     * Read by the subclass during its binding pass; getHost returns it as stored, which may be
     * null.
     */
    @Bindable
    protected FeedSettingsController mHost;

    @Bindable
    protected FeedSettingsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable objects the subclass can register; the
     * container is passed in already found in the inflated tree.
     */
    protected ControllerSettingsFeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FocusedChildIndexLinearLayout containerButtons
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerButtons = containerButtons;
    }

    public abstract void setHost(@Nullable FeedSettingsController Host);

    @Nullable
    public FeedSettingsController getHost() {
        return mHost;
    }

    public abstract void setViewModel(@Nullable FeedSettingsViewModel ViewModel);

    @Nullable
    public FeedSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ControllerSettingsFeedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows the LayoutInflater rule: when false, root only supplies layout
        // params and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ControllerSettingsFeedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ControllerSettingsFeedBinding>inflateInternal(inflater, R.layout.controller_settings_feed, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ControllerSettingsFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ControllerSettingsFeedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the new root view gets no layout params from
        // a parent.
        return ViewDataBinding.<ControllerSettingsFeedBinding>inflateInternal(inflater, R.layout.controller_settings_feed, null, false, bindingComponent);
    }

    public static ControllerSettingsFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ControllerSettingsFeedBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of a controller_settings_feed layout for this cast to hold.
        return (ControllerSettingsFeedBinding)bind(bindingComponent, view, R.layout.controller_settings_feed);
    }
}
