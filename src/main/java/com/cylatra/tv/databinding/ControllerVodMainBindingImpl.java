/*
 * Binds the VOD main screen to a VodMainController host and a VodMainViewModel. The setters and
 * the observable change callbacks set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings then takes and clears those bits in one step and updates only the views
 * they affect. The view model drives the ProgressFrameLayout's loading state and the channel list
 * in the VerticalGridView. The host supplies the click handler through a reused
 * OnItemClickedListenerImpl.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.R;
import com.cylatra.tv.generated.callback.ItemLayoutSelector;
import com.cylatra.tv.ui.vod.items.VodChannelViewModel;

import java.util.List;

public class ControllerVodMainBindingImpl extends ControllerVodMainBinding implements ItemLayoutSelector.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the header is looked up by id, and it lands at index 3 of the bindings array, which
        // is the slot passed to the base class as header.
        sViewsWithIds.put(R.id.header, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressFrameLayout mboundView1;
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback14;
    private ControllerVodMainBindingImpl.OnItemClickedListenerImpl mHostOnChannelClickedNetMreadyAutobindAdaptersOnItemClickedListener;

    public ControllerVodMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root FrameLayout, 1 the ProgressFrameLayout, 2
        // the grid and 3 the header, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ControllerVodMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are tracked: slot 0 for the host and slot 1 for the view model, as
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.leanback.widget.VerticalGridView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.progresslayouts.ProgressFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new ItemLayoutSelector(this, 1);
        // The field initializer has already set every dirty bit, but this replaces them with 0x10
        // alone; that bit is in all three masks tested by executeBindings, so the first pass still
        // binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        if (58 == variableId) {
            setHost((com.cylatra.tv.ui.vod.VodMainController) variable);
        }
        else if (69 == variableId) {
            setViewModel((com.cylatra.tv.ui.vod.VodMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.cylatra.tv.ui.vod.VodMainController Host) {
        // Registering in slot 0 replaces any earlier host, so later change events from this one
        // reach onFieldChange case 0.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            // Bit 0x1 appears only in the 0x1b masks, so a new host rebuilds the click listener
            // and re-runs the grid setup but leaves the loading state alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cylatra.tv.ui.vod.VodMainViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both 0x1b and 0x16, so a new view model re-reads loading and channels;
            // a null one yields loading false and a null list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks for a rebind; unknown slots and unhandled field ids return false and
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.cylatra.tv.ui.vod.VodMainController) object, fieldId);
            case 1 :
                return onChangeViewModel((com.cylatra.tv.ui.vod.VodMainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.vod.VodMainController Host, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylatra.tv.ui.vod.VodMainViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoading = false;
        com.cylatra.tv.ui.vod.VodMainController Host = mHost;
        List<VodChannelViewModel> viewModelChannels = null;
        com.cylatra.tv.ui.vod.VodMainViewModel ViewModel = mViewModel;
        ControllerVodMainBindingImpl.OnItemClickedListenerImpl hostOnChannelClickedNetMreadyAutobindAdaptersOnItemClickedListener = null;

        if ((dirtyFlags & 0x1bL) != 0) {
                // The one cached listener is reused and pointed at the current host; with a null
                // host the local stays null, so the grid gets no click listener.
                if (Host != null) {
                    // read Host::onChannelClicked
                    if (mHostOnChannelClickedNetMreadyAutobindAdaptersOnItemClickedListener == null) {
                            mHostOnChannelClickedNetMreadyAutobindAdaptersOnItemClickedListener = new ControllerVodMainBindingImpl.OnItemClickedListenerImpl();
                    }
                    hostOnChannelClickedNetMreadyAutobindAdaptersOnItemClickedListener = mHostOnChannelClickedNetMreadyAutobindAdaptersOnItemClickedListener.setValue(Host);
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.loading
                    viewModelLoading = ViewModel.getLoading();
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            if (ViewModel != null) {
                // read ViewModel.channels
                viewModelChannels = ViewModel.getChannels();
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.mboundView1.setLoading(viewModelLoading);
        }
        // Only invalidateAll sets 0x10, so the three-column count is applied on the first pass and
        // after a full invalidation, not on ordinary changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.recyclerView.setNumColumns(3);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupRecyclerBinding(this.recyclerView, viewModelChannels, mCallback14, hostOnChannelClickedNetMreadyAutobindAdaptersOnItemClickedListener, null, null, 0, null, 0, false);
        }
    }
    // callback impls
    @Override
    public final int _internalCallbackGetItemLayout(int position, Object item) {
        // The same row layout is returned for every position and item.
        return R.layout.item_vod_channel;

    }
    // Listener Impl
    public static class OnItemClickedListenerImpl implements net.zenvevik.autobind.adapters.OnItemClickedListener {
        private com.cylatra.tv.ui.vod.VodMainController value;
        /**
         * Returns null for a null controller, so the adapter is handed no listener at all rather
         * than one with nothing to call.
         */
        public OnItemClickedListenerImpl setValue(com.cylatra.tv.ui.vod.VodMainController value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onItemClicked(View view, Object item, int index) {
            this.value.onChannelClicked(view, item, index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
