/*
 * Generated binding for fragment_feed that maps the root FrameLayout and the grid into a two-slot
 * array and tracks changes in one long of dirty bits. The constructor maps the views, tags the
 * root with this binding and calls invalidateAll, which sets bit 2 and schedules a rebind.
 * onFieldChange sets bit 0 for host or bit 1 for viewModel. executeBindings takes and zeroes the
 * bits under the object's lock, and hasPendingBindings reads the same field.
 */
package com.cylatra.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * fragment_feed binds no expressions: the rows are adapted by FeedRecyclerAdapter, which the
 * fragment sets on the grid. executeBindings only clears flags, and the setters only store
 * references.
 */
public class FragmentFeedBindingImpl extends FragmentFeedBinding {

    /**
     * Null because the layout includes no other binding layouts; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The grid has an id but no expression: slot 1, after the root.
        sViewsWithIds.put(com.cylatra.tv.R.id.recycler_view, 1);
    }
    /**
     * Root view, taken from slot 0 of the mapped bindings.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots: 0 is the root, 1 is the view with id recycler_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields (host and viewModel), and slot 1 is cast
        // to VerticalGridView, so any other view type there throws ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.leanback.widget.VerticalGridView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings read, before setRootTag stores this binding on the root
        // so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the views are assigned, so the first rebind finds them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the field starts at 0x4 (flag 2) and
                // hasPendingBindings is true until the first executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; once executeBindings zeroes the field this returns
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 58 and 69 are accepted; any other id returns false so the caller knows the variable
        // is not in this layout.
        boolean variableSet = true;
        // 58: host, 69: viewModel
        if (58 == variableId) {
            // The cast throws ClassCastException if the value is not a FeedFragment.
            setHost((com.cylatra.tv.ui.player.feed.FeedFragment) variable);
        }
        else if (69 == variableId) {
            setViewModel((com.cylatra.tv.ui.player.feed.FeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.cylatra.tv.ui.player.feed.FeedFragment Host) {
        this.mHost = Host;
    }
    public void setViewModel(@Nullable com.cylatra.tv.ui.player.feed.FeedViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is host and 1 is viewModel; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.cylatra.tv.ui.player.feed.FeedFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((com.cylatra.tv.ui.player.feed.FeedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.player.feed.FeedFragment Host, int fieldId) {
        // fieldId 0 stands for a change of the whole object and sets flag 0 (0x1); any other
        // property id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylatra.tv.ui.player.feed.FeedViewModel ViewModel, int fieldId) {
        // Same rule for the viewModel: fieldId 0 sets flag 1 (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen together under the lock, so a change that arrives during
        // the batch sets a new bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
