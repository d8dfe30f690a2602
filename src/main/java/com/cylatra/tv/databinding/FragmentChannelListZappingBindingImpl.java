/*
 * Works like the plain channel list binding except for the host type and the tile layout. Four
 * dirty bits (host, viewModel, viewModel.channels, and one that forces a full pass) collect
 * changes, and one executeBindings pass turns them into a single setupRecyclerBinding call on the
 * grid. Setters and observed changes only set bits and ask for a rebind, so several of them before
 * a frame cost one pass. The pass reads host and viewModel as they are when it runs, not the
 * values passed to earlier setters.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.R;
import com.cylatra.tv.generated.callback.ItemLayoutSelector;

/**
 * Binds a ZappingChannelListFragment host and a ChannelListViewModel to the zapping grid of
 * channel tiles.
 */
public class FragmentChannelListZappingBindingImpl extends FragmentChannelListZappingBinding implements ItemLayoutSelector.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings gets null for both.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback1;
    /**
     * Cached across passes: it is made when a host first appears and only retargeted after that.
     */
    private OnItemClickedListenerImpl mHostOnChannelClickedNetMreadyAutobindAdaptersOnItemClickedListener;

    public FragmentChannelListZappingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root FrameLayout at index 0 and the grid at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentChannelListZappingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: host in slot 0 and viewModel in slot 1.
        super(bindingComponent, root, 2
            , (androidx.leanback.widget.VerticalGridView) bindings[1]
            );
        // Index 0 is the root view itself, cast to its layout type.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ItemLayoutSelector(this, 1);
        // Leaves only the forcing bit, replacing the all-ones initial value, so the first pass
        // runs even with no host or model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, since invalidateAll leaves bit 3 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids other than the host and viewModel ids return false without touching any state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // host
        if (58 == variableId) {
            setHost((com.cylatra.tv.ui.player.channels.ZappingChannelListFragment) variable);
        }
        // viewModel
        else if (69 == variableId) {
            setViewModel((com.cylatra.tv.ui.player.channels.ChannelListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.cylatra.tv.ui.player.channels.ZappingChannelListFragment Host) {
        // Because registration comes first, a host set to null drops the old observer and observes
        // nothing.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        // The grid is not updated until the scheduled pass runs; executePendingBindings would
        // force the pass at once.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cylatra.tv.ui.player.channels.ChannelListViewModel ViewModel) {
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
                return onChangeHost((com.cylatra.tv.ui.player.channels.ZappingChannelListFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((com.cylatra.tv.ui.player.channels.ChannelListViewModel) object, fieldId);
        }
        // Returning false tells the caller that nothing needs a rebind.
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.player.channels.ZappingChannelListFragment Host, int fieldId) {
        // Only a whole-object change of the host is observed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * In slot 1, property id 0 means the whole model changed and 67 means its channels changed.
     * Both lead to the same full pass, since executeBindings checks one mask.
     */
    private boolean onChangeViewModel(com.cylatra.tv.ui.player.channels.ChannelListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewModel.channels
        else if (fieldId == 67) {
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
            // Clearing inside the lock keeps a change that lands mid-pass from being lost: it sets
            // new bits and gets its own pass.
            mDirtyFlags = 0;
        }
        com.cylatra.tv.ui.player.channels.ZappingChannelListFragment host = mHost;
        java.util.List<com.cylatra.tv.ui.player.channels.items.ChannelListItemViewModel> viewModelChannels = null;
        OnItemClickedListenerImpl hostOnChannelClickedNetMreadyAutobindAdaptersOnItemClickedListener = null;
        com.cylatra.tv.ui.player.channels.ChannelListViewModel viewModel = mViewModel;

        // For example, setHost alone leaves 0x1. Since 0x1 & 0xf is 1, the branch runs and rereads
        // the channels too.
        if ((dirtyFlags & 0xfL) != 0) {
                // With a null host the listener stays null, so the tiles get no click handling.
                if (host != null) {
                            // read host::onChannelClicked, reusing the cached listener
                            if (mHostOnChannelClickedNetMreadyAutobindAdaptersOnItemClickedListener == null) {
                                    mHostOnChannelClickedNetMreadyAutobindAdaptersOnItemClickedListener = new OnItemClickedListenerImpl();
                            }
                            // Each pass hands setValue the current host, so a replaced host gets
                            // the clicks from then on without a new listener object.
                            hostOnChannelClickedNetMreadyAutobindAdaptersOnItemClickedListener = mHostOnChannelClickedNetMreadyAutobindAdaptersOnItemClickedListener.setValue(host);
                }
                // read viewModel.channels
                viewModelChannels = (((viewModel) != null) ? viewModel.getChannels() : null);
        }
        // The layout selector mCallback1 is passed on every pass. The remaining nulls, zeros and
        // false are constant arguments.
        if ((dirtyFlags & 0xfL) != 0) {
            // The host is passed as the tiles' delegate.
            net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupRecyclerBinding(this.recyclerView, viewModelChannels, mCallback1, hostOnChannelClickedNetMreadyAutobindAdaptersOnItemClickedListener, host, null, 0, null, 0, false);
        }
    }
    // Listener Stub Implementations
    public static class OnItemClickedListenerImpl implements net.zenvevik.autobind.adapters.OnItemClickedListener{
        private com.cylatra.tv.ui.player.channels.ZappingChannelListFragment value;
        public OnItemClickedListenerImpl setValue(com.cylatra.tv.ui.player.channels.ZappingChannelListFragment value) {
            this.value = value;
            // Returning null for a null host lets the caller pass no listener instead of one that
            // would call a missing host.
            return ((value) == null) ? null : this;
        }
        @Override
        public void onItemClicked(android.view.View view, java.lang.Object item, int position) {
            // Passes the view, item and position straight through to the host.
            this.value.onChannelClicked(view, item, position);
        }
    }
    /**
     * Every channel tile uses the item_channel_list_zapping layout.
     */
    @Override
    public final int _internalCallbackGetItemLayout(int callbackArg_0, java.lang.Object callbackArg_1_) {
        // itemLayoutGetter
        return R.layout.item_channel_list_zapping;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.channels
        flag 3 (0x8L): null
    flag mapping end*/
}
