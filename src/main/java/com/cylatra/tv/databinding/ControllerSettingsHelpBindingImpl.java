/*
 * Binds the help settings screen: a root LinearLayout, a ScalingGlowLayout that opens the tutorial
 * when clicked, and a TextView that shows the view model's version. The setters and onFieldChange
 * record which of host, viewModel or version changed as bits in mDirtyFlags and request a rebind.
 * executeBindings checks the bits with two masks, 0x9 for the host click and 0xe for the version
 * text, so a change to one side does not touch the other view. Clicks are forwarded to the host's
 * onOpenTutorialClicked through a reused listener.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements no item-layout listener; its only callback is the click listener class below.
 */
public class ControllerSettingsHelpBindingImpl extends ControllerSettingsHelpBinding  {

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
    /**
     * Bound view 1 takes the tutorial click listener.
     */
    @NonNull
    private final com.cylatra.tv.ui.views.ScalingGlowLayout mboundView1;
    /**
     * Bound view 2 shows the version text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mOnOpenTutorialClickedListener;

    public ControllerSettingsHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped, at slots 0 to 2, though only two objects are observed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ControllerSettingsHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here counts observable slots, host and viewModel, not views.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets 0x8 before any variable exists, and both 0x9 and 0xe include that bit, so the first
        // pass sets both views, to a null listener and null text if nothing is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is tied to no variable and is shared by both masks in executeBindings, so
                // this alone forces both views to update.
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
        // 58 is host and 69 is viewModel; other ids return false.
        if (58 == variableId) {
            setHost((com.cylatra.tv.ui.settings.help.HelpSettingsController) variable);
        }
        else if (69 == variableId) {
            setViewModel((com.cylatra.tv.ui.settings.help.HelpSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.cylatra.tv.ui.settings.help.HelpSettingsController Host) {
        // Slot 0 ties the host's change callbacks to onChangeHost.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 58 is announced before the rebind request so observers see the new host first.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.cylatra.tv.ui.settings.help.HelpSettingsViewModel ViewModel) {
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
        // Each registered slot goes to its own handler; a true result means the binding is dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.cylatra.tv.ui.settings.help.HelpSettingsController) object, fieldId);
            case 1 :
                return onChangeViewModel((com.cylatra.tv.ui.settings.help.HelpSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.settings.help.HelpSettingsController Host, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylatra.tv.ui.settings.help.HelpSettingsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 19) {
            // fieldId 19 is the version property; its bit 0x4 passes 0xe but not 0x9, so only the
            // text is set again and the click listener is left alone.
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
            // Reading and zeroing the bits in one locked step means a change made during the pass
            // sets new bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylatra.tv.ui.settings.help.HelpSettingsController host = mHost;
        com.cylatra.tv.ui.settings.help.HelpSettingsViewModel viewModel = mViewModel;
        OnClickListenerImpl hostOnOpenTutorialClicked = null;
        java.lang.String viewModelVersion = null;

        // 0x9 is the host bit plus the full-rebind bit; a viewModel or version change alone skips
        // this block.
        if ((dirtyFlags & 0x9L) != 0) {

                // Without a host the listener stays null, which clears the click handler on the
                // view.
                if (host != null) {
                    // read host::onOpenTutorialClicked
                    hostOnOpenTutorialClicked = (((mOnOpenTutorialClickedListener == null) ? (mOnOpenTutorialClickedListener = new OnClickListenerImpl()) : mOnOpenTutorialClickedListener).setValue(host));
                }
        }
        // 0xe covers viewModel (0x2), version (0x4) and full rebind (0x8); for example a host
        // change alone (0x1) skips this read.
        if ((dirtyFlags & 0xeL) != 0) {



                // A null view model leaves the version null, and the TextView is given null text.
                if (viewModel != null) {
                    // read viewModel.version
                    viewModelVersion = viewModel.getVersion();
                }
        }
        // Same 0x9 test as above, so the listener is only set again when it was rebuilt.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setOnClickListener(hostOnOpenTutorialClicked);
        }
        // Same 0xe test as the read, so the text is only set when the version was read again.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelVersion);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cylatra.tv.ui.settings.help.HelpSettingsController value;
        /**
         * One instance is kept in mOnOpenTutorialClickedListener and reused; it takes the current
         * host each time the host bit is set.
         */
        public OnClickListenerImpl setValue(com.cylatra.tv.ui.settings.help.HelpSettingsController value) {
            this.value = value;
            // A null host yields a null listener, so no listener without a target is set on the
            // view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached through an instance setValue returned, so value is the non-null host
            // given there.
            value.onOpenTutorialClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.version
        flag 3 (0x8L): null
    flag mapping end*/
}
