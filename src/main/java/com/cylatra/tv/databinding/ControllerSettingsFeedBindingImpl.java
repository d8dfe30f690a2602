/*
 * Binds the feed settings screen: a root LinearLayout whose FocusedChildIndexLinearLayout is
 * filled with one radio-button item per entry in the view model's list. A host or view model set
 * through the setters, or a change they report, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the bits, reads the host and the list, and passes both to
 * setupViewGroupBinding along with a layout selector and a click listener. Item clicks end in the
 * host's onButtonClicked.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylatra.tv.R;
import com.cylatra.tv.ui.settings.feed.FeedSettingsController;

import java.util.List;

import net.zenvevik.autobind.adapters.OnItemClickedListener;

/**
 * Acting as the selector's Listener, this class answers every item-layout request itself.
 */
public class ControllerSettingsFeedBindingImpl extends ControllerSettingsFeedBinding implements com.cylatra.tv.generated.callback.ItemLayoutSelector.Listener {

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
    // listeners
    private ControllerSettingsFeedBindingImpl.OnItemClickedListenerImpl mOnItemClickedListener;
    /**
     * Built once with id 1 and this binding as listener, then handed to the container on each
     * binding pass.
     */
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback3;

    public ControllerSettingsFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: slot 0 is the root LinearLayout and slot 1 the container cast in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ControllerSettingsFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots follow: 0 for the host and 1 for the view model.
        super(bindingComponent, root, 2
            , (com.cylatra.tv.ui.views.FocusedChildIndexLinearLayout) bindings[1]
            );
        this.containerButtons.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.cylatra.tv.generated.callback.ItemLayoutSelector(this, 1);
        // The constructor ends with invalidateAll, so the first pass runs with 0x8 set and builds
        // the container even with no host or view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no variable; it stands alone here so every check in
                // executeBindings passes.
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
        // Ids 58 and 69 select host and viewModel; the return value tells the caller whether this
        // layout owns the variable.
        if (58 == variableId) {
            setHost((com.cylatra.tv.ui.settings.feed.FeedSettingsController) variable);
        }
        else if (69 == variableId) {
            setViewModel((com.cylatra.tv.ui.settings.feed.FeedSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.cylatra.tv.ui.settings.feed.FeedSettingsController Host) {
        // Slot 0 links the host's change callbacks to onFieldChange, which in turn calls
        // onChangeHost.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 58 are told before the rebind is requested.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.cylatra.tv.ui.settings.feed.FeedSettingsViewModel ViewModel) {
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
        // Slots outside 0 and 1 are not registered, so they report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.cylatra.tv.ui.settings.feed.FeedSettingsController) object, fieldId);
            case 1 :
                return onChangeViewModel((com.cylatra.tv.ui.settings.feed.FeedSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.settings.feed.FeedSettingsController Host, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylatra.tv.ui.settings.feed.FeedSettingsViewModel ViewModel, int fieldId) {
        // A whole-object change (fieldId 0) marks the view model as dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 74) {
            // fieldId 74 is the list property; its bit 0x4 sits inside 0xf, so the list is read
            // again and pushed to the container.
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
        // Taking and zeroing the bits in one locked step makes a change that comes in mid-pass
        // trigger a later pass rather than vanish.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylatra.tv.ui.settings.feed.FeedSettingsController host = mHost;
        com.cylatra.tv.ui.settings.feed.FeedSettingsViewModel viewModel = mViewModel;
        ControllerSettingsFeedBindingImpl.OnItemClickedListenerImpl hostOnButtonClicked = null;
        List viewModelRadioButtons = null;
        // Host and list are read together for any bit in 0xf; a change to the host alone (0x1)
        // also hands the current list to the container again.
        if ((dirtyFlags & 0xfL) != 0) {



                // A null host leaves the click listener null, so clicks on items are not handled.
                if (host != null) {
                    // read host::onButtonClicked
                    hostOnButtonClicked = (((mOnItemClickedListener == null) ? (mOnItemClickedListener = new ControllerSettingsFeedBindingImpl.OnItemClickedListenerImpl()) : mOnItemClickedListener).setValue(host));
                }
                // A null view model leaves the list null, and the container receives that null.
                if (viewModel != null) {
                    // read viewModel.radioButtons
                    viewModelRadioButtons = viewModel.getRadioButtons();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The container, list, selector and listener all go to a single call each pass, so the
            // container is set up with the current values every time.
            net.zenvevik.autobind.adapters.ViewGroupDataBindingAdapters.setupViewGroupBinding(this.containerButtons, viewModelRadioButtons, this.mCallback3, hostOnButtonClicked, null);
        }
    }
    // Listener Stub Implementations
    public final int _internalCallbackGetItemLayout(int callbackArg_0, Object callbackArg_1) {
        // The same radio-button layout is returned for every position and item.
        return R.layout.item_radio_button;
    }
    /**
     * Kept in mOnItemClickedListener and reused across passes, so the container gets the same
     * listener object as long as a host is set.
     */
    public static class OnItemClickedListenerImpl implements OnItemClickedListener {
        private FeedSettingsController value;
        public OnItemClickedListenerImpl setValue(FeedSettingsController value) {
            this.value = value;
            // Returning null for a null host keeps a listener with no target from reaching the
            // container.
            return value == null ? null : this;
        }
        @Override
        public void onItemClicked(View arg0, Object arg1, int arg2) {
            // value is the host given to the setValue call that returned this instance, and that
            // call never returns it for a null host.
            value.onButtonClicked(arg0, arg1, arg2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.radioButtons
        flag 3 (0x8L): null
    flag mapping end*/
}
