/*
 * Binds the VOD channel layout to a VodChannelController host and a VodChannelViewModel. The
 * header image shows the view model's channel logo and the vertical grid shows its items. As with
 * the tutorial binding, setters and observable callbacks set bits in mDirtyFlags, and
 * executeBindings applies only the changed parts. The grid is configured through
 * RecyclerDataBindingAdapters.setupRecyclerBinding, which gets the items, the host and a layout
 * selector that calls back into this object for each row's layout.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylatra.tv.generated.callback.ItemLayoutSelector;

import java.util.List;

public class ControllerVodChannelBindingImpl extends ControllerVodChannelBinding implements ItemLayoutSelector.Listener {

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
    // listeners
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector itemLayoutCallback;

    public ControllerVodChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root frame, 1 the header image and 2 the grid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ControllerVodChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.leanback.widget.VerticalGridView) bindings[2]
            );
        this.header.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        this.itemLayoutCallback = new ItemLayoutSelector(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask used by executeBindings (0x1f, 0x16, 0x1b), so the next
                // pass rereads the logo and sets up the grid again.
                mDirtyFlags = 0x10L;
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
            setHost((com.cylatra.tv.ui.vod.VodChannelController) variable);
        }
        // 69: viewModel
        else if (69 == variableId) {
            setViewModel((com.cylatra.tv.ui.vod.VodChannelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.cylatra.tv.ui.vod.VodChannelController Host) {
        // The host also sits in the grid mask 0x1b (bit 0x1), because it is passed to
        // setupRecyclerBinding.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cylatra.tv.ui.vod.VodChannelViewModel ViewModel) {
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
                return onChangeHost((com.cylatra.tv.ui.vod.VodChannelController) object, fieldId);
            case 1 :
                return onChangeViewModel((com.cylatra.tv.ui.vod.VodChannelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.vod.VodChannelController Host, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylatra.tv.ui.vod.VodChannelViewModel ViewModel, int fieldId) {
        // Tracked field ids: 0 (whole object) sets 0x2, 13 sets 0x4 and 24 sets 0x8. Any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 13: channelLogo
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 24: items
        else if (fieldId == 24) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps changes that arrive during the pass for the next one.
            mDirtyFlags = 0;
        }
        com.cylatra.tv.ui.vod.VodChannelController Host = mHost;
        com.cylatra.tv.ui.vod.VodChannelViewModel ViewModel = mViewModel;
        java.lang.String viewModelChannelLogo = null;
        List viewModelItems = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // Example: after the view model reports field 24, dirtyFlags is 0x8. 0x8 & 0x16 is
                // zero, so the logo is not reread. 0x8 & 0x1b is nonzero, so getItems is read and
                // the grid is set up again.
                if ((dirtyFlags & 0x16L) != 0) {

                        // With a null view model the logo and the items stay null, and those nulls
                        // are still passed to the adapters below.
                        if (ViewModel != null) {
                            // read viewModel.channelLogo
                            viewModelChannelLogo = ViewModel.getChannelLogo();
                        }
                }
                if ((dirtyFlags & 0x1bL) != 0) {

                        if (ViewModel != null) {
                            // read viewModel.items
                            viewModelItems = ViewModel.getItems();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1

            com.cylatra.tv.ui.utils.BindingAdapters.setImageUrl(this.header, viewModelChannelLogo);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // api target 1

            net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupRecyclerBinding(this.recyclerView, viewModelItems, this.itemLayoutCallback, (net.zenvevik.autobind.adapters.OnItemClickedListener) null, Host, null, 0, null, 0, false);
        }
    }
    // Listener Stub Implementations
    @Override
    public final int _internalCallbackGetItemLayout(int callbackArg0, Object callbackArg1) {
        /* Auto Generated Callback Method */
        int methodResult = com.cylatra.tv.R.layout.item_vod_channel_row;

        // Every row gets item_vod_channel_row; both arguments are ignored.
        return methodResult;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
