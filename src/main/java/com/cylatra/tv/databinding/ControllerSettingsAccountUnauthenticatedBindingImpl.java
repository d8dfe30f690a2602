/*
 * Binds the signed-out account settings layout: a root LinearLayout holding a login container, a
 * register container and an included horizontal divider. Setting the host controller sets a dirty
 * bit and requests a rebind. executeBindings then takes and clears the bits under the object lock
 * and wires both containers' click listeners to the host. After a full invalidation it also sets
 * the divider's text from a string resource. The included divider binding is invalidated, given
 * the lifecycle owner and run along with this one, and its pending work counts toward this
 * binding's.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylatra.tv.R;

public class ControllerSettingsAccountUnauthenticatedBindingImpl extends ControllerSettingsAccountUnauthenticatedBinding  {

    /**
     * Describes one include inside the view at index 0: the divider layout, whose binding lands at
     * index 3 of the four-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_horizontal_divider"},
            new int[] {3},
            new int[] {R.layout.include_horizontal_divider});
        // No views are looked up by ID; all four slots come from layout tags and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.cylatra.tv.ui.views.ScalingGlowLayout loginContainer;
    @NonNull
    private final com.cylatra.tv.ui.views.ScalingGlowLayout registerContainer;
    @NonNull
    private final com.cylatra.tv.databinding.IncludeHorizontalDividerBinding horizontalDivider;
    /**
     * Created on the first bind that has a host and then reused, with only the target controller
     * swapped by setValue.
     */
    private OnClickListenerImpl loginClickListener;
    private OnClickListenerImpl1 registerClickListener;

    public ControllerSettingsAccountUnauthenticatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-element array: 0 root, 1 login container, 2 register container,
        // 3 divider binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ControllerSettingsAccountUnauthenticatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: index 0 for the host, index 1 for the view model.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each located view's tag is cleared once the view is held in a field.
        this.rootLayout.setTag(null);
        this.horizontalDivider = (com.cylatra.tv.databinding.IncludeHorizontalDividerBinding) bindings[3];
        // Registering the included binding lets this binding drive it and report its pending work.
        setContainedBinding(this.horizontalDivider);
        this.loginContainer = (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[1];
        this.loginContainer.setTag(null);
        this.registerContainer = (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[2];
        this.registerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, which executeBindings treats as the signal to reload the
                // divider text; the 0x5 mask also covers it, so the listeners are rewired as well.
                mDirtyFlags = 0x4L;
        }
        horizontalDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own dirty bit is set or the included divider still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (horizontalDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The host and view model IDs are dispatched to their setters; any other ID returns false
        // so the caller knows the variable does not belong to this layout.
        if (58 == variableId) {
            setHost((com.cylatra.tv.ui.settings.account.AccountUnauthenticatedSettingsController) variable);
        }
        else if (69 == variableId) {
            setViewModel((com.cylatra.tv.ui.settings.account.AccountUnauthenticatedSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.cylatra.tv.ui.settings.account.AccountUnauthenticatedSettingsController Host) {
        // Registers the host as observable local field 0 so its property changes reach
        // onFieldChange.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's host property, then schedules executeBindings.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cylatra.tv.ui.settings.account.AccountUnauthenticatedSettingsViewModel ViewModel) {
        // Only the field is stored: no dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        horizontalDivider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed object to its handler by local field index; true means
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.cylatra.tv.ui.settings.account.AccountUnauthenticatedSettingsController) object, fieldId);
            case 1 :
                return onChangeViewModel((com.cylatra.tv.ui.settings.account.AccountUnauthenticatedSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.settings.account.AccountUnauthenticatedSettingsController Host, int fieldId) {
        // Only fieldId 0 marks the host bit; any other property ID is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylatra.tv.ui.settings.account.AccountUnauthenticatedSettingsViewModel ViewModel, int fieldId) {
        // Only fieldId 0 sets the view model bit 0x2; other property IDs are ignored.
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
        // Snapshot and clear the bits under the lock so changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String HostGetResourcesHorizontalDividerOr = null;
        android.view.View.OnClickListener HostLoginClickLoginClickValueLaunchedViewRegisterHostCl = null;
        com.cylatra.tv.ui.settings.account.AccountUnauthenticatedSettingsController Host = mHost;
        android.view.View.OnClickListener HostRegisterClickRegisterClickValueLaunchedViewLoginHostCl = null;

        // 0x5 covers a host change (0x1) and a full invalidation (0x4). With a null host both
        // listeners stay null, and the setOnClickListener calls below then remove any earlier
        // listener.
        if ((dirtyFlags & 0x5L) != 0) {



                if (Host != null) {
                    // read Host::onLoginClicked
                    HostLoginClickLoginClickValueLaunchedViewRegisterHostCl = (((loginClickListener == null) ? (loginClickListener = new OnClickListenerImpl()) : loginClickListener).setValue(Host));
                    // read Host::onRegisterClicked
                    HostRegisterClickRegisterClickValueLaunchedViewLoginHostCl = (((registerClickListener == null) ? (registerClickListener = new OnClickListenerImpl1()) : registerClickListener).setValue(Host));
                }
        }
        // The text depends only on resources, so it is read only when bit 0x4 is set, which
        // invalidateAll causes.
        if ((dirtyFlags & 0x4L) != 0) {
                // read getRoot().getResources()
                android.content.res.Resources getRootGetResourcesJavaLangObjectNull = getRoot().getResources();
                // read getRoot().getResources().getString(R.string.horizontal_divider_or)
                HostGetResourcesHorizontalDividerOr = getRootGetResourcesJavaLangObjectNull.getString(R.string.horizontal_divider_or);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.loginContainer.setOnClickListener(HostLoginClickLoginClickValueLaunchedViewRegisterHostCl);
            this.registerContainer.setOnClickListener(HostRegisterClickRegisterClickValueLaunchedViewLoginHostCl);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.horizontalDivider.setText(HostGetResourcesHorizontalDividerOr);
        }
        // Runs the divider's own pending bindings after its text has been set.
        executeBindingsOn(horizontalDivider);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cylatra.tv.ui.settings.account.AccountUnauthenticatedSettingsController value;
        /**
         * Returns null for a null controller, so the view gets no listener rather than one that
         * would dereference null on click.
         */
        public OnClickListenerImpl setValue(com.cylatra.tv.ui.settings.account.AccountUnauthenticatedSettingsController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the controller stored by the last setValue call.
            this.value.onLoginClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cylatra.tv.ui.settings.account.AccountUnauthenticatedSettingsController value;
        public OnClickListenerImpl1 setValue(com.cylatra.tv.ui.settings.account.AccountUnauthenticatedSettingsController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the register handler of the controller set last.
            this.value.onRegisterClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Host
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
