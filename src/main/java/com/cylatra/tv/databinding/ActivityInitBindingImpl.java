/*
 * Concrete binding for activity_init that keeps one TextView showing the view model's version.
 * Setting the view model observes it as local field 1 and marks it dirty. Change callbacks for
 * local fields 0 and 1 set bits in mDirtyFlags. executeBindings takes and clears those bits, then
 * re-reads getVersion and sets the text whenever a view-model bit or the full-refresh bit is set.
 * Every read and write of the flags happens inside synchronized(this).
 */
package com.cylatra.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityInitBindingImpl extends ActivityInitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are the root layout and the
        // version text, which have no id entry, so slots 2 to 4 must match the indices the
        // constructor casts.
        sViewsWithIds.put(com.cylatra.tv.R.id.logo, 2);
        sViewsWithIds.put(com.cylatra.tv.R.id.container_popup_background, 3);
        sViewsWithIds.put(com.cylatra.tv.R.id.container_popup, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityInitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityInitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two observable local fields that onFieldChange handles: 0 for the host and
        // 1 for the view model.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that was used to find each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pending rebind writes the version text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit 0x8 instead of OR-ing it in, which drops any
                // earlier bits; 0x8 alone already passes the 0xe check in executeBindings.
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
        // 58: host, 69: viewModel
        if (58 == variableId) {
            setHost((com.cylatra.tv.ui.InitActivity) variable);
        }
        else if (69 == variableId) {
            setViewModel((com.cylatra.tv.ui.InitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.cylatra.tv.ui.InitActivity Host) {
        // Only stores the reference: the host is neither observed nor marked dirty, since
        // executeBindings never reads it.
        this.mHost = Host;
    }
    public void setViewModel(@Nullable com.cylatra.tv.ui.InitViewModel ViewModel) {
        // Observes the new view model as local field 1, so its change callbacks arrive in
        // onFieldChange with that id.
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
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.cylatra.tv.ui.InitActivity) object, fieldId);
            case 1 :
                return onChangeViewModel((com.cylatra.tv.ui.InitViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.InitActivity Host, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylatra.tv.ui.InitViewModel ViewModel, int fieldId) {
        // 0: any property changed, 19: version
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    // Bit 0x4 marks only the version as stale, while 0x2 marks the whole view
                    // model.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersion = null;
        com.cylatra.tv.ui.InitViewModel viewModel = mViewModel;

        // 0xe is 0x2 | 0x4 | 0x8, so a new view model, a version change or invalidateAll triggers
        // the read, while a host-only change (0x1) does nothing. For example, flags 0x4 give 0x4 &
        // 0xe = 0x4, which is nonzero.
        if ((dirtyFlags & 0xeL) != 0) {



                // With a null view model the version stays null, so the text is set to null.
                if (viewModel != null) {
                    // read viewModel.version
                    viewModelVersion = viewModel.getVersion();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelVersion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.version
        flag 3 (0x8L): null
    flag mapping end*/
}
