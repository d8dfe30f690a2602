/*
 * Concrete binding for activity_main that maps the four containers and tracks the host and view
 * model, but binds no expressions. executeBindings only takes and clears the dirty flags. setHost
 * and setViewModel just store references, and onFieldChange routes change callbacks for local
 * fields 0 and 1 to bits 0x1 and 0x2. Every access to the flags is guarded by synchronized(this).
 */
package com.cylatra.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cylatra.tv.R.id.container_player, 1);
        sViewsWithIds.put(com.cylatra.tv.R.id.container_main, 2);
        sViewsWithIds.put(com.cylatra.tv.R.id.container_popup_background, 3);
        // Container ids map to slots 1 to 4, and slot 0 is the root FrameLayout, which has no id
        // entry.
        sViewsWithIds.put(com.cylatra.tv.R.id.container_popup, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is main, player, popup, popup background, so main comes from slot 2
        // and player from slot 1; swapping the indices would bind the wrong containers.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that was used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; with no bound expressions it only keeps
                // hasPendingBindings true until the next executeBindings.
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
        // 58: host, 69: viewModel
        if (58 == variableId) {
            setHost((com.cylatra.tv.ui.MainActivity) variable);
        }
        else if (69 == variableId) {
            setViewModel((com.cylatra.tv.ui.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.cylatra.tv.ui.MainActivity Host) {
        this.mHost = Host;
    }
    public void setViewModel(@Nullable com.cylatra.tv.ui.MainViewModel ViewModel) {
        // Only stores the reference: nothing is observed or marked dirty, as executeBindings reads
        // neither variable.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.cylatra.tv.ui.MainActivity) object, fieldId);
            case 1 :
                // Local field 1 is the view model, and any id other than 0 or 1 reports no change.
                return onChangeViewModel((com.cylatra.tv.ui.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.MainActivity Host, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylatra.tv.ui.MainViewModel ViewModel, int fieldId) {
        // 0: any property changed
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock is the whole pass, and afterwards
            // hasPendingBindings returns false until another bit is set.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
