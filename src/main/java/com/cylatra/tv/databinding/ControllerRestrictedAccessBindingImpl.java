/*
 * Binds the restricted-access layout (a container with two ScalingGlowLayout entries and an
 * included horizontal divider) to a RestrictedAccessController host. Setting the host sets dirty
 * bit 0x1, and invalidateAll sets bit 0x4; each then requests a rebind that leads to
 * executeBindings. executeBindings takes and clears the bits under the object lock and updates
 * only what those bits cover. Bits 0x1 or 0x4 reattach the two click listeners, which forward
 * clicks to the host's login and subscriptions handlers, and only bit 0x4 loads the divider text
 * from a string resource. The included divider binding is invalidated, given the lifecycle owner
 * and executed along with this one.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylatra.tv.R;

public class ControllerRestrictedAccessBindingImpl extends ControllerRestrictedAccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; the view at index 0 holds one include, whose binding is placed in
        // slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_horizontal_divider"},
            new int[] {3},
            new int[] {com.cylatra.tv.R.layout.include_horizontal_divider});
        // No views are mapped by id alone here.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    /**
     * The included divider's binding; this binding forwards its pending state, lifecycle owner and
     * execution to it.
     */
    @Nullable
    private final com.cylatra.tv.databinding.IncludeHorizontalDividerBinding dividerBinding;
    @NonNull
    private final com.cylatra.tv.ui.views.ScalingGlowLayout subscriptionsLayout;
    @NonNull
    private final com.cylatra.tv.ui.views.ScalingGlowLayout loginLayout;
    // variables
    private OnClickListenerImpl loginClickListener;
    /**
     * Each listener is created on first use and afterwards only repointed at the current host.
     */
    private OnClickListenerImpl1 openSubscriptionsClickListener;

    public ControllerRestrictedAccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into four slots before the private constructor casts each one to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ControllerRestrictedAccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable fields: the host at local id 0 and the view model at local
        // id 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.dividerBinding = (com.cylatra.tv.databinding.IncludeHorizontalDividerBinding) bindings[3];
        // Registers the divider as a child binding so that it runs together with this one.
        setContainedBinding(this.dividerBinding);
        this.subscriptionsLayout = (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[1];
        this.subscriptionsLayout.setTag(null);
        this.loginLayout = (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[2];
        this.loginLayout.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x4 so the first executeBindings fills in both listeners and the divider
        // text. This replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because executeBindings tests 0x4 in the listener
                // mask 0x5 as well as on its own.
                mDirtyFlags = 0x4L;
        }
        dividerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included divider also counts, so a caller waiting on this binding
        // waits for it too.
        if (dividerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 58 and 69 select the host and view model. Any other id returns false so the caller
        // can tell the value was not applied.
        if (58 == variableId) {
            setHost((com.cylatra.tv.ui.RestrictedAccessController) variable);
        }
        else if (69 == variableId) {
            setViewModel((com.cylatra.tv.ui.RestrictedAccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.cylatra.tv.ui.RestrictedAccessController Host) {
        // Watches the host in local slot 0. A change notification with field id 0 comes back
        // through onFieldChange and sets bit 0x1 again.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cylatra.tv.ui.RestrictedAccessViewModel ViewModel) {
        // Only stores the reference. No dirty bit or rebind follows, and executeBindings reads
        // nothing from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dividerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.cylatra.tv.ui.RestrictedAccessController) object, fieldId);
            case 1 :
                return onChangeViewModel((com.cylatra.tv.ui.RestrictedAccessViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.RestrictedAccessController Host, int fieldId) {
        // Field id 0 means the whole object changed. Other property ids return false, so no rebind
        // is scheduled for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylatra.tv.ui.RestrictedAccessViewModel ViewModel, int fieldId) {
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
        // Reading and clearing the bits in one locked step means bits that other threads set
        // afterwards are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylatra.tv.ui.RestrictedAccessController Host = mHost;
        android.view.View.OnClickListener HostOnOpenSubscriptionsClickedComCylatraTvUiRestrictedAccessControllerJava = null;
        android.view.View.OnClickListener HostOnLoginClickedComCylatraTvUiRestrictedAccessControllerJava = null;
        java.lang.String viewModelHeaderGetResourcesGetString = null;

        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x5 is non-zero, so the
        // listeners are rebuilt here as well as the divider text below. After setHost alone the
        // flags are 0x1, and only this block and its setter block run.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null host both listeners stay null, so the setOnClickListener calls below
                // clear any listeners set earlier.
                if (Host != null) {
                    // read Host::onLoginClicked(null)
                    HostOnLoginClickedComCylatraTvUiRestrictedAccessControllerJava = (((loginClickListener == null) ? (loginClickListener = new OnClickListenerImpl()) : loginClickListener).setValue(Host));
                    // read Host::onOpenSubscriptionsClicked(null)
                    HostOnOpenSubscriptionsClickedComCylatraTvUiRestrictedAccessControllerJava = (((openSubscriptionsClickListener == null) ? (openSubscriptionsClickListener = new OnClickListenerImpl1()) : openSubscriptionsClickListener).setValue(Host));
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {



                // read @string/restricted_access_divider
                viewModelHeaderGetResourcesGetString = this.getRoot().getResources().getString(R.string.restricted_access_divider);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.subscriptionsLayout.setOnClickListener(HostOnOpenSubscriptionsClickedComCylatraTvUiRestrictedAccessControllerJava);
            this.loginLayout.setOnClickListener(HostOnLoginClickedComCylatraTvUiRestrictedAccessControllerJava);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.dividerBinding.setText(viewModelHeaderGetResourcesGetString);
        }
        // Runs the divider's own pending bindings after its text has been set above.
        executeBindingsOn(dividerBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cylatra.tv.ui.RestrictedAccessController value;
        /**
         * Returns null for a null host, so no listener is installed that would call through a null
         * reference.
         */
        public OnClickListenerImpl setValue(com.cylatra.tv.ui.RestrictedAccessController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onLoginClicked(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cylatra.tv.ui.RestrictedAccessController value;
        public OnClickListenerImpl1 setValue(com.cylatra.tv.ui.RestrictedAccessController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onOpenSubscriptionsClicked(view);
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
