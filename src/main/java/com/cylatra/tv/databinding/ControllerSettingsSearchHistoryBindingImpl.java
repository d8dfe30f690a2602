/*
 * Connects the search history settings layout to its host. The root LinearLayout and one
 * ScalingGlowLayout child are fetched once, and each binding pass gives the child a click listener
 * that forwards to the host's onClearClicked. The bit mask mDirtyFlags records pending work, with
 * 0x1 for the host, 0x2 for the view model and 0x4 for a full refresh. setHost and the change
 * callbacks set bits and request a rebind, and executeBindings consumes the mask and updates the
 * listener only when bit 0x1 or 0x4 is present. The view model reference is kept but plays no part
 * in binding.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ControllerSettingsSearchHistoryBindingImpl extends ControllerSettingsSearchHistoryBinding {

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
    @NonNull
    private final com.cylatra.tv.ui.views.ScalingGlowLayout mboundView1;
    // variables
    private ControllerSettingsSearchHistoryBindingImpl.OnClickListenerImpl mHostOnClearClickedAndroidViewViewOnClickListener;

    public ControllerSettingsSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Here 2 is the number of views mapBindings collects: bindings[0] for the root and
        // bindings[1] for the clickable child.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ControllerSettingsSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 2 is a different count, the number of observation slots: 0 for the host and 1 for
        // the view model.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores the binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Turns the all-ones starting mask into 0x4, so the first pass attaches the listener, or
        // clears it when no host is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any bit, so a lone 0x2 counts even though it changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Maps 58 to the host and 69 to the view model; other ids return false and change
            // nothing.
            if (58 == variableId) {
                setHost((com.cylatra.tv.ui.settings.search.SearchSettingsController) variable);
            }
            else if (69 == variableId) {
                setViewModel((com.cylatra.tv.ui.settings.search.SearchSettingsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHost(@Nullable com.cylatra.tv.ui.settings.search.SearchSettingsController Host) {
        // Points observation slot 0 at this host before storing it, so later property changes from
        // the host reach onChangeHost.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            // Bit 0x1 is inside the 0x5 mask, so the pass scheduled just below reattaches the
            // listener for the new host.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cylatra.tv.ui.settings.search.SearchSettingsViewModel ViewModel) {
        // Only records the reference; nothing is marked dirty and no pass is scheduled.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.cylatra.tv.ui.settings.search.SearchSettingsController) object, fieldId);
            case 1 :
                return onChangeViewModel((com.cylatra.tv.ui.settings.search.SearchSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.settings.search.SearchSettingsController Host, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the host dirty; any other id returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylatra.tv.ui.settings.search.SearchSettingsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the mask and resets it under the lock; bits set by changes
            // during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener hostOnClearClickedAndroidViewViewOnClickListener = null;
        com.cylatra.tv.ui.settings.search.SearchSettingsController host = mHost;

        // After setHost the mask is 0x1, and 0x1 & 0x5 = 0x1, so the listener is refreshed; after
        // only a view model change the mask is 0x2 and nothing happens.
        if ((dirtyFlags & 0x5L) != 0) {
                if (host != null) {
                    // read host::onClearClicked
                    hostOnClearClickedAndroidViewViewOnClickListener = (((mHostOnClearClickedAndroidViewViewOnClickListener == null) ? (mHostOnClearClickedAndroidViewViewOnClickListener = new ControllerSettingsSearchHistoryBindingImpl.OnClickListenerImpl()) : mHostOnClearClickedAndroidViewViewOnClickListener).setValue(host));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passing null removes any previous listener, which happens whenever the host is null.
            this.mboundView1.setOnClickListener(hostOnClearClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cylatra.tv.ui.settings.search.SearchSettingsController value;
        public OnClickListenerImpl setValue(com.cylatra.tv.ui.settings.search.SearchSettingsController value) {
            this.value = value;
            // A null host yields null, so the view is left with no listener rather than one with
            // no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the host without a null check; setValue ensures the listener is attached only
            // when value is non-null.
            this.value.onClearClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
