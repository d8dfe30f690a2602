/*
 * Binds the player-controls layout to a host fragment and a controls view model, and pushes their
 * values into the views and into two included show-item bindings. Each setter or observed change
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those
 * bits, re-reads only the values whose masks match, and writes them to the views. Bit 0x4000 comes
 * from invalidateAll and is in every mask, so a full invalidation refreshes everything. Observed
 * objects sit in numbered slots that onFieldChange maps back to dirty bits, and the included
 * bindings are invalidated, given the lifecycle owner and executed along with this one.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylatra.tv.R;

public class FragmentPlayerControlsBindingImpl extends FragmentPlayerControlsBinding implements com.cylatra.tv.generated.callback.ItemLayoutSelector.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 20 slots, matching the count passed to mapBindings. The show-item layout
        // is included twice under the root at index 0, filling slots 10 and 11, which the
        // constructor casts to the two ItemShowBinding parameters.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"item_show", "item_show"},
            new int[] {10, 11},
            new int[] {com.cylatra.tv.R.layout.item_show,
                com.cylatra.tv.R.layout.item_show});
        // Views that have an id but no binding expression get slots 12 to 19, so the constructor
        // can still reach them; for example, the progress bar lands in slot 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylatra.tv.R.id.container_seek_handle, 12);
        sViewsWithIds.put(com.cylatra.tv.R.id.indicator_seek_backward, 13);
        sViewsWithIds.put(com.cylatra.tv.R.id.seek_handle, 14);
        sViewsWithIds.put(com.cylatra.tv.R.id.tv_indicator_seek, 15);
        sViewsWithIds.put(com.cylatra.tv.R.id.indicator_seek_forward, 16);
        sViewsWithIds.put(com.cylatra.tv.R.id.container_progress_bar, 17);
        sViewsWithIds.put(com.cylatra.tv.R.id.progress_bar, 18);
        sViewsWithIds.put(com.cylatra.tv.R.id.indicator_current, 19);
    }
    // views
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressRelativeLayout progressLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView subtitleView;
    @NonNull
    private final android.widget.ImageView replayIcon;
    @NonNull
    private final android.widget.ImageView completedIcon;
    // listeners
    private OnItemClickedListenerImpl mHostOnButtonClickedNetMreadyAutobindAdaptersOnItemClickedListener;
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback22;

    public FragmentPlayerControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 20-slot array, by index, with the tagged
        // views, the id-only views and the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots that updateRegistration and onFieldChange use,
        // numbered 0 to 5.
        super(bindingComponent, root, 6
            , (com.cylatra.tv.ui.views.FocusedChildIndexLinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (com.cylatra.tv.databinding.ItemShowBinding) bindings[11]
            , (com.cylatra.tv.databinding.ItemShowBinding) bindings[10]
            , (android.widget.ProgressBar) bindings[18]
            , (com.cylatra.tv.ui.views.GlowLayout) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, which leaves the
        // tag free once the view is mapped.
        this.containerButtons.setTag(null);
        this.ivChannelLogo.setTag(null);
        this.progressLayout = (net.zenvevik.progresslayouts.ProgressRelativeLayout) bindings[0];
        this.progressLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.replayIcon = (android.widget.ImageView) bindings[8];
        this.replayIcon.setTag(null);
        this.completedIcon = (android.widget.ImageView) bindings[9];
        this.completedIcon.setTag(null);
        this.thumbnail.setTag(null);
        this.tvTimeEnd.setTag(null);
        this.tvTimeStart.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.cylatra.tv.generated.callback.ItemLayoutSelector(this, 1);
        // Replaces the all-ones field initializer, which runs before this constructor body, with
        // the single bit 0x4000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x4000 alone is in every mask
                // and any earlier bits would add nothing.
                mDirtyFlags = 0x4000L;
        }
        // The included bindings are invalidated too, so a full refresh also redraws both show
        // items.
        previousShow.invalidateAll();
        nextShow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or if either included binding still
        // has some. The lock matches the one every writer of mDirtyFlags takes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (previousShow.hasPendingBindings()) {
            return true;
        }
        if (nextShow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id goes to its setter; any other id returns false, which tells the
        // caller the layout has no such variable.
        if (58 == variableId) {
            setHost((com.cylatra.tv.ui.player.controls.BasePlayerControlsFragment) variable);
        }
        else if (69 == variableId) {
            setViewModel((com.cylatra.tv.ui.player.controls.BasePlayerControlsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.cylatra.tv.ui.player.controls.BasePlayerControlsFragment Host) {
        // Registering in slot 1 makes later property changes of the fragment arrive in
        // onFieldChange as localFieldId 1.
        updateRegistration(1, Host);
        this.mHost = Host;
        synchronized(this) {
            // Bit 0x2 appears only in masks 0x4822 and 0x4002, so a new host re-sets the button
            // container with its click listener and re-reads the thumbnail flag, and nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cylatra.tv.ui.player.controls.BasePlayerControlsViewModel ViewModel) {
        // Slot 5 sends this view model's property changes to onChangeViewModel.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every view-model mask but not in 0x4002. For example, 0x20 & 0x4060
            // is nonzero, so the channel logo reloads while the thumbnail is left alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so both included bindings run under the same lifecycle as this
        // one.
        previousShow.setLifecycleOwner(lifecycleOwner);
        nextShow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one given to updateRegistration: 0 and 4 are the show view models
        // read in executeBindings, 1 is the host, 5 is the view model, and 2 and 3 are the two
        // included show bindings. Returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPreviousShow((com.cylatra.tv.ui.common.BaseShowViewModel) object, fieldId);
            case 1 :
                return onChangeHost((com.cylatra.tv.ui.player.controls.BasePlayerControlsFragment) object, fieldId);
            case 2 :
                return onChangeNextShow((com.cylatra.tv.databinding.ItemShowBinding) object, fieldId);
            case 3 :
                return onChangePreviousShow((com.cylatra.tv.databinding.ItemShowBinding) object, fieldId);
            case 4 :
                return onChangeViewModelNextShow((com.cylatra.tv.ui.common.BaseShowViewModel) object, fieldId);
            case 5 :
                return onChangeViewModel((com.cylatra.tv.ui.player.controls.BasePlayerControlsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPreviousShow(com.cylatra.tv.ui.common.BaseShowViewModel ViewModelPreviousShow, int fieldId) {
        // Field id 0 stands for the whole object changing; any other property change on the
        // previous show is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.player.controls.BasePlayerControlsFragment Host, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextShow(com.cylatra.tv.databinding.ItemShowBinding NextShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreviousShow(com.cylatra.tv.databinding.ItemShowBinding PreviousShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextShow(com.cylatra.tv.ui.common.BaseShowViewModel ViewModelNextShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each recognised property id sets the bit that matching masks in executeBindings test, so
     * only that value is re-read. Unknown ids return false and cause no rebind.
     */
    private boolean onChangeViewModel(com.cylatra.tv.ui.player.controls.BasePlayerControlsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 95) {
            // Shares bit 0x1 with the previous-show object itself, so this change re-reads
            // viewModel.previousShow and re-registers it in slot 0.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 47) {
            // Shares bit 0x10 with the next-show object, so this change re-reads
            // viewModel.nextShow and re-registers it in slot 4.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 64) {
            // 0x1000 is tested only by mask 0x5020, which updates the replay icon.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 43) {
            // 0x2000 is tested only by mask 0x6020, which updates the completed-recording icon.
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEndTime = null;
        boolean viewModelReplay = false;
        com.cylatra.tv.ui.common.BaseShowViewModel viewModelPreviousShow = null;
        com.cylatra.tv.ui.common.BaseShowViewModel viewModelNextShow = null;
        boolean hostDisplayThumbnail = false;
        // Host and view model are read once into locals, so the whole pass works with the same two
        // objects.
        com.cylatra.tv.ui.player.controls.BasePlayerControlsFragment host = mHost;
        boolean viewModelCompletedRecording = false;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelStartTime = null;
        java.lang.String viewModelChannelLogo = null;
        com.cylatra.tv.ui.player.controls.BasePlayerControlsViewModel viewModel = mViewModel;
        java.lang.String viewModelSubtitle = null;
        java.util.List<com.cylatra.tv.ui.common.ControlButtonViewModel> viewModelControlButtons = null;
        boolean viewModelHasSubtitle = false;
        OnItemClickedListenerImpl hostOnButtonClickedListener = null;

        // Mask 0x4822 combines 0x4000, 0x800 (the button list property), 0x20 (the view model) and
        // 0x2 (the host). The list depends on the view model and the listener depends on the host,
        // so a change in either rebuilds the container setup.
        if ((dirtyFlags & 0x4822L) != 0) {
            // read viewModel.controlButtons
            viewModelControlButtons = ((viewModel != null) ? viewModel.getControlButtons() : null);
            // With no host the listener stays null, and the container is set up without a click
            // listener.
            if (host != null) {
                // read host::onButtonClicked
                if (mHostOnButtonClickedNetMreadyAutobindAdaptersOnItemClickedListener == null) {
                    mHostOnButtonClickedNetMreadyAutobindAdaptersOnItemClickedListener = new OnItemClickedListenerImpl();
                }
                // setValue returns null for a null host; otherwise it returns the same reused
                // object.
                hostOnButtonClickedListener = mHostOnButtonClickedNetMreadyAutobindAdaptersOnItemClickedListener.setValue(host);
            }
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            // read host.displayThumbnail

                if (host != null) {
                    // read host.getDisplayThumbnail()
                    hostDisplayThumbnail = host.getDisplayThumbnail();
                }
        }
        if ((dirtyFlags & 0x5020L) != 0) {
            // read viewModel.replay
            viewModelReplay = ((viewModel != null) ? viewModel.isReplay() : false);
        }
        if ((dirtyFlags & 0x4060L) != 0) {
            // read viewModel.channelLogo
            viewModelChannelLogo = ((viewModel != null) ? viewModel.getChannelLogo() : null);
        }
        if ((dirtyFlags & 0x40a0L) != 0) {
            // read viewModel.title
            viewModelTitle = ((viewModel != null) ? viewModel.getTitle() : null);
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            // read viewModel.previousShow
            viewModelPreviousShow = ((viewModel != null) ? viewModel.getPreviousShow() : null);
            // Re-registers slot 0 on the object just read, so notifications now come from the
            // current previous show rather than the old one.
            updateRegistration(0, viewModelPreviousShow);
        }
        if ((dirtyFlags & 0x4120L) != 0) {
            // read viewModel.subtitle
            viewModelSubtitle = ((viewModel != null) ? viewModel.getSubtitle() : null);
            // read !TextUtils.isEmpty(viewModel.subtitle)
            viewModelHasSubtitle = !android.text.TextUtils.isEmpty(viewModelSubtitle);
        }
        if ((dirtyFlags & 0x4030L) != 0) {
            // read viewModel.nextShow
            viewModelNextShow = ((viewModel != null) ? viewModel.getNextShow() : null);
            // Same re-registration as for the previous show, but in slot 4 for the next show.
            updateRegistration(4, viewModelNextShow);
        }
        if ((dirtyFlags & 0x4420L) != 0) {
            // read viewModel.endTime
            viewModelEndTime = ((viewModel != null) ? viewModel.getEndTime() : null);
        }
        if ((dirtyFlags & 0x4220L) != 0) {
            // read viewModel.startTime
            viewModelStartTime = ((viewModel != null) ? viewModel.getStartTime() : null);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // read viewModel.completedRecording
            viewModelCompletedRecording = ((viewModel != null) ? viewModel.isCompletedRecording() : false);
        }
        if ((dirtyFlags & 0x4060L) != 0) {
            com.cylatra.tv.ui.utils.BindingAdapters.setImageUrl(this.ivChannelLogo, viewModelChannelLogo);
        }
        if ((dirtyFlags & 0x5020L) != 0) {
            com.cylatra.tv.ui.utils.BindingAdapters.setVisible(this.replayIcon, viewModelReplay);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            com.cylatra.tv.ui.utils.BindingAdapters.setVisible(this.completedIcon, viewModelCompletedRecording);
        }
        if ((dirtyFlags & 0x4420L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeEnd, viewModelEndTime);
        }
        if ((dirtyFlags & 0x4220L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeStart, viewModelStartTime);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            com.cylatra.tv.ui.utils.BindingAdapters.setVisible(this.thumbnail, hostDisplayThumbnail);
        }
        // Only invalidateAll sets 0x4000, and no setter or change handler does. The header flag is
        // a constant true, so it needs no other trigger.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.nextShow.setForceDisplayHeader(true);
            this.previousShow.setForceDisplayHeader(true);
        }
        if ((dirtyFlags & 0x4030L) != 0) {
            this.nextShow.setItem(viewModelNextShow);
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            this.previousShow.setItem(viewModelPreviousShow);
        }
        if ((dirtyFlags & 0x40a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        if ((dirtyFlags & 0x4120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle);
            // Visibility is set after the text, using the emptiness computed from that same value.
            com.cylatra.tv.ui.utils.BindingAdapters.setVisible(this.subtitleView, viewModelHasSubtitle);
        }
        if ((dirtyFlags & 0x4822L) != 0) {
            // Hands the container the button list, the layout selector and the click listener; the
            // fifth argument is left null.
            net.zenvevik.autobind.adapters.ViewGroupDataBindingAdapters.setupViewGroupBinding(this.containerButtons, viewModelControlButtons, mCallback22, hostOnButtonClickedListener, null);
        }
        // Runs the included bindings' pending work in this same pass, after their items were set
        // above.
        executeBindingsOn(previousShow);
        executeBindingsOn(nextShow);
    }
    // Listener Stub Implementations
    @Override
    public final int _internalCallbackGetItemLayout(int callbackArg_0, Object callbackArg_1) {
        // Every control button gets the same item layout; both arguments are ignored.
        return R.layout.item_control_button;
    }
    // callback impls
    public static class OnItemClickedListenerImpl implements net.zenvevik.autobind.adapters.OnItemClickedListener{
        private com.cylatra.tv.ui.player.controls.BasePlayerControlsFragment value;
        /**
         * Because the same instance is rebound to each new fragment, the listener already attached
         * to the container forwards to whichever host was set last.
         */
        public OnItemClickedListenerImpl setValue(com.cylatra.tv.ui.player.controls.BasePlayerControlsFragment value) {
            this.value = value;
            // Returning null for a null fragment means no listener is installed that would call
            // into a missing host.
            return value == null ? null : this;
        }
        @Override
        public void onItemClicked(android.view.View view, java.lang.Object item, int position) {
            // Forwards each click to the fragment's onButtonClicked with the view, item and
            // position unchanged.
            this.value.onButtonClicked(view, item, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
