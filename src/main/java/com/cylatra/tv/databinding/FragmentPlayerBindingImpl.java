/*
 * Binds the player screen layout by mapping its views into fields and keeping the progress bar's
 * visibility in step with the view model's working value. Setters and change callbacks set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later reads and clears
 * those bits, and it updates the progress bar only when a bit tied to the view model is set. The
 * constructor ends with invalidateAll so that the first pass always binds.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylatra.tv.R;

public class FragmentPlayerBindingImpl extends FragmentPlayerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id maps to its slot in the bindings array. Slots 0 and 1 are absent from this
        // map, so the root and the progress bar are found through their layout tags instead.
        sViewsWithIds.put(R.id.display, 2);
        sViewsWithIds.put(R.id.container_feed, 3);
        sViewsWithIds.put(R.id.gradient_channel_list_zapping, 4);
        sViewsWithIds.put(R.id.container_channel_list_zapping, 5);
        sViewsWithIds.put(R.id.gradient_channel_list, 6);
        sViewsWithIds.put(R.id.container_channel_list, 7);
        sViewsWithIds.put(R.id.container_controls, 8);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar workingProgressBar;

    public FragmentPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root, index 1 is the progress bar, and indices 2 to 8 come
        // from the id map above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observable local fields: slot 0 for host and slot 1 for viewModel.
        // These are the localFieldId values that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (com.cylatra.tv.playback.VideoSurfaceView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags after mapping keeps a later bind of the same views from mistaking them
        // for unbound ones.
        this.rootLayout.setTag(null);
        this.workingProgressBar = (android.widget.ProgressBar) bindings[1];
        this.workingProgressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only flag 3. Since 0x8 & 0xe is
                // nonzero, the next executeBindings still reads the working value once.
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
        // Ids not matched here return false, so the caller knows this binding has no such
        // variable.
        if (58 == variableId) {
            setHost((com.cylatra.tv.ui.player.PlayerFragment) variable);
        }
        else if (69 == variableId) {
            setViewModel((com.cylatra.tv.ui.player.PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the host. It sets no dirty flag and requests no rebind, and executeBindings
     * never reads it.
     */
    public void setHost(@Nullable com.cylatra.tv.ui.player.PlayerFragment Host) {
        this.mHost = Host;
    }
    public void setViewModel(@Nullable com.cylatra.tv.ui.player.PlayerViewModel ViewModel) {
        // Moves the change listener in slot 1 to the new view model, so its property changes
        // arrive at onFieldChange with localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 69 is the same id that setVariable routes to setViewModel, so observers of this binding
        // hear of the swap.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a flag was set and a rebind is needed. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.cylatra.tv.ui.player.PlayerFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((com.cylatra.tv.ui.player.PlayerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.player.PlayerFragment Host, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylatra.tv.ui.player.PlayerViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole object as changed and sets the viewModel flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 84) {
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
        // The flags are snapshotted and zeroed under the lock, so a change arriving mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGetWorking = false;
        com.cylatra.tv.ui.player.PlayerViewModel viewModel = mViewModel;

        // Mask 0xe covers flags 1 to 3 but not flag 0. For example, a host-only change gives 0x1 &
        // 0xe = 0 and is skipped, while setViewModel gives 0x2 & 0xe = 2 and rereads the value.
        if ((dirtyFlags & 0xeL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getWorking())
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetWorking = androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getWorking() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.cylatra.tv.ui.utils.BindingAdapters.setVisible(this.workingProgressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelGetWorking);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.working
        flag 3 (0x8L): null
    flag mapping end*/
}
