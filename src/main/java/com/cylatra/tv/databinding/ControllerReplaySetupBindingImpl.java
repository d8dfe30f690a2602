/*
 * Binds the replay setup screen's views to a ReplaySetupController host and a
 * ReplaySetupViewModel. Setters and observed property changes set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits and writes only the affected views:
 * click listeners that forward to the host, the loading state of the root ProgressFrameLayout, the
 * activate-selected label built from the two channel counts, and the grid's item list. Listener
 * wrappers are created once and then re-pointed at the current host on later passes, and every
 * grid item uses one fixed item layout.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylatra.tv.R;
import com.cylatra.tv.generated.callback.ItemLayoutSelector;

import net.zenvevik.autobind.adapters.OnItemClickedListener;

/**
 * Implements ItemLayoutSelector.Listener so that the selector built in the constructor with this
 * binding can call back into _internalCallbackGetItemLayout.
 */
public class ControllerReplaySetupBindingImpl extends ControllerReplaySetupBinding implements ItemLayoutSelector.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the header gets an explicit id entry, mapped to slot 5 of the bindings array; the
     * constructor passes that slot to the base class as the header LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
    }
    // views
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressFrameLayout mboundView0;
    @NonNull
    private final com.cylatra.tv.ui.views.ScalingGlowLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Cached listener wrappers. Each is created the first time executeBindings needs it and
     * afterwards only re-pointed at the current host through setValue, so the views keep the same
     * listener instance across rebinds.
     */
    private ControllerReplaySetupBindingImpl.OnItemClickedListenerImpl mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener;
    private ControllerReplaySetupBindingImpl.OnClickListenerImpl mHostOnActivateAllClickedAndroidViewViewOnClickListener;
    private ControllerReplaySetupBindingImpl.OnClickListenerImpl1 mHostOnActivateSelectedClickedAndroidViewViewOnClickListener;
    // listeners
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback24;

    public ControllerReplaySetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the bindings array, slots 0 to 5, that the private constructor reads
        // from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ControllerReplaySetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots. Slot 0 holds the host and slot 1 the view
        // model, matching the indexes passed to updateRegistration and switched on in
        // onFieldChange. Slots 2, 5 and 1 become the activate-all button, the header and the grid.
        super(bindingComponent, root, 2
            , (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.leanback.widget.VerticalGridView) bindings[1]
            );
        // Each mapped view's tag is cleared once the view has been picked out of the bindings
        // array.
        this.btnActivateAll.setTag(null);
        this.mboundView0 = (net.zenvevik.progresslayouts.ProgressFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new ItemLayoutSelector(this, 1);
        // Sets the full-refresh bit so that the first executeBindings pass writes every view,
        // including the fixed column count.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is part of every mask in executeBindings, so this
                // bit alone forces every branch to run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due, including a bit left by a change that
            // arrived during a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 58 is host, 69 is viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setHost((com.cylatra.tv.ui.replay.ReplaySetupController) variable);
        }
        else if (69 == variableId) {
            setViewModel((com.cylatra.tv.ui.replay.ReplaySetupViewModel) variable);
        }
        else {
            // An unknown id leaves the binding untouched and returns false, so the caller can tell
            // the variable was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.cylatra.tv.ui.replay.ReplaySetupController Host) {
        // Registers the new host in observable slot 0 before storing it, so later changes on it
        // reach onFieldChange. Bit 0x1 then refreshes the button listeners, the item-click
        // listener and the grid.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cylatra.tv.ui.replay.ReplaySetupViewModel ViewModel) {
        // Registers the view model in slot 1. Bit 0x2 on its own refreshes loading, the label and
        // the grid items but not the two button listeners, whose mask 0x41 covers only the host
        // and a full refresh.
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
                return onChangeHost((com.cylatra.tv.ui.replay.ReplaySetupController) object, fieldId);
            case 1 :
                return onChangeViewModel((com.cylatra.tv.ui.replay.ReplaySetupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.replay.ReplaySetupController Host, int fieldId) {
        // Only fieldId 0, a change reported for the host as a whole, sets a bit; any other host
        // property returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylatra.tv.ui.replay.ReplaySetupViewModel ViewModel, int fieldId) {
        // Each tracked property sets its own bit, as in the flag mapping: 18 sets 0x4 (loading),
        // 24 sets 0x8 (items), 46 and 71 set 0x10 and 0x20 (channel counts). For example, a
        // loading change gives 0x4, which matches only mask 0x46, so executeBindings calls
        // setLoading and nothing else.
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
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits under the lock, so a change that arrives while views are
            // being written sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylatra.tv.ui.replay.ReplaySetupController Host = mHost;
        int viewModelAvailableChannelCount = 0;
        java.lang.String activateSelectedText = null;
        com.cylatra.tv.ui.replay.ReplaySetupViewModel ViewModel = mViewModel;
        boolean viewModelLoading = false;
        java.util.List<com.cylatra.tv.ui.replay.ReplaySetupItemViewModel> viewModelItems = null;
        OnItemClickedListener hostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener = null;
        int viewModelSelectedChannelCount = 0;
        android.view.View.OnClickListener hostOnActivateAllClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener hostOnActivateSelectedClickedAndroidViewViewOnClickListener = null;

        // Mask 0x4b covers the host, the view model, the items and a full refresh. The item-click
        // listener is computed under the same mask as the grid call that uses it, and a null host
        // gives a null listener.
        if ((dirtyFlags & 0x4bL) != 0) {
            // read host==null ? null : host.onItemClicked
            hostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener = (((Host) != (null)) ? ((mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener == null) ? (mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener = new com.cylatra.tv.databinding.ControllerReplaySetupBindingImpl.OnItemClickedListenerImpl()) : mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener).setValue(Host) : null);
            // Button listeners follow only host changes or a full refresh. With a null host they
            // stay null, and the setOnClickListener calls below then clear the buttons.
            if (((dirtyFlags & 0x41L) != 0) && (Host != null)) {
                // read host::onActivateAllClicked
                hostOnActivateAllClickedAndroidViewViewOnClickListener = (((mHostOnActivateAllClickedAndroidViewViewOnClickListener == null) ? (mHostOnActivateAllClickedAndroidViewViewOnClickListener = new com.cylatra.tv.databinding.ControllerReplaySetupBindingImpl.OnClickListenerImpl()) : mHostOnActivateAllClickedAndroidViewViewOnClickListener).setValue(Host));
                // read host::onActivateSelectedClicked
                hostOnActivateSelectedClickedAndroidViewViewOnClickListener = (((mHostOnActivateSelectedClickedAndroidViewViewOnClickListener == null) ? (mHostOnActivateSelectedClickedAndroidViewViewOnClickListener = new com.cylatra.tv.databinding.ControllerReplaySetupBindingImpl.OnClickListenerImpl1()) : mHostOnActivateSelectedClickedAndroidViewViewOnClickListener).setValue(Host));
            }
        }
        if ((dirtyFlags & 0x7fL) != 0) {


            if (((dirtyFlags & 0x4bL) != 0)) {
                    // A null view model leaves the defaults: no items, not loading, and both
                    // counts 0.
                    if (ViewModel != null) {
                        // read viewModel.items
                        viewModelItems = ViewModel.getItems();
                    }
            }
            if (((dirtyFlags & 0x46L) != 0)) {

                    if (ViewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = ViewModel.getLoading();
                    }
            }
            // The label is rebuilt when either count, the view model or a full refresh changes.
            // The selected count is passed first and the available count second as format
            // arguments; for example, 3 selected of 12 available gives getString(id, 3, 12).
            if (((dirtyFlags & 0x72L) != 0)) {
                        if (ViewModel != null) {
                            // read viewModel.availableChannelCount
                            viewModelAvailableChannelCount = ViewModel.getAvailableChannelCount();

                            // read viewModel.selectedChannelCount
                            viewModelSelectedChannelCount = ViewModel.getSelectedChannelCount();
                        }


                    // read @string/replay_setup_button_activate_selected
                    activateSelectedText = (mboundView4.getResources().getString(R.string.replay_setup_button_activate_selected, viewModelSelectedChannelCount, viewModelAvailableChannelCount));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {

            this.btnActivateAll.setOnClickListener(hostOnActivateAllClickedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(hostOnActivateSelectedClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            this.mboundView0.setLoading(viewModelLoading);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, activateSelectedText);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // The column count is fixed at 4 and written only on a full refresh.
                this.recyclerView.setNumColumns(4);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            // Hands the grid its items, the layout selector and the item-click listener; the
            // remaining arguments are passed as null, 0 or false.
            net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupRecyclerBinding(this.recyclerView, viewModelItems, this.mCallback24, hostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener, null, null, 0, null, 0, false);
        }
    }

    @Override
    public final int _internalCallbackGetItemLayout(int callbackId, Object viewModel) {
        // Ignores both arguments, so every grid item uses the same item layout.
        return com.cylatra.tv.R.layout.controller_replay_setup_item;
    }

    /**
     * Forwards clicks to the host's onActivateAllClicked. setValue returns null for a null host,
     * so the view then receives no listener; onClick dereferences value without a null check.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cylatra.tv.ui.replay.ReplaySetupController value;
        public OnClickListenerImpl setValue(com.cylatra.tv.ui.replay.ReplaySetupController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onActivateAllClicked(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards to the host's
     * onActivateSelectedClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cylatra.tv.ui.replay.ReplaySetupController value;
        public OnClickListenerImpl1 setValue(com.cylatra.tv.ui.replay.ReplaySetupController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onActivateSelectedClicked(arg0); 
        }
    }
    /**
     * Passes all three arguments unchanged to the host's onItemClicked; setValue returns null for
     * a null host.
     */
    public static class OnItemClickedListenerImpl implements OnItemClickedListener{
        private com.cylatra.tv.ui.replay.ReplaySetupController value;
        public ControllerReplaySetupBindingImpl.OnItemClickedListenerImpl setValue(com.cylatra.tv.ui.replay.ReplaySetupController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemClicked(android.view.View arg0, java.lang.Object arg1, int arg2) {
            this.value.onItemClicked(arg0, arg1, arg2); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L), flag 5 (0x20L): viewModel channel counts
        flag 6 (0x40L): null
    flag mapping end*/
}
