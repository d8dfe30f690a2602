/*
 * Connects the replay settings layout to its host controller. The root LinearLayout and two
 * ScalingGlowLayout children are looked up once. On each binding pass the first child gets a
 * listener that forwards clicks to the host's onAllClicked, and the second gets one that forwards
 * to onOpenClicked. Pending work is kept in the bit mask mDirtyFlags, where 0x1 marks the host,
 * 0x2 the view model and 0x4 a full refresh. Setters and change callbacks set bits and request a
 * rebind, and executeBindings takes and clears the mask. It touches the views only when the host
 * bit or the full-refresh bit is set, and it never reads the view model.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ControllerSettingsReplayBindingImpl extends ControllerSettingsReplayBinding {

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
    @NonNull
    private final com.cylatra.tv.ui.views.ScalingGlowLayout mboundView2;
    // variables
    private ControllerSettingsReplayBindingImpl.OnClickListenerImpl mHostOnAllClickedAndroidViewViewOnClickListener;
    private ControllerSettingsReplayBindingImpl.OnClickListenerImpl1 mHostOnOpenClickedAndroidViewViewOnClickListener;

    public ControllerSettingsReplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the three tagged views into bindings[0] to
        // bindings[2], which the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ControllerSettingsReplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves two observation slots: slot 0 for the host and slot 1 for the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each view carried from the layout, since the binding now holds direct
        // references to these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be found again from that view later.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4, so the first pass sees 0x4 & 0x5 != 0 and
        // sets both listeners even if no host has been assigned yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending host or view model bits are
                // dropped; 0x4 alone already passes the 0x5 check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts here, including 0x2 from a view model change, even though that
            // bit causes no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 58 goes to setHost and id 69 to setViewModel; any other id leaves the binding
            // unchanged and returns false.
            if (58 == variableId) {
                setHost((com.cylatra.tv.ui.settings.replay.ReplaySettingsController) variable);
            }
            else if (69 == variableId) {
                setViewModel((com.cylatra.tv.ui.settings.replay.ReplaySettingsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHost(@Nullable com.cylatra.tv.ui.settings.replay.ReplaySettingsController Host) {
        // Moves observation slot 0 to the new host, so property changes it reports reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the host variable changed, then schedules a pass
        // that will see bit 0x1.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cylatra.tv.ui.settings.replay.ReplaySettingsViewModel ViewModel) {
        // Only stores the reference: no bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the host and slot 1 the view model; an unknown slot returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.cylatra.tv.ui.settings.replay.ReplaySettingsController) object, fieldId);
            case 1 :
                return onChangeViewModel((com.cylatra.tv.ui.settings.replay.ReplaySettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.settings.replay.ReplaySettingsController Host, int fieldId) {
        // Only field id 0 marks the host dirty; notifications for any other field id return false
        // and leave the views alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylatra.tv.ui.settings.replay.ReplaySettingsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Sets 0x2, which lies outside the 0x5 mask checked in executeBindings, so a
                    // pass started by a view model change updates no view.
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
            // Copies and clears the mask under the lock, so a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener hostOnAllClickedAndroidViewViewOnClickListener = null;
        com.cylatra.tv.ui.settings.replay.ReplaySettingsController host = mHost;
        android.view.View.OnClickListener hostOnOpenClickedAndroidViewViewOnClickListener = null;

        // 0x5 combines the host bit (0x1) and the full-refresh bit (0x4); a mask of only 0x2, for
        // example, skips both blocks and leaves the listeners as they were.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null host both listener locals stay null, so the block below removes any
                // earlier click listeners.
                if (host != null) {
                    // read host::onAllClicked
                    hostOnAllClickedAndroidViewViewOnClickListener = (((mHostOnAllClickedAndroidViewViewOnClickListener == null) ? (mHostOnAllClickedAndroidViewViewOnClickListener = new ControllerSettingsReplayBindingImpl.OnClickListenerImpl()) : mHostOnAllClickedAndroidViewViewOnClickListener).setValue(host));
                    // read host::onOpenClicked
                    hostOnOpenClickedAndroidViewViewOnClickListener = (((mHostOnOpenClickedAndroidViewViewOnClickListener == null) ? (mHostOnOpenClickedAndroidViewViewOnClickListener = new ControllerSettingsReplayBindingImpl.OnClickListenerImpl1()) : mHostOnOpenClickedAndroidViewViewOnClickListener).setValue(host));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same two listener objects are reused from pass to pass, and setValue only points
            // them at the current host.
            this.mboundView1.setOnClickListener(hostOnAllClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(hostOnOpenClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cylatra.tv.ui.settings.replay.ReplaySettingsController value;
        public OnClickListenerImpl setValue(com.cylatra.tv.ui.settings.replay.ReplaySettingsController value) {
            this.value = value;
            // Returning null for a null host lets the caller pass the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls value without a null check; the listener is attached only after setValue
            // received a non-null host.
            this.value.onAllClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cylatra.tv.ui.settings.replay.ReplaySettingsController value;
        public OnClickListenerImpl1 setValue(com.cylatra.tv.ui.settings.replay.ReplaySettingsController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, together with the clicked view, to the host's onOpenClicked.
            this.value.onOpenClicked(arg0); 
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
