/*
 * Binds a layout made of a LinearLayout holding one TextView so that the TextView shows the `code`
 * string of a LoginCodeViewModel. Setters and change callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes those bits, rereads the code if a relevant bit is
 * set and writes it to the TextView. The host is kept for the layout, but no binding step here
 * reads it.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ControllerAuthLoginCodeBindingImpl extends ControllerAuthLoginCodeBinding {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id, so
     * the two bound views come only from the binding tags.
     */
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
    private final android.widget.TextView mboundView1;

    public ControllerAuthLoginCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With a count of 2, mapBindings returns an array where index 0 is the root LinearLayout
        // and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ControllerAuthLoginCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags used during mapping leaves the views with no binding tag once setup is
        // done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This marks everything dirty so that the first pass writes the text even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the full-refresh bit, and it falls inside the 0xe mask in
                // executeBindings, so a full invalidate always rereads the code.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the host bit 0x1, counts as pending, even though
            // executeBindings ignores 0x1 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result stays true unless the id matches neither known variable, which lets the
        // caller tell whether this binding took the value.
        boolean variableSet = true;
        // 58: host
        if (58 == variableId) {
            setHost((com.cylatra.tv.ui.auth.LoginCodeController) variable);
        }
        // 69: viewModel
        else if (69 == variableId) {
            setViewModel((com.cylatra.tv.ui.auth.LoginCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.cylatra.tv.ui.auth.LoginCodeController Host) {
        // The host is only stored: no observer is registered, no flag is set and no rebind is
        // requested.
        this.mHost = Host;
    }

    @Override
    public void setViewModel(@Nullable com.cylatra.tv.ui.auth.LoginCodeViewModel ViewModel) {
        // This points observer slot 1 at the new view model, so its change events arrive in
        // onFieldChange as localFieldId 1.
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
        // localFieldId is the slot number given to updateRegistration, so 0 means host and 1 means
        // view model.
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.cylatra.tv.ui.auth.LoginCodeController) object, fieldId);
            case 1 :
                return onChangeViewModel((com.cylatra.tv.ui.auth.LoginCodeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.auth.LoginCodeController Host, int fieldId) {
        // 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0xe mask, so this alone never changes the text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylatra.tv.ui.auth.LoginCodeViewModel ViewModel, int fieldId) {
        // 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 72: code
        else if (fieldId == 72) {
            // A change to the code property sets bit 0x4. For example, 0x4 & 0xe = 0x4, which is
            // nonzero, so the next pass rereads getCode().
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a flag set while the bindings run is
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCode = null;
        com.cylatra.tv.ui.auth.LoginCodeViewModel viewModel = mViewModel;

        // 0xe is 0x2 | 0x4 | 0x8, meaning a view model swap, a code change or a full refresh. A
        // host-only change of 0x1 gives 0x1 & 0xe = 0 and is skipped.
        if ((dirtyFlags & 0xeL) != 0) {



                // With no view model, viewModelCode stays null and setText below clears the
                // TextView.
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.code
        flag 3 (0x8L): null
    flag mapping end*/
}
