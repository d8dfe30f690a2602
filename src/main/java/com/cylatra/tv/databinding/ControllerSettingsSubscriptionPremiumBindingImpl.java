/*
 * Keeps the premium subscription settings screen in sync with its host controller and view model.
 * It caches five views and tracks changes as dirty bits. On each rebind it sets the logo,
 * subscription name and renewal message, and attaches the host's click handler to the glow layout.
 * Setters and observable callbacks only set bits and request a rebind. executeBindings takes and
 * clears the bits under the object lock and updates only the views whose bits are set. Bit 0x20
 * means invalidate-all and is part of every mask, so setting it refreshes everything.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ControllerSettingsSubscriptionPremiumBindingImpl extends ControllerSettingsSubscriptionPremiumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null, so mapBindings collects just the five tagged views, at indices 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.ImageView logoView;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView renewalView;
    @NonNull
    private final com.cylatra.tv.ui.views.ScalingGlowLayout glowLayout;
    // listeners
    private OnClickListenerImpl mHostClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ControllerSettingsSubscriptionPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array of bound views that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ControllerSettingsSubscriptionPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the host and 1 for the view model.
        super(bindingComponent, root, 2
        );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.logoView = (android.widget.ImageView) bindings[1];
        this.logoView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.renewalView = (android.widget.TextView) bindings[3];
        this.renewalView.setTag(null);
        this.glowLayout = (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[4];
        this.glowLayout.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Guarantees the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 alone suffices because every mask in executeBindings contains it.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it immediately.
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
        // Id 58 selects the host and 69 the view model. Other ids return false, and a wrong object
        // type fails at the cast with ClassCastException.
        if (58 == variableId) {
            setHost((com.cylatra.tv.ui.settings.subscription.SubscriptionPremiumSettingsController) variable);
        }
        else if (69 == variableId) {
            setViewModel((com.cylatra.tv.ui.settings.subscription.SubscriptionPremiumSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.cylatra.tv.ui.settings.subscription.SubscriptionPremiumSettingsController Host) {
        // Moves the slot 0 observer to the new host, dropping the previous one, so later host
        // notifications land in onFieldChange.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cylatra.tv.ui.settings.subscription.SubscriptionPremiumSettingsViewModel ViewModel) {
        // Same for slot 1: the new view model's property notifications arrive through
        // onFieldChange.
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
        // Dispatches by slot. An unknown slot returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.cylatra.tv.ui.settings.subscription.SubscriptionPremiumSettingsController) object, fieldId);
            case 1 :
                return onChangeViewModel((com.cylatra.tv.ui.settings.subscription.SubscriptionPremiumSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.settings.subscription.SubscriptionPremiumSettingsController Host, int fieldId) {
        // Only a whole-object notification matters, because the host is read solely to build the
        // click listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylatra.tv.ui.settings.subscription.SubscriptionPremiumSettingsViewModel ViewModel, int fieldId) {
        // Field 0 dirties the whole view model. Ids 59, 49 and 37 mark the logo, name and renewal
        // message, and any other id returns false without scheduling work.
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
        else if (fieldId == 49) {
            // subscription name
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 37) {
            // renewal message
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means notifications during this pass set new bits
            // for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylatra.tv.ui.settings.subscription.SubscriptionPremiumSettingsController host = mHost;
        com.cylatra.tv.ui.settings.subscription.SubscriptionPremiumSettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelRenewalMessage = null;
        OnClickListenerImpl hostOnOpenSubscriptionsClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSubscriptionName = null;
        android.graphics.drawable.Drawable viewModelLogo = null;
        boolean viewModelLogoNotNull = false;

        // 0x21 is host 0x1 plus invalidate-all 0x20.
        if ((dirtyFlags & 0x21L) != 0) {



                // Without a host the local stays null, so the glow layout's click listener is
                // cleared below.
                if (host != null) {
                    // read Host::onOpenSubscriptionsClicked(android.view.View)
                    hostOnOpenSubscriptionsClickedAndroidViewViewOnClickListener = ((mHostClickListener == null) ? (mHostClickListener = new OnClickListenerImpl()) : mHostClickListener).setValue(host);
                }
        }
        // 0x3e covers view model, logo, name, renewal and invalidate-all, so a host-only change
        // (0x1) skips every view model read.
        if ((dirtyFlags & 0x3eL) != 0) {


                // 0x32 is view model 0x2 plus renewal 0x10 plus 0x20.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.renewalMessage
                            viewModelRenewalMessage = viewModel.getRenewalMessage();
                        }
                }
                // 0x2a is view model 0x2 plus name 0x8 plus 0x20.
                if ((dirtyFlags & 0x2aL) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.subscriptionName
                            viewModelSubscriptionName = viewModel.getSubscriptionName();
                        }
                }
                // 0x26 is view model 0x2 plus logo 0x4 plus 0x20. For example, a name-only change
                // (0x8) ANDs to 0 here and leaves the logo alone.
                if ((dirtyFlags & 0x26L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.logo
                            viewModelLogo = viewModel.getLogo();
                        }

                        // read ViewModel.logo != null
                        viewModelLogoNotNull = (viewModelLogo) != (null);
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Receives either the reused listener bound to the current host or null.
            this.glowLayout.setOnClickListener(hostOnOpenSubscriptionsClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.logoView, viewModelLogo);
            // With no view model or no logo the drawable is null and the visibility flag is false.
            com.cylatra.tv.ui.utils.BindingAdapters.setVisible(this.logoView, viewModelLogoNotNull);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The name is null whenever the view model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelSubscriptionName);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The renewal message is likewise null without a view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewalView, viewModelRenewalMessage);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cylatra.tv.ui.settings.subscription.SubscriptionPremiumSettingsController value;
        public OnClickListenerImpl setValue(com.cylatra.tv.ui.settings.subscription.SubscriptionPremiumSettingsController value) {
            this.value = value;
            // Returns null for a null host so that no listener is set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards every click, with the clicked view, to the host.
            this.value.onOpenSubscriptionsClicked(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.logo
        flag 3 (0x8L): viewModel.subscriptionName
        flag 4 (0x10L): viewModel.renewalMessage
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
