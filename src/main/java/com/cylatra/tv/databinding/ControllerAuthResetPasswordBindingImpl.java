/*
 * Connects the reset-password layout to a ResetPasswordController so that clicks on
 * resetPasswordLayout call the host's onResetPasswordClicked. The constructor fills three slots
 * from the inflated tree, clears their tags and forces a first pass. setHost and host change
 * notifications set bit 0x1 in mDirtyFlags under a lock, and invalidateAll sets 0x4.
 * executeBindings takes the mask and reattaches the cached listener when either bit is present.
 * Bit 0x2 comes from view-model notifications and does not affect the listener.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.R;
import com.cylatra.tv.ui.auth.ResetPasswordController;
import com.cylatra.tv.ui.auth.ResetPasswordViewModel;
import com.cylatra.tv.ui.views.ScalingGlowLayout;

public class ControllerAuthResetPasswordBindingImpl extends ControllerAuthResetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The email input is found by ID and placed in slot 2; slots 0 and 1 hold the root and the
        // clickable layout.
        sViewsWithIds.put(R.id.input_email, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final ScalingGlowLayout resetPasswordLayout;
    // variables
    private OnClickListenerImpl resetPasswordClickListener;

    public ControllerAuthResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, 1 for the clickable layout and 2 for the email input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ControllerAuthResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, host at 0 and view model at 1, as dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resetPasswordLayout = (ScalingGlowLayout) bindings[1];
        this.resetPasswordLayout.setTag(null);
        setRootTag(root);
        // Makes sure the listener is attached on the first pass even if no variable is ever
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies the 0x5 test in executeBindings, so the whole listener setup
                // runs again.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false so a generic caller can tell the variable is not part of this
        // layout.
        if (58 == variableId) {
            setHost((ResetPasswordController) variable);
        }
        else if (69 == variableId) {
            setViewModel((ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable ResetPasswordController Host) {
        // Registers the host for change notifications in slot 0 before storing it.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own observers that the host variable changed, then schedules a
        // pass.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHost((ResetPasswordController) object, fieldId);
            case 1 :
                return onChangeViewModel((ResetPasswordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(ResetPasswordController Host, int fieldId) {
        // Only field id 0 marks the host dirty; other ids return false and cause no pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ResetPasswordViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock, so bits set while the view is being updated carry
        // over to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResetPasswordController host = mHost;
        OnClickListenerImpl hostOnResetPasswordClickedAndroidViewViewOnClickListener = null;

        // 0x5 covers the host bit 0x1 and the full bit 0x4; with a mask of 0x2 the result is 0 and
        // nothing is touched.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null host leaves the local listener null, so the setOnClickListener call below
                // removes any earlier listener.
                if (host != null) {
                    // read host::onResetPasswordClicked
                    OnClickListenerImpl hostOnResetPasswordClickedAndroidViewViewOnClickListenerTemp = (resetPasswordClickListener == null) ? (resetPasswordClickListener = new OnClickListenerImpl()) : resetPasswordClickListener;
                    hostOnResetPasswordClickedAndroidViewViewOnClickListener = hostOnResetPasswordClickedAndroidViewViewOnClickListenerTemp.setValue(host);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                this.resetPasswordLayout.setOnClickListener(hostOnResetPasswordClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ResetPasswordController value;
        /**
         * Returns itself for a real host and null otherwise, so a null host detaches the listener
         * rather than leaving one with no target.
         */
        public OnClickListenerImpl setValue(ResetPasswordController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, since setValue returned null
            // otherwise.
            this.value.onResetPasswordClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
