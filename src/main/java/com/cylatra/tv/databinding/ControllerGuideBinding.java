/*
 * Abstract binding for the controller_guide layout: it holds the six ScalingGlowLayout buttons,
 * the time, title, subtitle and season text views, the GuideView and an included ItemShowBinding
 * named show. It declares host and viewModel as bindable variables; their setters are abstract, so
 * the concrete binding class supplies the change tracking. The static inflate and bind factories
 * create or attach the binding for controller_guide and cast the result to this type. The
 * constructor stores every view and registers show as a contained binding.
 */
package com.cylatra.tv.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.R;

public abstract class ControllerGuideBinding extends ViewDataBinding {

    // value object members
    @NonNull
    public final com.cylatra.tv.ui.views.ScalingGlowLayout btnDayPicker;
    @NonNull
    public final com.cylatra.tv.ui.views.ScalingGlowLayout btnNextDay;
    @NonNull
    public final com.cylatra.tv.ui.views.ScalingGlowLayout btnNow;
    @NonNull
    public final com.cylatra.tv.ui.views.ScalingGlowLayout btnPreviousDay;
    @NonNull
    public final com.cylatra.tv.ui.views.ScalingGlowLayout btnTimePreset1;
    @NonNull
    public final com.cylatra.tv.ui.views.ScalingGlowLayout btnTimePreset2;
    @NonNull
    public final android.widget.TextView currentTime;
    @NonNull
    public final com.cylatra.tv.ui.guide.GuideView guide;
    @NonNull
    public final android.widget.TextView seasonEpisode;
    // contained data bindings
    @NonNull
    public final ItemShowBinding show;
    // value object members
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Bindable
    protected com.cylatra.tv.ui.guide.GuideController mHost;
    /**
     * Null until setViewModel assigns it; getViewModel returns it unchanged.
     */
    @Bindable
    protected com.cylatra.tv.ui.guide.GuideViewModel mViewModel;
    // methods
    public abstract void setHost(@Nullable com.cylatra.tv.ui.guide.GuideController Host);
    /**
     * Returns the last host stored, which may be null.
     */
    @Nullable
    public com.cylatra.tv.ui.guide.GuideController getHost() {
        return mHost;
    }
    /**
     * The concrete binding class supplies the body.
     */
    public abstract void setViewModel(@Nullable com.cylatra.tv.ui.guide.GuideViewModel ViewModel);
    @Nullable
    public com.cylatra.tv.ui.guide.GuideViewModel getViewModel() {
        return mViewModel;
    }
    // standard creation methods
    @NonNull
    public static ControllerGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component so that any component set app-wide applies.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControllerGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates controller_guide and returns its binding; the cast holds only
        // because this layout is bound to this type.
        return (ControllerGuideBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.controller_guide, root, attachToRoot, component);
    }
    @NonNull
    public static ControllerGuideBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the result is detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControllerGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With no parent and attachToRoot false, the caller must add the returned root view
        // itself.
        return (ControllerGuideBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.controller_guide, null, false, component);
    }

    public static ControllerGuideBinding bind(@NonNull android.view.View view) {
        // Uses the default binding component for an already inflated view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ControllerGuideBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Attaches a binding to a view already inflated from controller_guide.
        return (ControllerGuideBinding)bind(component, view, R.layout.controller_guide);
    }

    /**
     * Subclasses must pass the views in exactly this parameter order, since each one is stored in
     * the field of the same position.
     */
    protected ControllerGuideBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.cylatra.tv.ui.views.ScalingGlowLayout btnDayPicker
        , com.cylatra.tv.ui.views.ScalingGlowLayout btnNextDay
        , com.cylatra.tv.ui.views.ScalingGlowLayout btnNow
        , com.cylatra.tv.ui.views.ScalingGlowLayout btnPreviousDay
        , com.cylatra.tv.ui.views.ScalingGlowLayout btnTimePreset1
        , com.cylatra.tv.ui.views.ScalingGlowLayout btnTimePreset2
        , android.widget.TextView currentTime
        , com.cylatra.tv.ui.guide.GuideView guide
        , android.widget.TextView seasonEpisode
        , ItemShowBinding show
        , android.widget.TextView subtitle
        , android.widget.TextView title
        ) {
        // The count sets how many observable slots a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDayPicker = btnDayPicker;
        this.btnNextDay = btnNextDay;
        this.btnNow = btnNow;
        this.btnPreviousDay = btnPreviousDay;
        this.btnTimePreset1 = btnTimePreset1;
        this.btnTimePreset2 = btnTimePreset2;
        this.currentTime = currentTime;
        this.guide = guide;
        this.seasonEpisode = seasonEpisode;
        // show is the binding of the included layout, not a plain view.
        this.show = show;
        // Registering show as contained links it to this binding, so the included layout's rebind
        // requests are routed through this binding.
        setContainedBinding(this.show);
        this.subtitle = subtitle;
        this.title = title;
    }
}
