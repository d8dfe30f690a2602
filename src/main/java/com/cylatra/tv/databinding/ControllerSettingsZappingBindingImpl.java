/*
 * Binds the zapping settings layout: a root LinearLayout holds a FocusedChildIndexLinearLayout of
 * buttons. The buttons come from the view model's radioButtons list, one item_radio_button row per
 * entry, and their clicks go to the host's onButtonClicked. Setters and change callbacks only OR
 * bits into mDirtyFlags under the instance lock and then request a rebind. executeBindings later
 * takes the flags, clears them and pushes the current values to the views. Both its read step and
 * its apply step test mask 0xf, so any dirty bit (host, view model, list or invalidate-all)
 * re-runs the whole container setup.
 */
package com.cylatra.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.R;
import com.cylatra.tv.generated.callback.ItemLayoutSelector;
import com.cylatra.tv.ui.settings.zapping.ZappingSettingsController;
import com.cylatra.tv.ui.settings.zapping.ZappingSettingsViewModel;
import com.cylatra.tv.ui.views.FocusedChildIndexLinearLayout;

import java.util.List;

import net.zenvevik.autobind.adapters.OnItemClickedListener;
import net.zenvevik.autobind.adapters.ViewGroupDataBindingAdapters;

/**
 * Also acts as the ItemLayoutSelector.Listener, so the button container can ask this binding which
 * row layout to inflate.
 */
public class ControllerSettingsZappingBindingImpl extends ControllerSettingsZappingBinding implements ItemLayoutSelector.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no id-only views, so mapBindings receives null
        // for both tables.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Layout selector handed to the button container; it is built with source id 1 and answers
     * through _internalCallbackGetItemLayout.
     */
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback4;
    // listeners
    private OnItemClickedListenerImpl mHostOnButtonClickedNetMreadyAutobindAdaptersOnItemClickedListener;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.radioButtons
        flag 3 (0x8L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ControllerSettingsZappingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two bound views out of the inflated tree: the root at index 0 and the button
        // container at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ControllerSettingsZappingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the local field count: slot 0 observes the host and slot 1 the view model,
        // matching the updateRegistration calls in the setters.
        super(bindingComponent, root, 2
            , (FocusedChildIndexLinearLayout) bindings[1]
            );
        this.containerButtons.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ItemLayoutSelector(this, 1);
        // Replaces the -1 start value with just the invalidate-all bit, so the first
        // executeBindings fills the container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including invalidate-all, means the views lag behind the variables.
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
            setHost((ZappingSettingsController) variable);
        }
        // 69: viewModel
        else if (69 == variableId) {
            setViewModel((ZappingSettingsViewModel) variable);
        }
        else {
            // Unknown ids fall through to false, which tells the caller this layout does not use
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable ZappingSettingsController Host) {
        // Moves observation slot 0 from any earlier host to this one, so whole-object change
        // events reach onChangeHost.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ZappingSettingsViewModel ViewModel) {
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
        // Routes change events by observation slot; returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHost((ZappingSettingsController) object, fieldId);
            case 1 :
                return onChangeViewModel((ZappingSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(ZappingSettingsController Host, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ZappingSettingsViewModel ViewModel, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 74: radioButtons
        else if (fieldId == 74) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags before reading the variables means a change that arrives during
            // this pass sets fresh bits and causes another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        List viewModelRadioButtons = null;
        OnItemClickedListenerImpl hostOnButtonClickedNetMreadyAutobindAdaptersOnItemClickedListener = null;
        ZappingSettingsController Host = mHost;
        ZappingSettingsViewModel ViewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

                if (Host != null) {
                    // read host::onButtonClicked
                        hostOnButtonClickedNetMreadyAutobindAdaptersOnItemClickedListener = mHostOnButtonClickedNetMreadyAutobindAdaptersOnItemClickedListener;
                    // The listener object is created once and then reused; setValue re-targets it
                    // at the current host. With a null Host the local stays null, and the
                    // container receives no click listener.
                    if (mHostOnButtonClickedNetMreadyAutobindAdaptersOnItemClickedListener == null) {
                        hostOnButtonClickedNetMreadyAutobindAdaptersOnItemClickedListener = new OnItemClickedListenerImpl();
                        mHostOnButtonClickedNetMreadyAutobindAdaptersOnItemClickedListener = hostOnButtonClickedNetMreadyAutobindAdaptersOnItemClickedListener;
                    }
                    hostOnButtonClickedNetMreadyAutobindAdaptersOnItemClickedListener = hostOnButtonClickedNetMreadyAutobindAdaptersOnItemClickedListener.setValue(Host);
                }
                // With a null view model the list stays null and is passed on as null.
                if (ViewModel != null) {
                    // read viewModel.radioButtons
                    viewModelRadioButtons = ViewModel.getRadioButtons();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Rebuilds the container's children from the list, using mCallback4 to choose each row
            // layout and the host listener for clicks; the last argument is null.
            ViewGroupDataBindingAdapters.setupViewGroupBinding(this.containerButtons, viewModelRadioButtons, this.mCallback4, hostOnButtonClickedNetMreadyAutobindAdaptersOnItemClickedListener, null);
        }
    }
    // Listener Stub Implementations
    public static class OnItemClickedListenerImpl implements OnItemClickedListener {
        private ZappingSettingsController value;
        public OnItemClickedListenerImpl setValue(ZappingSettingsController value) {
            this.value = value;
            // Returning null for a null host lets the caller attach no listener rather than one
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onItemClicked(View view, Object item, int position) {
            // Calls the host captured by the most recent setValue.
            this.value.onButtonClicked(view, item, position);
        }
    }
    // callback impls
    @Override
    public final int _internalCallbackGetItemLayout(int sourceId, Object item) {
        // Every item uses the radio button row layout, whatever its source id or value.
        return R.layout.item_radio_button;
    }
}
