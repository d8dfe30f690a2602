/*
 * Binds a DialogController host to a dialog layout with a title, a message and a container of
 * buttons. setHost and change notifications from the host set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under a lock, reads only the host
 * values whose bits are set, and pushes them into the views. invalidateAll sets bit 0x10, which
 * every mask in executeBindings includes, so the first pass refreshes every view. Each button item
 * gets its layout from _internalCallbackGetItemLayout, reached through mCallback9.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.R;
import com.cylatra.tv.generated.callback.ItemLayoutSelector;

public class ControllerDialogBindingImpl extends ControllerDialogBinding implements ItemLayoutSelector.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback9;

    public ControllerDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 views of the root into the array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ControllerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots: slot 0 holds the host through
        // updateRegistration; bindings 3, 0, 2 and 1 become containerButtons, main, message and
        // title in that order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags used to find the views are no longer needed once the views are captured, so
        // they are cleared.
        this.containerButtons.setTag(null);
        this.main.setTag(null);
        this.message.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ItemLayoutSelector(this, 1);
        // Called last so the first rebind runs with mCallback9 already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces earlier bits; 0x10 alone passes 0x1f, 0x13, 0x15
                // and 0x19, so title, message and buttons are all rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set by a setter, a field change or invalidateAll that executeBindings has
            // not yet consumed counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 58, the host, belongs to this layout; any other id returns false.
        boolean variableSet = true;
        // host
        if (58 == variableId) {
            setHost((com.cylatra.tv.ui.DialogController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.cylatra.tv.ui.DialogController Host) {
        // Moves the change listener in slot 0 to the new host, so its later property changes
        // arrive through onFieldChange.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so a new host rereads title, message and
            // buttons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; a change from any other slot reports no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.cylatra.tv.ui.DialogController) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.DialogController Host, int fieldId) {
        // Field id 0 stands for a change to the whole host and is treated like a new host; ids 79,
        // 92 and 91 mark single properties as the comments say, and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // host.title
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // host.message
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // host.buttons
        else if (fieldId == 91) {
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
            // Taking and clearing the bits inside the lock means a change that arrives during
            // binding sets fresh bits and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylatra.tv.ui.DialogController host = mHost;
        java.lang.String hostTitle = null;
        java.util.List hostButtons = null;
        java.lang.String hostMessage = null;

        // If the host is null, all three locals stay null and null is passed to the views.
        if ((dirtyFlags & 0x1fL) != 0) {



                // read host != null
                boolean hostJavaLangObjectNull = false;
                // read host
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    // Each mask is host, one property and full-refresh bits: 0x13 for title, 0x19
                    // for buttons, 0x15 for message. A title change alone (0x2) reads only
                    // getTitle and sets only the title text.
                    if ((dirtyFlags & 0x13L) != 0) {

                            // read host.title
                            hostTitle = host.getTitle();
                    }
                    if ((dirtyFlags & 0x19L) != 0) {

                            // read host.buttons
                            hostButtons = host.getButtons();
                    }
                    if ((dirtyFlags & 0x15L) != 0) {

                            // read host.message
                            hostMessage = host.getMessage();
                    }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The button list and the layout selector are passed with no click listener.
            net.zenvevik.autobind.adapters.ViewGroupDataBindingAdapters.setupViewGroupBinding(this.containerButtons, hostButtons, mCallback9, (net.zenvevik.autobind.adapters.OnItemClickedListener) null, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, hostMessage);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, hostTitle);
        }
    }
    /**
     * Both arguments are ignored, so every button item uses the same layout.
     */
    @Override
    public final int _internalCallbackGetItemLayout(int callbackArg_0, java.lang.Object callbackArg_1_) {
        // itemLayoutGetter
        return R.layout.item_dialog_button;
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): host.title
        flag 2 (0x4L): host.message
        flag 3 (0x8L): host.buttons
        flag 4 (0x10L): null
    flag mapping end*/
}
