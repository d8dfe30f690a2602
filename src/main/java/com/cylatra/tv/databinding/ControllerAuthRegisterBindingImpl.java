/*
 * Binds the registration screen's views to a RegisterController host so that clicks on four views
 * reach the host's gender, birth-date, terms and register handlers. The constructor pulls views
 * out of the inflated tree into fixed slots, clears their tags and forces a first pass through
 * invalidateAll. Setters and observer callbacks raise bits in mDirtyFlags under a lock: 0x1 for
 * the host, 0x2 for the view model and 0x4 for everything. executeBindings takes and clears that
 * mask, then reattaches the click listeners whenever 0x1 or 0x4 is set. Each listener object is
 * cached per binding and repointed at the current host on every such pass.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.R;
import com.cylatra.tv.ui.auth.RegisterController;
import com.cylatra.tv.ui.auth.RegisterViewModel;
import com.cylatra.tv.ui.views.ScalingGlowLayout;

public class ControllerAuthRegisterBindingImpl extends ControllerAuthRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.input_first_name, 5);
        sViewsWithIds.put(R.id.input_post_code, 6);
        sViewsWithIds.put(R.id.input_email, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final ScalingGlowLayout registerLayout;
    @NonNull
    private final ScalingGlowLayout termsLayout;
    // variables
    private OnClickListenerImpl genderClickListener;
    private OnClickListenerImpl1 birthDateClickListener;
    private OnClickListenerImpl2 termsClickListener;
    private OnClickListenerImpl3 registerClickListener;

    public ControllerAuthRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7: the root frame, the four views handled in this class, and
        // the three ID-mapped inputs from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ControllerAuthRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the host and 1 for the view model, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[6]
            );
        // Once the views are captured their tags are cleared, and setRootTag then stores this
        // binding on the root.
        this.inputBirthDate.setTag(null);
        this.inputGender.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.registerLayout = (ScalingGlowLayout) bindings[3];
        this.registerLayout.setTag(null);
        this.termsLayout = (ScalingGlowLayout) bindings[4];
        this.termsLayout.setTag(null);
        setRootTag(root);
        // Without this first invalidation no listener would be attached until a variable changed,
        // because executeBindings acts only on bits that are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it; 0x4 alone already passes the 0x5
                // test in executeBindings, so all four listeners are rebuilt.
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
        // Returns false for any id other than the host and view-model ids, so a caller that sets
        // variables generically can tell this layout has no such variable.
        if (58 == variableId) {
            setHost((RegisterController) variable);
        }
        else if (69 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable RegisterController Host) {
        // Moves the change observer in slot 0 onto the new host, so later notifications from it
        // reach onChangeHost.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings rebuild the click listeners against the new
            // host.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration; returning true reports
        // that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHost((RegisterController) object, fieldId);
            case 1 :
                return onChangeViewModel((RegisterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(RegisterController Host, int fieldId) {
        // Only field id 0 marks the host dirty; any other field id returns false and triggers no
        // pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(RegisterViewModel ViewModel, int fieldId) {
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
        // The mask is read and zeroed in one locked step, so bits set by another thread while
        // views are being updated stay in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterController host = mHost;
        OnClickListenerImpl hostOnGenderClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 hostOnBirthDateClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 hostOnTermsClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 hostOnRegisterClickedAndroidViewViewOnClickListener = null;

        // 0x5 combines the host bit 0x1 with the full-invalidation bit 0x4; a change to the view
        // model alone gives 0x2 & 0x5 = 0 and leaves the listeners untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null host all four locals stay null, so the block below clears the
                // listeners and clicks on those views do nothing.
                if (host != null) {
                    // read host::onGenderClicked
                    OnClickListenerImpl hostOnGenderClickedAndroidViewViewOnClickListenerTemp = (genderClickListener == null) ? (genderClickListener = new OnClickListenerImpl()) : genderClickListener;
                    // setValue hands back the listener itself here, because host is non-null
                    // inside this branch.
                    hostOnGenderClickedAndroidViewViewOnClickListener = hostOnGenderClickedAndroidViewViewOnClickListenerTemp.setValue(host);
                    // read host::onBirthDateClicked
                    OnClickListenerImpl1 hostOnBirthDateClickedAndroidViewViewOnClickListenerTemp = (birthDateClickListener == null) ? (birthDateClickListener = new OnClickListenerImpl1()) : birthDateClickListener;
                    hostOnBirthDateClickedAndroidViewViewOnClickListener = hostOnBirthDateClickedAndroidViewViewOnClickListenerTemp.setValue(host);
                    // read host::onTermsClicked
                    OnClickListenerImpl2 hostOnTermsClickedAndroidViewViewOnClickListenerTemp = (termsClickListener == null) ? (termsClickListener = new OnClickListenerImpl2()) : termsClickListener;
                    hostOnTermsClickedAndroidViewViewOnClickListener = hostOnTermsClickedAndroidViewViewOnClickListenerTemp.setValue(host);
                    // read host::onRegisterClicked
                    OnClickListenerImpl3 hostOnRegisterClickedAndroidViewViewOnClickListenerTemp = (registerClickListener == null) ? (registerClickListener = new OnClickListenerImpl3()) : registerClickListener;
                    hostOnRegisterClickedAndroidViewViewOnClickListener = hostOnRegisterClickedAndroidViewViewOnClickListenerTemp.setValue(host);
                }
        }
        // Each view gets the listener for its own handler; for example, a click on registerLayout
        // calls host.onRegisterClicked with that view.
        if ((dirtyFlags & 0x5L) != 0) {

                this.inputBirthDate.setOnClickListener(hostOnBirthDateClickedAndroidViewViewOnClickListener);
                this.inputGender.setOnClickListener(hostOnGenderClickedAndroidViewViewOnClickListener);
                this.registerLayout.setOnClickListener(hostOnRegisterClickedAndroidViewViewOnClickListener);
                this.termsLayout.setOnClickListener(hostOnTermsClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RegisterController value;
        /**
         * Points the listener at a host and returns it, or returns null for a null host, so the
         * caller clears the view's listener instead of attaching one with no target.
         */
        public OnClickListenerImpl setValue(RegisterController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, since setValue returned null
            // otherwise and no listener was set.
            this.value.onGenderClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RegisterController value;
        /**
         * Same contract as the gender listener: returns itself for a real host and null otherwise.
         */
        public OnClickListenerImpl1 setValue(RegisterController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the host's birth-date handler.
            this.value.onBirthDateClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private RegisterController value;
        /**
         * Returns null for a null host, so the terms view ends up with no listener.
         */
        public OnClickListenerImpl2 setValue(RegisterController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the host's terms handler.
            this.value.onTermsClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private RegisterController value;
        /**
         * Returns null for a null host, so the register view ends up with no listener.
         */
        public OnClickListenerImpl3 setValue(RegisterController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the host's register handler.
            this.value.onRegisterClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
