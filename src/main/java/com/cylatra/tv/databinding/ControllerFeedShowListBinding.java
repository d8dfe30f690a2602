/*
 * Abstract binding for the controller_feed_show_list layout: it holds the layout's
 * VerticalGridView and the two bindable variables, host and viewModel. The static inflate and bind
 * factories create or attach the binding for that layout and cast the result to this type. The
 * setters are abstract, so the concrete binding class supplies the change tracking and rebinding.
 */
package com.cylatra.tv.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.R;

public abstract class ControllerFeedShowListBinding extends ViewDataBinding {

    // value object members
    @NonNull
    public final androidx.leanback.widget.VerticalGridView recyclerView;
    // variables
    @Bindable
    protected com.cylatra.tv.ui.player.feed.FeedShowListController mHost;
    @Bindable
    protected com.cylatra.tv.ui.player.feed.FeedShowListViewModel mViewModel;
    // methods
    public abstract void setHost(@Nullable com.cylatra.tv.ui.player.feed.FeedShowListController Host);
    @Nullable
    public com.cylatra.tv.ui.player.feed.FeedShowListController getHost() {
        return mHost;
    }
    /**
     * The concrete binding class supplies the body; getViewModel returns whatever was last stored.
     */
    public abstract void setViewModel(@Nullable com.cylatra.tv.ui.player.feed.FeedShowListViewModel ViewModel);
    @Nullable
    public com.cylatra.tv.ui.player.feed.FeedShowListViewModel getViewModel() {
        return mViewModel;
    }
    // standard creation methods
    @NonNull
    public static ControllerFeedShowListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component so that any component set app-wide applies.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControllerFeedShowListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the layout and returns its binding; the cast holds only because
        // this layout is bound to this type.
        return (ControllerFeedShowListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.controller_feed_show_list, root, attachToRoot, component);
    }
    @NonNull
    public static ControllerFeedShowListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControllerFeedShowListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With no parent and attachToRoot false, the returned root view is detached and the caller
        // must add it.
        return (ControllerFeedShowListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.controller_feed_show_list, null, false, component);
    }

    public static ControllerFeedShowListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ControllerFeedShowListBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Attaches a binding to a view already inflated from this layout.
        return (ControllerFeedShowListBinding)bind(component, view, R.layout.controller_feed_show_list);
    }

    protected ControllerFeedShowListBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.leanback.widget.VerticalGridView recyclerView
        ) {
        // The count sets how many observable slots the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
