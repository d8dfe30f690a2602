/*
 * Binds the search results screen: a progress frame and two vertical grids filled from a
 * SearchResultsViewModel, with item clicks sent to a SearchResultsController. Setters and change
 * callbacks set bits in mDirtyFlags under a lock and request a rebind. executeBindings then takes
 * and clears those bits, reads only the view model properties whose bits are set, and pushes the
 * values into the views. The bits are 0x1 host, 0x2 view model, 0x4 sections, 0x8 loading, 0x10
 * child sections and 0x20 full refresh. Each grid gets its item layout back through
 * _internalCallbackGetItemLayout, keyed by selector id.
 */
package com.cylatra.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.R;
import com.cylatra.tv.generated.callback.ItemLayoutSelector;

import java.util.List;

/**
 * Also serves as the ItemLayoutSelector listener for both grids, so each grid's layout lookup
 * comes back here with that grid's own id.
 */
public class ControllerSearchResultsBindingImpl extends ControllerSearchResultsBinding implements ItemLayoutSelector.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the search bar's id to slot 4 of the array that mapBindings fills, so the
        // constructor can pass it on as bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bar, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;
    // variables
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector sectionLayoutSelector;
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector showLayoutSelector;
    /**
     * Each listener is created on first use and then reused, so later rebinds only swap the
     * controller it forwards to.
     */
    private OnItemClickedListenerImpl sectionClickListener;
    private OnItemClickedListenerImpl1 showClickListener;

    public ControllerSearchResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the sections grid at 1, the progress frame at 2, the shows
        // grid at 3 and the search bar at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ControllerSearchResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives slot 0 to the host and slot 1 to the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (net.zenvevik.progresslayouts.ProgressFrameLayout) bindings[2]
            , (androidx.leanback.widget.VerticalGridView) bindings[1]
            , (androidx.leanback.widget.VerticalGridView) bindings[3]
            , (androidx.leanback.widget.SearchEditText) bindings[4]
            );
        this.containerShows.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.recyclerViewSections.setTag(null);
        this.recyclerViewShows.setTag(null);
        setRootTag(root);
        // listeners; ids 1 and 2 are resolved in _internalCallbackGetItemLayout
        sectionLayoutSelector = new ItemLayoutSelector(this, 1);
        showLayoutSelector = new ItemLayoutSelector(this, 2);
        // Ensures that the first executeBindings fills every view, even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so this assignment makes
                // every read and every view update run on the next pass.
                mDirtyFlags = 0x20L;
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
        // Returns false for any id it does not handle, so the caller can tell the variable is not
        // part of this layout.
        boolean variableSet = true;
        // 58: host, 69: viewModel
        if (58 == variableId) {
            setHost((com.cylatra.tv.ui.search.results.SearchResultsController) variable);
        }
        else if (69 == variableId) {
            setViewModel((com.cylatra.tv.ui.search.results.SearchResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.cylatra.tv.ui.search.results.SearchResultsController Host) {
        // Registering the host in slot 0 routes its property change callbacks to onChangeHost.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        // Schedules executeBindings instead of updating the views right away, so several setter
        // calls made together lead to one pass.
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.cylatra.tv.ui.search.results.SearchResultsViewModel ViewModel) {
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
                return onChangeHost((com.cylatra.tv.ui.search.results.SearchResultsController) object, fieldId);
            case 1 :
                return onChangeViewModel((com.cylatra.tv.ui.search.results.SearchResultsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.search.results.SearchResultsController Host, int fieldId) {
        // Field id 0 means the whole object changed, so it marks the same bit as replacing the
        // host.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylatra.tv.ui.search.results.SearchResultsViewModel ViewModel, int fieldId) {
        // A change of the whole view model sets 0x2; a single property sets only its own bit
        // below, so the other views are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // sections
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // loading
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // childSections
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylatra.tv.ui.search.results.SearchResultsController host = mHost;
        boolean viewModelLoading = false;
        com.cylatra.tv.ui.search.results.SearchResultsViewModel viewModel = mViewModel;
        List viewModelSections = null;
        OnItemClickedListenerImpl hostOnSectionClicked = null;
        List viewModelChildSections = null;
        OnItemClickedListenerImpl1 hostOnShowClicked = null;

        // Example: a sections change sets only 0x4, and 0x2a & 0x4 is 0, so loading is not read
        // again and setLoading is skipped for that pass.
        if ((dirtyFlags & 0x2aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
        }
        // 0x37 covers both listener masks; when the host is null both listeners stay null and the
        // grids get no click handler.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x27L) != 0) {

                        // Rebuilt when the host, the view model, sections or a full refresh is
                        // dirty, matching the mask used to set up the sections grid.
                        hostOnSectionClicked = ((host) != (null)) ? (((this.sectionClickListener == null) ? (this.sectionClickListener = new OnItemClickedListenerImpl()) : this.sectionClickListener).setValue(host)) : null;
            }
            if ((dirtyFlags & 0x33L) != 0) {

                        hostOnShowClicked = ((host) != (null)) ? (((this.showClickListener == null) ? (this.showClickListener = new OnItemClickedListenerImpl1()) : this.showClickListener).setValue(host)) : null;
            }
        }
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x27 covers host, view model, sections and full refresh; a child sections change
                // alone (0x10) skips this read.
                if ((dirtyFlags & 0x27L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sections
                            viewModelSections = viewModel.getSections();
                        }
                }


                if ((dirtyFlags & 0x33L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.childSections
                            viewModelChildSections = viewModel.getChildSections();
                        }
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Runs for a view model or loading change or a full refresh; with a null view model,
            // loading falls back to false.
            this.containerShows.setLoading(viewModelLoading);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // The view model is passed to the adapter with the sections list, and a null view
            // model gives a null list.
            net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupRecyclerBinding(this.recyclerViewSections, viewModelSections, this.sectionLayoutSelector, hostOnSectionClicked, viewModel, null, 0, null, 0, false);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // The shows grid gets the host as its extra argument where the sections grid gets the
            // view model.
            net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupRecyclerBinding(this.recyclerViewShows, viewModelChildSections, this.showLayoutSelector, hostOnShowClicked, host, null, 0, null, 0, false);
        }
    }
    // callbacks
    public  final int _internalCallbackGetItemLayout(int id, Object callbackArg_0) {
        // Any other id returns 0, which is not a valid layout resource.
        switch(id) {
            case 2: {
                return R.layout.item_search_results_row;
            }
            case 1: {
                return R.layout.item_search_results_section;
            }
        }
        return 0;
    }
    // Listener Stub Implementations
    public static class OnItemClickedListenerImpl implements net.zenvevik.autobind.adapters.OnItemClickedListener{
        private com.cylatra.tv.ui.search.results.SearchResultsController value;
        /**
         * Returns null for a null controller, so the caller gets no listener instead of one with
         * nothing to forward to.
         */
        public OnItemClickedListenerImpl setValue(com.cylatra.tv.ui.search.results.SearchResultsController value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onItemClicked(android.view.View view, java.lang.Object item, int position) {
            // Sends section grid clicks to the controller's onSectionClicked, with the view, item
            // and position unchanged.
            this.value.onSectionClicked(view,item,position);
        }
    }
    public static class OnItemClickedListenerImpl1 implements net.zenvevik.autobind.adapters.OnItemClickedListener{
        private com.cylatra.tv.ui.search.results.SearchResultsController value;
        public OnItemClickedListenerImpl1 setValue(com.cylatra.tv.ui.search.results.SearchResultsController value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onItemClicked(android.view.View view, java.lang.Object item, int position) {
            // Sends shows grid clicks to onShowClicked, which keeps the two grids' click handling
            // apart.
            this.value.onShowClicked(view,item,position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
