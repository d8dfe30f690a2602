/*
 * Binds the search layout to a SearchController host and a SearchViewModel. Setting either one
 * registers it for change notifications in local slot 0 or 1 and sets dirty bit 0x1 or 0x2.
 * View-model property ids 70 and 24 set bits 0x4 and 0x8, and invalidateAll sets 0x10.
 * executeBindings takes and clears the bits under the lock, then updates only what they cover: the
 * flexbox children built from the view model's items with the host's click handler, the header
 * text, and the header visibility. Visibility is true only for a non-null, non-empty list, and
 * every flexbox item uses the item_search_term layout.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylatra.tv.R;
import com.cylatra.tv.generated.callback.ItemLayoutSelector;

public class ControllerSearchBindingImpl extends ControllerSearchBinding implements ItemLayoutSelector.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The search bar is mapped by id into slot 3.
        sViewsWithIds.put(R.id.search_bar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector itemLayoutCallback;
    // variables
    private OnItemClickedListenerImpl buttonClickedListener;

    public ControllerSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ControllerSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 is the container, 1 the header, 2 the flexbox and 3 the search bar. The 2
        // observable fields are the host and the view model.
        super(bindingComponent, root, 2
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            , (androidx.leanback.widget.SearchEditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.flexbox.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        // Created before the first rebind is requested, because executeBindings passes it to the
        // flexbox adapter.
        this.itemLayoutCallback = new ItemLayoutSelector(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask that executeBindings tests (0x1b, 0x16 and 0x1a), so a
                // full invalidation redoes all three updates.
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
        if (58 == variableId) {
            setHost((com.cylatra.tv.ui.search.SearchController) variable);
        }
        else if (69 == variableId) {
            setViewModel((com.cylatra.tv.ui.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.cylatra.tv.ui.search.SearchController Host) {
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cylatra.tv.ui.search.SearchViewModel ViewModel) {
        // Unlike the host, the view model's property changes also matter: onChangeViewModel maps
        // them to bits 0x2, 0x4 and 0x8.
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
                return onChangeHost((com.cylatra.tv.ui.search.SearchController) object, fieldId);
            case 1 :
                return onChangeViewModel((com.cylatra.tv.ui.search.SearchViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.search.SearchController Host, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylatra.tv.ui.search.SearchViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 70) {
            // Property id 70 sets bit 0x4. That bit is in mask 0x16 but not in 0x1b or 0x1a, so
            // only the header text is redone.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 24) {
            // Property id 24 sets bit 0x8. That bit is in masks 0x1b and 0x1a, so the flexbox
            // items and the header visibility are redone, but not the header text.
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
            mDirtyFlags = 0;
        }
        java.util.List<com.cylatra.tv.ui.search.SearchSuggestionViewModel> viewModelItems = null;
        java.lang.String viewModelHeader = null;
        com.cylatra.tv.ui.search.SearchController Host = mHost;
        int viewModelItemsSize = 0;
        boolean viewModelItemsSizeGt0 = false;
        com.cylatra.tv.ui.search.SearchViewModel ViewModel = mViewModel;
        net.zenvevik.autobind.adapters.OnItemClickedListener HostOnButtonClickedListener = null;

        // Example: a host change alone (0x1) passes this mask and the flexbox mask 0x1b below. The
        // flexbox is then rebound with the new listener while the header text and visibility stay
        // as they were.
        if ((dirtyFlags & 0x1bL) != 0) {



                // With a null host no listener is made, and null is passed on to the flexbox
                // adapter.
                if (Host != null) {
                    // read Host::onButtonClicked(null,null,null)
                    HostOnButtonClickedListener = ((buttonClickedListener == null) ? (buttonClickedListener = new OnItemClickedListenerImpl()) : buttonClickedListener).setValue(Host);
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x16L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.header
                        viewModelHeader = ViewModel.getHeader();
                    }
            }
            // viewModelItemsSizeGt0 first holds whether the list is non-null, which guards size(),
            // and is then overwritten with size > 0. A null list gives false, an empty list gives
            // 0 > 0, which is false, and three items give true.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.items
                        viewModelItems = ViewModel.getItems();
                    }


                    // read ViewModel.items != null
                    viewModelItemsSizeGt0 = (viewModelItems) != (null);
                // The size is read only when visibility will be applied (mask 0x1a). Otherwise it
                // stays 0 and the flag computed below is false but not used.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelItemsSizeGt0) {
                            // read ViewModel.items.size()
                            viewModelItemsSize = viewModelItems.size();
                    }
                }

                    // read ViewModel.items.size() > 0
                    viewModelItemsSizeGt0 = (viewModelItemsSize) > (0);
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // items may be null here when the view model or its list is null.
            net.zenvevik.autobind.adapters.ViewGroupDataBindingAdapters.setupViewGroupBinding(this.flexbox, viewModelItems, itemLayoutCallback, HostOnButtonClickedListener, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, viewModelHeader);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Shows or hides the header according to whether the list has items; setVisible
            // decides the exact effect on the view.
            com.cylatra.tv.ui.utils.BindingAdapters.setVisible(this.tvHeader, viewModelItemsSizeGt0);
        }
    }
    // Listener Stub Implementations
    public static class OnItemClickedListenerImpl implements net.zenvevik.autobind.adapters.OnItemClickedListener{
        private com.cylatra.tv.ui.search.SearchController value;
        public OnItemClickedListenerImpl setValue(com.cylatra.tv.ui.search.SearchController value) {
            this.value = value;
            // Returns null for a null host, so no listener is installed that would call through a
            // null reference.
            return value == null ? null : this;
        }
        @Override
        public void onItemClicked(android.view.View view,java.lang.Object item,int position) {
            this.value.onButtonClicked(view,item,position);
        }
    }
    // callback impls
    @Override
    public final int _internalCallbackGetItemLayout(int callbackArg_0, java.lang.Object callbackArg_1) {
        // Every item gets the same layout; the position and item arguments are ignored.
        return R.layout.item_search_term;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
