/*
 * Binds a FeedShowListController host and a FeedShowListViewModel to a VerticalGridView of shows.
 * Slot 0 observes the host and slot 1 the view model; setters and change notifications set bits in
 * mDirtyFlags and request a rebind. executeBindings rebuilds the recycler setup with the view
 * model's items, a layout selector and a click listener that forwards clicks to the host's
 * onShowClicked. The column count is set only on a full invalidation. One
 * OnItemClickedListenerImpl is cached and pointed at each new host.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.R;
import com.cylatra.tv.generated.callback.ItemLayoutSelector;

public class ControllerFeedShowListBindingImpl extends ControllerFeedShowListBinding implements ItemLayoutSelector.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback3;
    /**
     * Kept across passes so each rebind reuses one listener and only swaps the host it forwards
     * to.
     */
    private OnItemClickedListenerImpl mHostOnShowClickedNetMreadyAutobindAdaptersOnItemClickedListener;

    public ControllerFeedShowListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ControllerFeedShowListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the host and 1 for the view model.
        super(bindingComponent, root, 2
            , (androidx.leanback.widget.VerticalGridView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ItemLayoutSelector(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0xf and 0x8 masks, so the first pass sets the column count
                // and sets up the recycler.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 58 is the host and 69 the view model; any other id returns false.
        boolean variableSet = true;
        // host
        if (58 == variableId) {
            setHost((com.cylatra.tv.ui.player.feed.FeedShowListController) variable);
        }
        // viewModel
        else if (69 == variableId) {
            setViewModel((com.cylatra.tv.ui.player.feed.FeedShowListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.cylatra.tv.ui.player.feed.FeedShowListController Host) {
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cylatra.tv.ui.player.feed.FeedShowListViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.cylatra.tv.ui.player.feed.FeedShowListController) object, fieldId);
            case 1 :
                return onChangeViewModel((com.cylatra.tv.ui.player.feed.FeedShowListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.player.feed.FeedShowListController Host, int fieldId) {
        // Only field id 0, a change to the whole host, causes a rebind; other host properties are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylatra.tv.ui.player.feed.FeedShowListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewModel.items
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylatra.tv.ui.player.feed.FeedShowListController host = mHost;
        java.util.List<com.cylatra.tv.ui.player.feed.items.FeedShowViewModel> viewModelItems = null;
        OnItemClickedListenerImpl hostOnShowClickedNetMreadyAutobindAdaptersOnItemClickedListener = null;
        com.cylatra.tv.ui.player.feed.FeedShowListViewModel viewModel = mViewModel;

        // A single mask: any change to the host, the view model, its items or a full invalidation
        // recomputes both the listener and the items.
        if ((dirtyFlags & 0xfL) != 0) {



                // read host != null
                boolean hostJavaLangObjectNull = false;
                // read host
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                            // read host::onShowClicked, reusing the cached listener
                            if (mHostOnShowClickedNetMreadyAutobindAdaptersOnItemClickedListener == null) {
                                    mHostOnShowClickedNetMreadyAutobindAdaptersOnItemClickedListener = new OnItemClickedListenerImpl();
                            }
                            hostOnShowClickedNetMreadyAutobindAdaptersOnItemClickedListener = mHostOnShowClickedNetMreadyAutobindAdaptersOnItemClickedListener.setValue(host);
                }


                // read viewModel.items
                viewModelItems = (((viewModel) != null) ? viewModel.getItems() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only when bit 0x8 is present, which only invalidateAll sets, so later changes
            // leave the columns at 4.
            this.recyclerView.setNumColumns(4);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The host is passed alongside the listener; the remaining null, 0 and false arguments
            // are the same on every pass.
            net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupRecyclerBinding(this.recyclerView, viewModelItems, mCallback3, hostOnShowClickedNetMreadyAutobindAdaptersOnItemClickedListener, host, null, 0, null, 0, false);
        }
    }
    // Listener Stub Implementations
    public static class OnItemClickedListenerImpl implements net.zenvevik.autobind.adapters.OnItemClickedListener{
        private com.cylatra.tv.ui.player.feed.FeedShowListController value;
        /**
         * Returning null for a null host lets the binding pass no listener at all rather than one
         * whose onItemClicked would dereference null.
         */
        public OnItemClickedListenerImpl setValue(com.cylatra.tv.ui.player.feed.FeedShowListController value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public void onItemClicked(android.view.View view, java.lang.Object item, int position) {
            // Forwards the view, item and position unchanged to the host.
            this.value.onShowClicked(view, item, position);
        }
    }
    /**
     * Both arguments are ignored, so every item uses item_show.
     */
    @Override
    public final int _internalCallbackGetItemLayout(int callbackArg_0, java.lang.Object callbackArg_1_) {
        // itemLayoutGetter
        return R.layout.item_show;
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): null
    flag mapping end*/
}
