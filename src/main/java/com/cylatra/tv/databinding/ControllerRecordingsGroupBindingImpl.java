/*
 * Keeps the recordings group layout in step with a RecordingsGroupController host and a
 * RecordingsGroupViewModel. Setters and property callbacks set bits in mDirtyFlags and request a
 * rebind, and executeBindings reads only the properties behind those bits and pushes them into the
 * views. The title goes to a TextView, loading to a ProgressFrameLayout, control buttons to
 * containerButtons and items to the grid. Two layout selectors, ids 1 and 2, route through
 * _internalCallbackGetItemLayout, and button clicks reach the host through one reused
 * OnItemClickedListenerImpl. Bit 0x40 stands for a full refresh.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylatra.tv.R;
import com.cylatra.tv.ui.recordings.RecordingsGroupController;

import net.zenvevik.autobind.adapters.OnItemClickedListener;

public class ControllerRecordingsGroupBindingImpl extends ControllerRecordingsGroupBinding implements com.cylatra.tv.generated.callback.ItemLayoutSelector.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // header carries an id but no bound expressions, so it fills slot 5 of the six-slot
        // bindings array.
        sViewsWithIds.put(R.id.header, 5);
    }
    // views
    @NonNull
    private final com.cylatra.tv.ui.views.FocusListenerFrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressFrameLayout mboundView3;
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback1;
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback2;
    // listeners
    private OnItemClickedListenerImpl mHostOnButtonClickedNetMreadyAutobindAdaptersOnItemClickedListener;

    public ControllerRecordingsGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ControllerRecordingsGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 5 and 4 become containerButtons, header and recyclerView in the base class; the
        // 2 counts the host and view-model registrations.
        super(bindingComponent, root, 2
            , (com.cylatra.tv.ui.views.FocusedChildIndexLinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.cylatra.tv.ui.views.CustomVerticalGridView) bindings[4]
            );
        this.containerButtons.setTag(null);
        this.mboundView0 = (com.cylatra.tv.ui.views.FocusListenerFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (net.zenvevik.progresslayouts.ProgressFrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cylatra.tv.generated.callback.ItemLayoutSelector(this, 1);
        mCallback2 = new com.cylatra.tv.generated.callback.ItemLayoutSelector(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so it alone refreshes all views
                // and the grid alignment.
                mDirtyFlags = 0x40L;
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
        // Ids other than 58 and 69 return false; a value of the wrong class makes the cast throw.
        if (58 == variableId) {
            setHost((com.cylatra.tv.ui.recordings.RecordingsGroupController) variable);
        }
        else if (69 == variableId) {
            setViewModel((com.cylatra.tv.ui.recordings.RecordingsGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.cylatra.tv.ui.recordings.RecordingsGroupController Host) {
        // The host registers as observable local field 0, which onFieldChange routes to
        // onChangeHost.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cylatra.tv.ui.recordings.RecordingsGroupViewModel ViewModel) {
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
                return onChangeHost((com.cylatra.tv.ui.recordings.RecordingsGroupController) object, fieldId);
            case 1 :
                return onChangeViewModel((com.cylatra.tv.ui.recordings.RecordingsGroupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.recordings.RecordingsGroupController Host, int fieldId) {
        // Only the whole-object change marks the host dirty, since no binding reads a single host
        // property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylatra.tv.ui.recordings.RecordingsGroupViewModel ViewModel, int fieldId) {
        // Field 0 marks the view model replaced. 79, 89, 18 and 24 each set one bit, which the
        // flag mapping lists as title, controlButtons, loading and items. Any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets changes made during binding set new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.zenvevik.autobind.adapters.ItemLayoutSelector viewModelControlButtonsMCallback1 = null;
        com.cylatra.tv.ui.recordings.RecordingsGroupController host = mHost;
        boolean viewModelLoading = false;
        java.util.List viewModelItems = null;
        java.lang.String viewModelTitle = null;
        com.cylatra.tv.ui.recordings.RecordingsGroupViewModel viewModel = mViewModel;
        java.util.List viewModelControlButtons = null;
        net.zenvevik.autobind.adapters.OnItemClickedListener viewModelControlButtonsMCallback2 = null;
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x52L) != 0) {
                    // read viewModel.loading
                    viewModelLoading = ((viewModel != null) ? viewModel.getLoading() : false);
            }
            // 0x4b is 0x40, 0x8 (controlButtons), 0x2 (view model) and 0x1 (host); the button
            // listener wraps the host, so a new host also rebuilds the buttons.
            if ((dirtyFlags & 0x4bL) != 0) {
                    // read viewModel.controlButtons
                    viewModelControlButtons = ((viewModel != null) ? viewModel.getControlButtons() : null);


                // With a null host the click listener stays null. Otherwise the cached
                // OnItemClickedListenerImpl is pointed at the current host, so clicks go to the
                // latest host.
                if (host != null) {
                    // read host::onButtonClicked
                    viewModelControlButtonsMCallback2 = (((mHostOnButtonClickedNetMreadyAutobindAdaptersOnItemClickedListener == null) ? (mHostOnButtonClickedNetMreadyAutobindAdaptersOnItemClickedListener = new OnItemClickedListenerImpl()) : mHostOnButtonClickedNetMreadyAutobindAdaptersOnItemClickedListener).setValue(host));
                }
            }
            if ((dirtyFlags & 0x46L) != 0) {
                    // read viewModel.title
                    viewModelTitle = ((viewModel != null) ? viewModel.getTitle() : null);
            }
            // 0x63 includes 0x1 because the host is passed to setupRecyclerBinding along with the
            // items.
            if ((dirtyFlags & 0x63L) != 0) {
                    // read viewModel.items
                    viewModelItems = ((viewModel != null) ? viewModel.getItems() : null);
            }

                // Set whenever any bit is dirty; mCallback1 never changes after the constructor,
                // so this only feeds it to the button binding below.
                viewModelControlButtonsMCallback1 = mCallback1;
        }
        // batch finished
        if ((dirtyFlags & 0x4bL) != 0) {

            // Buttons take their layout from mCallback1 and their clicks from the host-backed
            // listener, which is null when there is no host.
            net.zenvevik.autobind.adapters.ViewGroupDataBindingAdapters.setupViewGroupBinding(this.containerButtons, viewModelControlButtons, viewModelControlButtonsMCallback1, viewModelControlButtonsMCallback2, null);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.mboundView3.setLoading(viewModelLoading);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.recyclerView.setWindowAlignment(2);
            // Only reached on full invalidation; the grid alignment here uses a 65 percent offset.
            this.recyclerView.setWindowAlignmentOffsetPercent(65.0f);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // mCallback2 picks the row layout for each item, and no item click listener is passed.
            net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupRecyclerBinding(this.recyclerView, viewModelItems, this.mCallback2, (OnItemClickedListener) null, host, null, 0, null, 0, false);
        }
    }
    // Listener Stub Implementations
    public static class OnItemClickedListenerImpl implements net.zenvevik.autobind.adapters.OnItemClickedListener{
        private RecordingsGroupController value;
        /**
         * Returns null for a null host, so executeBindings hands out no listener with nothing to
         * call; otherwise it returns this same instance for reuse.
         */
        public OnItemClickedListenerImpl setValue(RecordingsGroupController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemClicked(android.view.View view, java.lang.Object item, int position) {
            // Forwards the view, item and position unchanged to the stored host's onButtonClicked.
            this.value.onButtonClicked(view, item, position);
        }
    }
    // callback impls
    @Override
    public final int _internalCallbackGetItemLayout(int index, Object item_) {
        // Indexes are the selectors' ids; 0 is returned for any other id, which no selector built
        // in this class passes.
        switch(index) {
            case 1:
            {
                return R.layout.item_control_button;
            }
            case 2: {
                return R.layout.item_recordings_row;
            }
        }
        return 0;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.controlButtons
        flag 4 (0x10L): viewModel.loading
        flag 5 (0x20L): viewModel.items
        flag 6 (0x40L): null
    flag mapping end*/
}
