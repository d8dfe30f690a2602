/*
 * Binds a tutorial screen to a TutorialController host and a TutorialViewModel; the screen has a
 * root frame, an image and two ScalingGlowLayout buttons. Setters and observable callbacks record
 * what changed as bits in mDirtyFlags and then request a rebind. executeBindings later snapshots
 * and clears those bits and updates only the views whose inputs were marked. A host change rewires
 * both button click listeners. A view model change updates the image drawable and the cancel
 * button's visibility. The constructor ends with invalidateAll so that the first pass writes every
 * view.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ControllerTutorialBindingImpl extends ControllerTutorialBinding  {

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
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.ImageView image;
    // listeners
    private OnClickListenerImpl mHostOnCancelClickListener;
    private OnClickListenerImpl1 mHostOnContinueClickListener;

    public ControllerTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's four bound views into the array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ControllerTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observable slots: slot 0 for the host and slot 1 for the
        // view model, matching the updateRegistration calls below.
        super(bindingComponent, root, 2
            , (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[2]
            , (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[3]
            );
        this.btnCancel.setTag(null);
        this.btnContinue.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        // setRootTag stores this binding on the root view so the binding can be found again from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x10 is the full-refresh bit. Every mask tested in executeBindings (0x11, 0x1e,
        // 0x1a, 0x16) includes it, so one invalidation rebinds every view.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the full-refresh bit, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 58 and 69 are the host and viewModel variables; any other id returns false, so the
        // caller knows this layout has no such variable.
        boolean variableSet = true;
        // 58: host
        if (58 == variableId) {
            setHost((com.cylatra.tv.ui.TutorialController) variable);
        }
        // 69: viewModel
        else if (69 == variableId) {
            setViewModel((com.cylatra.tv.ui.TutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.cylatra.tv.ui.TutorialController Host) {
        // Registering in slot 0 moves the change listener from the previous host to the new one,
        // so the new host's later property changes arrive through onFieldChange with localFieldId
        // 0.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cylatra.tv.ui.TutorialViewModel ViewModel) {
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
        // The slot number is the one given to updateRegistration; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.cylatra.tv.ui.TutorialController) object, fieldId);
            case 1 :
                return onChangeViewModel((com.cylatra.tv.ui.TutorialViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.TutorialController Host, int fieldId) {
        // Field id 0 means the whole host reported a change, so it is treated like a new host and
        // sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylatra.tv.ui.TutorialViewModel ViewModel, int fieldId) {
        // Three field ids are tracked: 0 (whole object) sets 0x2, 61 sets 0x4 and 62 sets 0x8. Any
        // other id returns false, so unrelated property changes trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 61: lastImage
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 62: image
        else if (fieldId == 62) {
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
            // The flags are copied and zeroed under the lock, so a change that arrives while views
            // are being written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylatra.tv.ui.TutorialController Host = mHost;
        com.cylatra.tv.ui.TutorialViewModel ViewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelImage = null;
        boolean viewModelLastImage = false;
        android.view.View.OnClickListener HostOnCancelClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener HostOnContinueClickAndroidViewViewOnClickListener = null;

        // Example: if only the host changed since the last pass, dirtyFlags is 0x1. 0x1 & 0x11 is
        // nonzero, so the listeners are rebuilt. 0x1 & 0x1e is zero, so the view model is not read
        // and the image and visibility stay as they are.
        if ((dirtyFlags & 0x11L) != 0) {

                // Each listener object is created once and then re-pointed at the current host.
                // With a null host both locals stay null, so the buttons below lose their click
                // listeners.
                if (Host != null) {
                    // read Host::onCancelClicked
                    HostOnCancelClickAndroidViewViewOnClickListener = (((mHostOnCancelClickListener == null) ? (mHostOnCancelClickListener = new OnClickListenerImpl()) : mHostOnCancelClickListener).setValue(Host));
                    // read Host::onContinueClicked
                    HostOnContinueClickAndroidViewViewOnClickListener = (((mHostOnContinueClickListener == null) ? (mHostOnContinueClickListener = new OnClickListenerImpl1()) : mHostOnContinueClickListener).setValue(Host));
                }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

                if ((dirtyFlags & 0x16L) != 0) {

                        if (ViewModel != null) {
                            // read viewModel.image
                            viewModelImage = ViewModel.getImage();
                        }
                }


                if ((dirtyFlags & 0x1aL) != 0) {

                        // read !viewModel.lastImage
                        viewModelLastImage = ViewModel == null || !ViewModel.isLastImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            this.btnCancel.setOnClickListener(HostOnCancelClickAndroidViewViewOnClickListener);
            this.btnContinue.setOnClickListener(HostOnContinueClickAndroidViewViewOnClickListener);
        }
        // Mask 0x1a covers the full-refresh bit, a new view model (0x2) and field 62 (0x8).
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            com.cylatra.tv.ui.utils.BindingAdapters.setVisible(this.btnCancel, viewModelLastImage);
        }
        // Mask 0x16 covers the full-refresh bit, a new view model (0x2) and field 61 (0x4).
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, viewModelImage);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cylatra.tv.ui.TutorialController value;
        public OnClickListenerImpl setValue(com.cylatra.tv.ui.TutorialController value) {
            this.value = value;
            // Returning null for a null host lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This listener is installed only when setValue returned it for a non-null host.
            this.value.onCancelClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cylatra.tv.ui.TutorialController value;
        public OnClickListenerImpl1 setValue(com.cylatra.tv.ui.TutorialController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onContinueClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
