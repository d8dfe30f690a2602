/*
 * Binds the subscription details screen. The view model's current subscription supplies a name, a
 * logo resource and monthly and yearly prices, and the host supplies click handlers for the two
 * buttons. Each setter and change callback ORs a bit into mDirtyFlags under the lock and requests
 * a rebind. executeBindings takes and clears the flags, then updates only the groups whose bits
 * are set. The texts and logo follow mask 0xd (subscription, view model or invalidate-all), while
 * the button listeners follow mask 0xa (host or invalidate-all).
 */
package com.cylatra.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylatra.tv.R;
import com.cylatra.tv.ui.subscription.SubscriptionDetailsController;
import com.cylatra.tv.ui.subscription.SubscriptionDetailsViewModel;
import com.cylatra.tv.ui.subscription.SubscriptionGroupViewModel;
import com.cylatra.tv.ui.utils.BindingAdapters;
import com.cylatra.tv.ui.views.ScalingGlowLayout;

public class ControllerSubscriptionDetailsBindingImpl extends ControllerSubscriptionDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Views without ids are held by their bindings index: 1 shows the name, 2 the logo, 4 the
     * monthly label and 6 the yearly label.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    // listeners
    private OnClickListenerImpl mHostOnYearlyClickedAndroidViewViewOnClickListener;
    /**
     * Like the yearly listener above, this is created on the first bind that has a host and then
     * reused, only re-targeted through setValue.
     */
    private OnClickListenerImpl1 mHostOnMonthlyClickedAndroidViewViewOnClickListener;
    /* flag mapping
        flag 0 (0x1L): viewModel.subscription
        flag 1 (0x2L): host
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ControllerSubscriptionDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps seven views at indexes 0 to 6; the two buttons are at 3 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ControllerSubscriptionDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observation slots: 0 for viewModel.subscription, 1 for the host and 2 for the view
        // model.
        super(bindingComponent, root, 3
            , (ScalingGlowLayout) bindings[3]
            , (ScalingGlowLayout) bindings[5]
            );
        this.btnMonthly.setTag(null);
        this.btnYearly.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit set, so the first pass fills the texts, the logo and
        // the listeners together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 58: host
        if (58 == variableId) {
            setHost((SubscriptionDetailsController) variable);
        }
        // 69: viewModel
        else if (69 == variableId) {
            setViewModel((SubscriptionDetailsViewModel) variable);
        }
        else {
            // Unknown ids return false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable SubscriptionDetailsController Host) {
        // Slot 1 now observes this host, and whole-object changes from it land in onChangeHost.
        updateRegistration(1, Host);
        this.mHost = Host;
        synchronized(this) {
            // Bit 0x2 matches only mask 0xa, so a new host re-targets the buttons without
            // re-reading the prices.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setViewModel(@Nullable SubscriptionDetailsViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xd, so a new view model refreshes the labels and logo but
            // leaves the listeners as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 from executeBindings, 1 from setHost
        // and 2 from setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubscription((SubscriptionGroupViewModel) object, fieldId);
            case 1 :
                return onChangeHost((SubscriptionDetailsController) object, fieldId);
            case 2 :
                return onChangeViewModel((SubscriptionDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Handles events from the subscription object itself in slot 0; only whole-object changes mark
     * it dirty, and other field ids return false.
     */
    private boolean onChangeViewModelSubscription(SubscriptionGroupViewModel ViewModelSubscription, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHost(SubscriptionDetailsController Host, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(SubscriptionDetailsViewModel ViewModel, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 32: subscription
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Clearing the flags before reading the variables means a change that arrives mid-pass
            // sets fresh bits and triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // Locals start at null or 0 and are filled only inside the block whose mask they are later
        // applied under.
        String viewModelSubscriptionYearlyPrice = null;
        SubscriptionGroupViewModel viewModelSubscription = null;
        String viewModelSubscriptionMonthlyPrice = null;
        SubscriptionDetailsViewModel viewModel = mViewModel;
        int viewModelSubscriptionLogoRes = 0;
        SubscriptionDetailsController host = mHost;
        String mboundView4AndroidStringSubscriptionDetailsButtonSubscribeMonthlyViewModelSubscriptionMonthlyPriceJavaLangObjectJavaLangStringAndroidViewViewGetResourcesGetStringR_string_subscription_details_button_subscribe_monthly = null;
        String viewModelSubscriptionName = null;
        String mboundView6AndroidStringSubscriptionDetailsButtonSubscribeYearlyViewModelSubscriptionYearlyPriceJavaLangObjectJavaLangStringAndroidViewViewGetResourcesGetStringR_string_subscription_details_button_subscribe_yearly = null;
        OnClickListenerImpl hostOnYearlyClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 hostOnMonthlyClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after setViewModel alone the flags are 0x4, and 0x4 & 0xd is nonzero, so
            // this block re-reads the subscription; 0x4 & 0xa is zero, so the listener block is
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subscription
                        viewModelSubscription = viewModel.getSubscription();
                    }

                    // Runs even when the subscription is null, which drops observation of any
                    // earlier subscription; otherwise slot 0 follows the current one.
                    updateRegistration(0, viewModelSubscription);


                    // With no subscription, the name and both prices stay null and the logo id
                    // stays 0 when they reach the views.
                    if (viewModelSubscription != null) {
                        // read viewModel.subscription.yearlyPrice
                        viewModelSubscriptionYearlyPrice = viewModelSubscription.getYearlyPrice();
                        // read viewModel.subscription.monthlyPrice
                        viewModelSubscriptionMonthlyPrice = viewModelSubscription.getMonthlyPrice();
                        // read viewModel.subscription.name
                        viewModelSubscriptionName = viewModelSubscription.getName();
                        // read viewModel.subscription.logoRes
                        viewModelSubscriptionLogoRes = viewModelSubscription.getLogoRes();
                    }


                    // format string subscription_details_button_subscribe_yearly with viewModel.subscription.yearlyPrice
                    mboundView6AndroidStringSubscriptionDetailsButtonSubscribeYearlyViewModelSubscriptionYearlyPriceJavaLangObjectJavaLangStringAndroidViewViewGetResourcesGetStringR_string_subscription_details_button_subscribe_yearly = mboundView6.getResources().getString(R.string.subscription_details_button_subscribe_yearly, viewModelSubscriptionYearlyPrice);
                    // format string subscription_details_button_subscribe_monthly with viewModel.subscription.monthlyPrice
                    mboundView4AndroidStringSubscriptionDetailsButtonSubscribeMonthlyViewModelSubscriptionMonthlyPriceJavaLangObjectJavaLangStringAndroidViewViewGetResourcesGetStringR_string_subscription_details_button_subscribe_monthly = mboundView4.getResources().getString(R.string.subscription_details_button_subscribe_monthly, viewModelSubscriptionMonthlyPrice);
            }
            // Example: after setHost alone the flags are 0x2, and 0x2 & 0xa is nonzero, so both
            // listeners are re-targeted at the new host; the text block is skipped.
            if ((dirtyFlags & 0xaL) != 0) {

                    // With no host both locals stay null, and the buttons then receive null
                    // listeners, which clears any earlier ones.
                    if (host != null) {
                        // read host::onYearlyClicked
                            hostOnYearlyClickedAndroidViewViewOnClickListener = mHostOnYearlyClickedAndroidViewViewOnClickListener;
                        if (mHostOnYearlyClickedAndroidViewViewOnClickListener == null) {
                            hostOnYearlyClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            mHostOnYearlyClickedAndroidViewViewOnClickListener = hostOnYearlyClickedAndroidViewViewOnClickListener;
                        }
                        hostOnYearlyClickedAndroidViewViewOnClickListener = hostOnYearlyClickedAndroidViewViewOnClickListener.setValue(host);

                        // read host::onMonthlyClicked
                            hostOnMonthlyClickedAndroidViewViewOnClickListener = mHostOnMonthlyClickedAndroidViewViewOnClickListener;
                        if (mHostOnMonthlyClickedAndroidViewViewOnClickListener == null) {
                            hostOnMonthlyClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            mHostOnMonthlyClickedAndroidViewViewOnClickListener = hostOnMonthlyClickedAndroidViewViewOnClickListener;
                        }
                        hostOnMonthlyClickedAndroidViewViewOnClickListener = hostOnMonthlyClickedAndroidViewViewOnClickListener.setValue(host);
                    }

            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnMonthly.setOnClickListener(hostOnMonthlyClickedAndroidViewViewOnClickListener);
            this.btnYearly.setOnClickListener(hostOnYearlyClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // All four views are written together because they come from one read of the
            // subscription.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSubscriptionName);
            BindingAdapters.setImageViewResource(this.mboundView2, viewModelSubscriptionLogoRes);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringSubscriptionDetailsButtonSubscribeMonthlyViewModelSubscriptionMonthlyPriceJavaLangObjectJavaLangStringAndroidViewViewGetResourcesGetStringR_string_subscription_details_button_subscribe_monthly);
            TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringSubscriptionDetailsButtonSubscribeYearlyViewModelSubscriptionYearlyPriceJavaLangObjectJavaLangStringAndroidViewViewGetResourcesGetStringR_string_subscription_details_button_subscribe_yearly);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private SubscriptionDetailsController value;
        public OnClickListenerImpl setValue(SubscriptionDetailsController value) {
            this.value = value;
            // A null host yields a null listener, so setOnClickListener clears the button instead
            // of keeping a handler with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards yearly button clicks to the host; OnClickListenerImpl1 below does the same
            // for onMonthlyClicked.
            this.value.onYearlyClicked(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private SubscriptionDetailsController value;
        public OnClickListenerImpl1 setValue(SubscriptionDetailsController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onMonthlyClicked(arg0);
        }
    }
}
