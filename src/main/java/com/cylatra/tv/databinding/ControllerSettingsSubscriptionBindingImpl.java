/*
 * Binds the subscription settings layout to a host controller and a view model. It caches four
 * views and records each change as a bit in a dirty-flag set. On each rebind it copies the view
 * model's logo and trial message into the views and wires the subscribe layout's clicks to the
 * host. Setters and observable callbacks only set bits and request a rebind. executeBindings then
 * takes and clears the bits under the object lock and updates just the views whose bits are set.
 * The mapping comment at the end of the class names each bit.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ControllerSettingsSubscriptionBindingImpl extends ControllerSettingsSubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.ImageView logoView;
    @NonNull
    private final android.widget.TextView trialMessageView;
    @NonNull
    private final com.cylatra.tv.ui.views.ScalingGlowLayout subscribeLayout;
    // listeners
    private OnClickListenerImpl mHostClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ControllerSettingsSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array of bound views that mapBindings fills from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ControllerSettingsSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: slot 0 for the host and slot 1 for the view model, matching
        // the indices used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
        );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view; the same is done for each cached
        // view.
        this.containerLayout.setTag(null);
        this.logoView = (android.widget.ImageView) bindings[1];
        this.logoView.setTag(null);
        this.trialMessageView = (android.widget.TextView) bindings[2];
        this.trialMessageView.setTag(null);
        this.subscribeLayout = (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[3];
        this.subscribeLayout.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing is enough, because every mask tested in
                // executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including invalidate-all, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 58 routes to the host and 69 to the view model; any other id returns false so the
        // caller knows the variable is not part of this layout. An object of the wrong type throws
        // ClassCastException at the cast.
        if (58 == variableId) {
            setHost((com.cylatra.tv.ui.settings.subscription.SubscriptionSettingsController) variable);
        }
        else if (69 == variableId) {
            setViewModel((com.cylatra.tv.ui.settings.subscription.SubscriptionSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.cylatra.tv.ui.settings.subscription.SubscriptionSettingsController Host) {
        // Moves the slot 0 observer onto the new host, dropping any old one, so the host's later
        // notifications reach onFieldChange.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cylatra.tv.ui.settings.subscription.SubscriptionSettingsViewModel ViewModel) {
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
        // localFieldId is the slot given to updateRegistration; any other slot reports no change
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.cylatra.tv.ui.settings.subscription.SubscriptionSettingsController) object, fieldId);
            case 1 :
                return onChangeViewModel((com.cylatra.tv.ui.settings.subscription.SubscriptionSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.settings.subscription.SubscriptionSettingsController Host, int fieldId) {
        // Only a whole-object notification (field 0) marks the host dirty, since the host is read
        // only to build the click listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylatra.tv.ui.settings.subscription.SubscriptionSettingsViewModel ViewModel, int fieldId) {
        // Field 0 dirties the whole view model, which through the masks refreshes both logo and
        // message. Ids 59 and 57 mark one expression each. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 59) {
            // logo
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 57) {
            // trial message
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a change arriving during this pass
            // sets fresh bits for a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylatra.tv.ui.settings.subscription.SubscriptionSettingsController host = mHost;
        java.lang.String viewModelTrialMessage = null;
        android.graphics.drawable.Drawable viewModelLogo = null;
        com.cylatra.tv.ui.settings.subscription.SubscriptionSettingsViewModel viewModel = mViewModel;
        boolean viewModelLogoNotNull = false;
        OnClickListenerImpl hostOnOpenSubscriptionsClickedAndroidViewViewOnClickListener = null;

        // 0x11 is the host bit 0x1 plus invalidate-all 0x10.
        if ((dirtyFlags & 0x11L) != 0) {



                // With a null host the local stays null, so the subscribe layout's click listener
                // is removed below.
                if (host != null) {
                    // read Host::onOpenSubscriptionsClicked(android.view.View)
                    hostOnOpenSubscriptionsClickedAndroidViewViewOnClickListener = ((mHostClickListener == null) ? (mHostClickListener = new OnClickListenerImpl()) : mHostClickListener).setValue(host);
                }
        }
        // 0x1e covers view model, logo, trial message and invalidate-all, so a host-only change
        // (0x1) skips every view model read.
        if ((dirtyFlags & 0x1eL) != 0) {

                // 0x16 is view model 0x2 plus logo 0x4 plus 0x10. For example, a message-only
                // change (0x8) ANDs to 0 here and leaves the logo untouched.
                if ((dirtyFlags & 0x16L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.logo
                            viewModelLogo = viewModel.getLogo();
                        }

                        // read ViewModel.logo != null
                        viewModelLogoNotNull = (viewModelLogo) != (null);
                }
                // 0x1a is view model 0x2 plus trial message 0x8 plus 0x10.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.trialMessage
                            viewModelTrialMessage = viewModel.getTrialMessage();
                        }
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // A null view model or null logo yields a null drawable and a false visibility flag,
            // which setVisible receives.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.logoView, viewModelLogo);
            com.cylatra.tv.ui.utils.BindingAdapters.setVisible(this.logoView, viewModelLogoNotNull);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The text is null when there is no view model.
            com.cylatra.tv.ui.utils.BindingAdapters.setHtmlText(this.trialMessageView, viewModelTrialMessage);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.subscribeLayout.setOnClickListener(hostOnOpenSubscriptionsClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cylatra.tv.ui.settings.subscription.SubscriptionSettingsController value;
        /**
         * Returns itself only for a non-null host; for null it returns null, so no listener would
         * be installed.
         */
        public OnClickListenerImpl setValue(com.cylatra.tv.ui.settings.subscription.SubscriptionSettingsController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click, with the clicked view, to the host.
            this.value.onOpenSubscriptionsClicked(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.logo
        flag 3 (0x8L): viewModel.trialMessage
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
