/*
 * Concrete binding for activity_recording_playback, where the root FrameLayout is itself the
 * player container and no expressions are bound. The host and view model setters only store
 * references. executeBindings just takes and clears mDirtyFlags under the lock, and onFieldChange
 * routes change callbacks for local fields 0 and 1 to bits 0x1 and 0x2.
 */
package com.cylatra.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRecordingPlaybackBindingImpl extends ActivityRecordingPlaybackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed because the only mapped view is the root, held in slot 0.
        sViewsWithIds = null;
    }

    public ActivityRecordingPlaybackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the bindings array size, which covers just the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityRecordingPlaybackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root view, so containerPlayer and the root are the same FrameLayout.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the lookup tag through the inherited field, as there is no separate root field.
        this.containerPlayer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it keeps hasPendingBindings true until
                // executeBindings clears it.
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
            setHost((com.cylatra.tv.ui.recordings.RecordingPlaybackActivity) variable);
        }
        else if (69 == variableId) {
            setViewModel((com.cylatra.tv.ui.recordings.RecordingPlaybackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.cylatra.tv.ui.recordings.RecordingPlaybackActivity Host) {
        this.mHost = Host;
    }
    public void setViewModel(@Nullable com.cylatra.tv.ui.recordings.RecordingPlaybackViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the host and case 1 the view model, matching the two local fields given to the
        // base constructor; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.cylatra.tv.ui.recordings.RecordingPlaybackActivity) object, fieldId);
            case 1 :
                return onChangeViewModel((com.cylatra.tv.ui.recordings.RecordingPlaybackViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.recordings.RecordingPlaybackActivity Host, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylatra.tv.ui.recordings.RecordingPlaybackViewModel ViewModel, int fieldId) {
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
            // Reading and zeroing the flags under the lock is the whole pass, since no view
            // depends on them.
            dirtyFlags = mDirtyFlags;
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
