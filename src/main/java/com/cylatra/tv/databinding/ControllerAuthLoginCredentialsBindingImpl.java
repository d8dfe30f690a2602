/*
 * Binds the credentials layout: a root LinearLayout, two ScalingGlowLayout containers found by
 * tag, and two EditTexts found by id that are handed to the base class. The host is observed
 * through slot 0, and its changes set bit 0x1. executeBindings then wraps the host's login and
 * reset-password handlers in reusable click listeners and attaches them to the two containers. The
 * view model is only stored, and no binding step reads it.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylatra.tv.R;

public class ControllerAuthLoginCredentialsBindingImpl extends ControllerAuthLoginCredentialsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two ids take indexes 3 and 4, after the tagged views 0 to 2, which is why
        // mapBindings is asked for 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_username, 3);
        sViewsWithIds.put(R.id.input_password, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.cylatra.tv.ui.views.ScalingGlowLayout mboundView1;
    @NonNull
    private final com.cylatra.tv.ui.views.ScalingGlowLayout mboundView2;
    // listeners
    private OnClickListenerImpl mHostOnLoginClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHostOnResetPasswordClickedAndroidViewViewOnClickListener;

    public ControllerAuthLoginCredentialsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ControllerAuthLoginCredentialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts follows the base constructor's parameters, so index 4 is the
        // password field and index 3 is the username field.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it falls inside the 0x5 mask, so a full
                // invalidate always rebuilds the listeners.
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
        // 58: host
        if (58 == variableId) {
            setHost((com.cylatra.tv.ui.auth.LoginCredentialsController) variable);
        }
        // 69: viewModel
        else if (69 == variableId) {
            setViewModel((com.cylatra.tv.ui.auth.LoginCredentialsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.cylatra.tv.ui.auth.LoginCredentialsController Host) {
        // Slot 0 now observes the new host, so its change events come back as localFieldId 0.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.cylatra.tv.ui.auth.LoginCredentialsViewModel ViewModel) {
        // The view model is only stored: no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.cylatra.tv.ui.auth.LoginCredentialsController) object, fieldId);
            case 1 :
                return onChangeViewModel((com.cylatra.tv.ui.auth.LoginCredentialsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.auth.LoginCredentialsController Host, int fieldId) {
        // 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylatra.tv.ui.auth.LoginCredentialsViewModel ViewModel, int fieldId) {
        // 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies outside the 0x5 mask, so this never changes the views by
                    // itself.
                    mDirtyFlags |= 0x2L;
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
            // The flags are copied and cleared under the lock, so changes made during this pass
            // mark the next one.
            mDirtyFlags = 0;
        }
        com.cylatra.tv.ui.auth.LoginCredentialsController host = mHost;
        OnClickListenerImpl hostOnLoginClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 hostOnResetPasswordClickedAndroidViewViewOnClickListener = null;

        // 0x5 is 0x1 | 0x4, meaning a host change or a full refresh. After the constructor, the
        // flags are 0x4, and 0x4 & 0x5 = 0x4, so the first pass attaches the listeners.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null host, both local listeners stay null, and setOnClickListener(null) below
            // removes the click handlers.
            if (host != null) {
                // read host::onLoginClicked
                if (mHostOnLoginClickedAndroidViewViewOnClickListener == null) {
                    mHostOnLoginClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same object when the host is non-null, so the view gets the
                // cached listener now pointed at the new host.
                hostOnLoginClickedAndroidViewViewOnClickListener = mHostOnLoginClickedAndroidViewViewOnClickListener.setValue(host);

                // read host::onResetPasswordClicked
                if (mHostOnResetPasswordClickedAndroidViewViewOnClickListener == null) {
                    mHostOnResetPasswordClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                hostOnResetPasswordClickedAndroidViewViewOnClickListener = mHostOnResetPasswordClickedAndroidViewViewOnClickListener.setValue(host);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setOnClickListener(hostOnLoginClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(hostOnResetPasswordClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cylatra.tv.ui.auth.LoginCredentialsController value;
        /**
         * Returning null for a null host lets the caller pass null straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.cylatra.tv.ui.auth.LoginCredentialsController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Each click forwards the clicked view to the host.
            this.value.onLoginClicked(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cylatra.tv.ui.auth.LoginCredentialsController value;
        public OnClickListenerImpl1 setValue(com.cylatra.tv.ui.auth.LoginCredentialsController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Works the same way as the login listener, but calls the reset-password handler.
            this.value.onResetPasswordClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
