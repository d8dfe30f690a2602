/*
 * Binds the recordings screen's layout to a RecordingsController host and a RecordingsViewModel.
 * Setters and property-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads the view-model properties behind those bits and pushes them into the
 * views, so each view updates only when something it depends on changed, and bit 0x80 forces every
 * view to refresh. Three plain views get the completed, planned and available seconds, a
 * ProgressFrameLayout gets the loading flag, and the grid gets the item list, the host and a
 * layout selector. Every access to mDirtyFlags inside the methods happens under
 * synchronized(this).
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.R;

import net.zenvevik.autobind.adapters.OnItemClickedListener;

/**
 * Implements ItemLayoutSelector.Listener so that the selector built in the constructor can call
 * back into _internalCallbackGetItemLayout for each grid item.
 */
public class ControllerRecordingsBindingImpl extends ControllerRecordingsBinding implements com.cylatra.tv.generated.callback.ItemLayoutSelector.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // header has an id but no bound expressions, so it is mapped to slot 6 of the seven-slot
        // bindings array; slots 0 to 5 hold the tagged views read in the private constructor.
        sViewsWithIds.put(R.id.header, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressFrameLayout mboundView4;
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback23;

    public ControllerRecordingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a seven-element array indexed by slot.
        // The private constructor then casts each slot to its expected view type, so a view of
        // another type there throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ControllerRecordingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: host registers as field 0 and the view
        // model as field 1, matching the ids passed to updateRegistration and switched on in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.leanback.widget.VerticalGridView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (net.zenvevik.progresslayouts.ProgressFrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.cylatra.tv.generated.callback.ItemLayoutSelector(this, 1);
        // Sets only the 0x80 bit, so the first executeBindings runs every binding, including the
        // one-time grid alignment setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR because every mask tested in executeBindings
                // contains 0x80, so that bit alone already implies all the per-property bits.
                mDirtyFlags = 0x80L;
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
        // Ids other than 58 and 69 yield false, which tells the caller this layout has no such
        // variable; a variable of the wrong class makes the cast throw.
        if (58 == variableId) {
            setHost((com.cylatra.tv.ui.recordings.RecordingsController) variable);
        }
        else if (69 == variableId) {
            setViewModel((com.cylatra.tv.ui.recordings.RecordingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.cylatra.tv.ui.recordings.RecordingsController Host) {
        // Moves the observable listener in local field 0 from the previous host to the new one, so
        // later property changes on it arrive in onFieldChange.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding object learn that its host variable changed, separately
        // from the rebind requested next.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cylatra.tv.ui.recordings.RecordingsViewModel ViewModel) {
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
                return onChangeHost((com.cylatra.tv.ui.recordings.RecordingsController) object, fieldId);
            case 1 :
                return onChangeViewModel((com.cylatra.tv.ui.recordings.RecordingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.recordings.RecordingsController Host, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the host dirty; changes to single host
        // properties return false because no binding reads a host property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylatra.tv.ui.recordings.RecordingsViewModel ViewModel, int fieldId) {
        // Field 0 marks the whole view model dirty; each other id sets the one bit that the flag
        // mapping below lists for it. For example, 99 sets 0x4, and only the completedTimeSeconds
        // mask 0x86 tests that bit. Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while binding
        // runs sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoading = false;
        com.cylatra.tv.ui.recordings.RecordingsController host = mHost;
        float viewModelCompletedTimeSeconds = 0f;
        java.util.List<com.cylatra.tv.ui.recordings.items.RecordingListViewModel> viewModelItems = null;
        com.cylatra.tv.ui.recordings.RecordingsViewModel viewModel = mViewModel;
        float viewModelPlannedTimeSeconds = 0f;
        float viewModelAvailableTimeSeconds = 0f;
        // When the view model is null the defaults stand (false, 0f for each time, null items), so
        // the views are reset rather than left stale.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xa2 is 0x80 plus 0x20 (loading) plus 0x2 (view model replaced), so loading is
            // re-read only when one of those changed; the masks below follow the same pattern.
            if ((dirtyFlags & 0xa2L) != 0) {
                    // read viewModel.loading
                    viewModelLoading = ((viewModel != null) ? viewModel.getLoading() : false);
            }
            if ((dirtyFlags & 0x86L) != 0) {
                if(viewModel != null) {
                    // read viewModel.completedTimeSeconds
                    viewModelCompletedTimeSeconds = viewModel.getCompletedTimeSeconds();
                }
            }
            if ((dirtyFlags & 0x8aL) != 0) {
                if(viewModel != null) {
                    // read viewModel.plannedTimeSeconds
                    viewModelPlannedTimeSeconds = viewModel.getPlannedTimeSeconds();
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {
                if(viewModel != null) {
                    // read viewModel.availableTimeSeconds
                    viewModelAvailableTimeSeconds = viewModel.getAvailableTimeSeconds();
                }
            }
            // 0xc3 also holds 0x1 because the host goes to the grid together with the items, so
            // setting a new host re-runs setupRecyclerBinding even if the items are the same.
            if ((dirtyFlags & 0xc3L) != 0) {
                    // read viewModel.items
                    viewModelItems = ((viewModel != null) ? viewModel.getItems() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x86L) != 0) {

            // mboundView1, mboundView2 and mboundView3 receive the completed, planned and
            // available seconds, in that order, through the same adapter.
            com.cylatra.tv.ui.utils.BindingAdapters.setWeight(this.mboundView1, viewModelCompletedTimeSeconds);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            com.cylatra.tv.ui.utils.BindingAdapters.setWeight(this.mboundView2, viewModelPlannedTimeSeconds);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            com.cylatra.tv.ui.utils.BindingAdapters.setWeight(this.mboundView3, viewModelAvailableTimeSeconds);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.mboundView4.setLoading(viewModelLoading);
        }
        // Only the full-invalidation bit 0x80 leads here, so alignment is set after construction
        // and after invalidateAll, not on ordinary data changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.recyclerView.setWindowAlignment(2);
            this.recyclerView.setWindowAlignmentOffsetPercent(55.0f);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            // mCallback23 supplies the item layout and the host is passed along with the items; no
            // item click listener is given.
            net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupRecyclerBinding(this.recyclerView, viewModelItems, this.mCallback23, (OnItemClickedListener) null, host, null, 0, null, 0, false);
        }
    }
    // callback impls
    @Override
    public final int _internalCallbackGetItemLayout(int index, Object item_) {
        // Every item uses the recordings row layout, whatever its index or type.
        return R.layout.item_recordings_row;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.completedTimeSeconds
        flag 3 (0x8L): viewModel.plannedTimeSeconds
        flag 4 (0x10L): viewModel.availableTimeSeconds
        flag 5 (0x20L): viewModel.loading
        flag 6 (0x40L): viewModel.items
        flag 7 (0x80L): null
    flag mapping end*/
}
