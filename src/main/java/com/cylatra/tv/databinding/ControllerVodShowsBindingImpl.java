/*
 * Binds the VOD shows screen to a VodShowsController host and a VodShowsViewModel. It follows the
 * same dirty-bit scheme as the main screen: setters and change callbacks OR bits into mDirtyFlags
 * under the lock, and executeBindings applies only what those bits select. The view model supplies
 * the channel logo for the header image and the show list for a four-column grid. The host
 * supplies the click handler and is also passed to the grid setup.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.R;
import com.cylatra.tv.generated.callback.ItemLayoutSelector;
import com.cylatra.tv.ui.vod.items.VodShowViewModel;

import java.util.List;

public class ControllerVodShowsBindingImpl extends ControllerVodShowsBinding implements ItemLayoutSelector.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds every bound view through its layout tag and fills
        // three slots: 0 the root, 1 the header and 2 the grid.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback17;
    private ControllerVodShowsBindingImpl.OnItemClickedListenerImpl mHostOnShowClickedNetMreadyAutobindAdaptersOnItemClickedListener;

    public ControllerVodShowsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ControllerVodShowsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.leanback.widget.VerticalGridView) bindings[2]
            );
        this.header.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new ItemLayoutSelector(this, 1);
        // This overwrites the all-ones initial flags with 0x10, which every executeBindings mask
        // contains, so the first pass binds the logo, the column count and the list.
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
            setHost((com.cylatra.tv.ui.vod.VodShowsController) variable);
        }
        else if (69 == variableId) {
            setViewModel((com.cylatra.tv.ui.vod.VodShowsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.cylatra.tv.ui.vod.VodShowsController Host) {
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            // Bit 0x1 is only in the 0x1b masks, so a host change rebuilds the listener and the
            // grid setup and leaves the header image alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cylatra.tv.ui.vod.VodShowsViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both 0x1b and 0x16, so a new view model reloads both the logo and the
            // items; a null one passes a null logo and a null list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.cylatra.tv.ui.vod.VodShowsController) object, fieldId);
            case 1 :
                return onChangeViewModel((com.cylatra.tv.ui.vod.VodShowsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.vod.VodShowsController Host, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylatra.tv.ui.vod.VodShowsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 24) {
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
        // Snapshotting and clearing under the lock keeps changes that arrive during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelChannelLogo = null;
        com.cylatra.tv.ui.vod.VodShowsController Host = mHost;
        List<VodShowViewModel> viewModelItems = null;
        com.cylatra.tv.ui.vod.VodShowsViewModel ViewModel = mViewModel;
        ControllerVodShowsBindingImpl.OnItemClickedListenerImpl hostOnShowClickedNetMreadyAutobindAdaptersOnItemClickedListener = null;

        if ((dirtyFlags & 0x1bL) != 0) {
                // The cached listener is reused and pointed at the current host; a null host
                // leaves the local null, so no click listener reaches the grid.
                if (Host != null) {
                    // read Host::onShowClicked
                    if (mHostOnShowClickedNetMreadyAutobindAdaptersOnItemClickedListener == null) {
                            mHostOnShowClickedNetMreadyAutobindAdaptersOnItemClickedListener = new ControllerVodShowsBindingImpl.OnItemClickedListenerImpl();
                    }
                    hostOnShowClickedNetMreadyAutobindAdaptersOnItemClickedListener = mHostOnShowClickedNetMreadyAutobindAdaptersOnItemClickedListener.setValue(Host);
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.channelLogo
                    viewModelChannelLogo = ViewModel.getChannelLogo();
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            if (ViewModel != null) {
                // read ViewModel.items
                viewModelItems = ViewModel.getItems();
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Runs for 0x2, 0x4 or 0x10, which are the view model, logo or full-rebind bits,
            // passing null when there is no view model.
            com.cylatra.tv.ui.utils.BindingAdapters.setImageUrl(this.header, viewModelChannelLogo);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only when 0x10 is present, meaning the first pass or after invalidateAll.
            this.recyclerView.setNumColumns(4);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Unlike the main screen, Host itself is passed as the fifth argument alongside the
            // click listener; each row layout comes through mCallback17.
            net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupRecyclerBinding(this.recyclerView, viewModelItems, mCallback17, hostOnShowClickedNetMreadyAutobindAdaptersOnItemClickedListener, Host, null, 0, null, 0, false);
        }
    }
    // callback impls
    @Override
    public final int _internalCallbackGetItemLayout(int position, Object item) {
        // The same row layout is returned for every position and item.
        return R.layout.item_show;

    }
    // Listener Impl
    public static class OnItemClickedListenerImpl implements net.zenvevik.autobind.adapters.OnItemClickedListener {
        private com.cylatra.tv.ui.vod.VodShowsController value;
        public OnItemClickedListenerImpl setValue(com.cylatra.tv.ui.vod.VodShowsController value) {
            this.value = value;
            // A null controller yields a null listener, so the adapter never gets one with nothing
            // to forward to.
            return (value == null) ? null : this;
        }
        @Override
        public void onItemClicked(View view, Object item, int index) {
            this.value.onShowClicked(view, item, index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
