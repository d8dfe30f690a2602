/*
 * Binds the channels settings screen: a root LinearLayout with a FocusedChildIndexLinearLayout
 * whose children are rebuilt from the view model's radio-button list. setHost and setViewModel
 * register the object for change callbacks, set a bit in mDirtyFlags and request a rebind.
 * onFieldChange sets bits when a registered object reports a change. executeBindings takes and
 * clears those bits under the lock, then hands the list, an item-layout selector and a click
 * listener wrapping the host to setupViewGroupBinding, so each item uses the radio-button layout
 * and its clicks reach the host's onButtonClicked.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylatra.tv.R;
import com.cylatra.tv.ui.settings.channels.ChannelsSettingsController;

import java.util.List;

import net.zenvevik.autobind.adapters.OnItemClickedListener;

/**
 * Implements the selector's Listener so that item-layout lookups made through mCallback2 end in
 * _internalCallbackGetItemLayout.
 */
public class ControllerSettingsChannelsBindingImpl extends ControllerSettingsChannelsBinding implements com.cylatra.tv.generated.callback.ItemLayoutSelector.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private ControllerSettingsChannelsBindingImpl.OnItemClickedListenerImpl mOnItemClickedListener;
    /**
     * Created once in the constructor with this binding as listener and id 1, and passed unchanged
     * to the container on every pass.
     */
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback2;

    public ControllerSettingsChannelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 2 views under root: slot 0 is the root LinearLayout and slot 1 the
        // button container, which the private constructor casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ControllerSettingsChannelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observable slots, host in slot 0 and viewModel in slot
        // 1, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.cylatra.tv.ui.views.FocusedChildIndexLinearLayout) bindings[1]
            );
        // The tags used to locate these views are cleared once the views are mapped.
        this.containerButtons.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.cylatra.tv.generated.callback.ItemLayoutSelector(this, 1);
        // Leaves only 0x8 set, which still passes the 0xf test in executeBindings, so the first
        // pass sets up the container even before a host or view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x8, the bit tied to no variable, so the next
                // pass rebinds everything.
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
        boolean variableSet = true;
        // 58 is the host variable and 69 the viewModel variable; any other id returns false so the
        // caller learns the variable is not part of this layout.
        if (58 == variableId) {
            setHost((com.cylatra.tv.ui.settings.channels.ChannelsSettingsController) variable);
        }
        else if (69 == variableId) {
            setViewModel((com.cylatra.tv.ui.settings.channels.ChannelsSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.cylatra.tv.ui.settings.channels.ChannelsSettingsController Host) {
        // Slot 0 routes the host's change callbacks to onFieldChange case 0.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 58 before asking for the rebind, so observers of this binding see the
        // new host.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.cylatra.tv.ui.settings.channels.ChannelsSettingsViewModel ViewModel) {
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
        // localFieldId is the slot given to updateRegistration; true tells the caller the binding
        // is now dirty and needs a pass.
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.cylatra.tv.ui.settings.channels.ChannelsSettingsController) object, fieldId);
            case 1 :
                return onChangeViewModel((com.cylatra.tv.ui.settings.channels.ChannelsSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.settings.channels.ChannelsSettingsController Host, int fieldId) {
        // fieldId 0 stands for the whole object having changed, so the host bit is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylatra.tv.ui.settings.channels.ChannelsSettingsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 74) {
            // 74 is the radioButtons property; its bit 0x4 alone passes the 0xf test, so a new
            // list is pushed to the container.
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
        // The flags are read and cleared together under the lock, so a change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylatra.tv.ui.settings.channels.ChannelsSettingsController host = mHost;
        com.cylatra.tv.ui.settings.channels.ChannelsSettingsViewModel viewModel = mViewModel;
        ControllerSettingsChannelsBindingImpl.OnItemClickedListenerImpl hostOnButtonClicked = null;
        List viewModelRadioButtons = null;
        // Any of the four bits reads both values again; for example a radioButtons change (0x4)
        // also rebuilds the listener from the current host.
        if ((dirtyFlags & 0xfL) != 0) {



                // With no host the listener stays null, so the container gets no click handler.
                if (host != null) {
                    // read host::onButtonClicked
                    hostOnButtonClicked = (((mOnItemClickedListener == null) ? (mOnItemClickedListener = new ControllerSettingsChannelsBindingImpl.OnItemClickedListenerImpl()) : mOnItemClickedListener).setValue(host));
                }
                if (viewModel != null) {
                    // read viewModel.radioButtons
                    viewModelRadioButtons = viewModel.getRadioButtons();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // viewModelRadioButtons is null when there is no view model, and it is handed over as
            // it is.
            net.zenvevik.autobind.adapters.ViewGroupDataBindingAdapters.setupViewGroupBinding(this.containerButtons, viewModelRadioButtons, this.mCallback2, hostOnButtonClicked, null);
        }
    }
    // Listener Stub Implementations
    public final int _internalCallbackGetItemLayout(int callbackArg_0, Object callbackArg_1) {
        // Every item, whatever its position or value, gets the same radio-button layout.
        return R.layout.item_radio_button;
    }
    /**
     * One instance is kept in mOnItemClickedListener and reused; setValue swaps in the current
     * host and returns null for a null host.
     */
    public static class OnItemClickedListenerImpl implements OnItemClickedListener {
        private ChannelsSettingsController value;
        public OnItemClickedListenerImpl setValue(ChannelsSettingsController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemClicked(View arg0, Object arg1, int arg2) {
            // Only reached through an instance that setValue returned, which happens only for a
            // non-null host, so value is that host.
            value.onButtonClicked(arg0, arg1, arg2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.radioButtons
        flag 3 (0x8L): null
    flag mapping end*/
}
