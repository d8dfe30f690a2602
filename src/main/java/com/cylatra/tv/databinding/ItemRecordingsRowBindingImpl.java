/*
 * Fills the row title and sets up the horizontal grid from a list model and a controller. setItem
 * and setDelegate register their objects for change callbacks, set bit 0x1 or 0x2 in mDirtyFlags
 * and request a rebind; a whole-object change reported through onFieldChange sets the same bits.
 * executeBindings reads values only for the parts that changed, but it reapplies the grid setup
 * whenever any bit is set, because that setup needs both the items and the delegate's selector and
 * listener. Bit 0x4, set by invalidateAll, forces every update on the first pass.
 */
package com.cylatra.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.autobind.adapters.BR;
import com.cylatra.tv.ui.recordings.BaseRecordingsController;
import com.cylatra.tv.ui.recordings.items.RecordingListViewModel;

public class ItemRecordingsRowBindingImpl extends ItemRecordingsRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // No views are looked up by id or taken from included layouts.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // listeners
  private OnItemClickedListenerImpl mDelegateOnShowClickedNetMreadyAutobindAdaptersOnItemClickedListener;

  // state
  private long mDirtyFlags = -1L;
  public ItemRecordingsRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root layout, 1 the title and 2 the grid.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemRecordingsRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots: 0 for the item and 1 for the delegate.
    super(bindingComponent, root, 2
        , (com.cylatra.tv.ui.views.CustomHorizontalGridView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x4, which all three update masks (0x7, 0x6, 0x5)
        // include.
        mDirtyFlags = 0x4L;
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
    if (BR.item == variableId) {
      setItem((RecordingListViewModel) variable);
    }
    else if (BR.delegate == variableId) {
      setDelegate((BaseRecordingsController) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable RecordingListViewModel Item) {
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  public void setDelegate(@Nullable BaseRecordingsController Delegate) {
    // Slot 1 tracks the controller, so a whole-object change on it reruns the grid setup and the
    // selection listener.
    updateRegistration(1, Delegate);
    this.mDelegate = Delegate;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.delegate);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((RecordingListViewModel) object, fieldId);
      case 1 :
        return onChangeDelegate((BaseRecordingsController) object, fieldId);
    }
    return false;
  }

  private boolean onChangeItem(RecordingListViewModel Item, int fieldId) {
    // Only BR._all counts; a change to a single item property returns false and triggers no pass.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule for the controller: only BR._all sets bit 0x2.
   */
  private boolean onChangeDelegate(BaseRecordingsController Delegate, int fieldId) {
    if (fieldId == BR._all) {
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
    synchronized(this) {
      // Copies and clears the bits under the lock, so a setter that runs during this pass is kept
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RecordingListViewModel item = mItem;
    java.lang.String title = null;
    java.util.List previewItems = null;
    com.cylatra.tv.ui.recordings.BaseRecordingsController delegate = mDelegate;
    net.zenvevik.autobind.adapters.ItemLayoutSelector delegateItemLayoutSelector = null;
    net.zenvevik.autobind.adapters.OnItemClickedListener delegateOnShowClicked = null;
    androidx.leanback.widget.OnChildViewHolderSelectedListener delegateGetChildViewHolderSelectedListener = null;

    if ((dirtyFlags & 0x7L) != 0) {



        // The title is read only for 0x5. When only the delegate changed, title stays null, but
        // the title view is not written on that pass either.
        if (((dirtyFlags & 0x5L) != 0) && (item != null)) {
          // read item.title
          title = item.getTitle();
        }


        // previewItems is read on every pass, because the grid setup below needs the current list
        // even when only the delegate changed.
        if (item != null) {
          // read item.previewItems
          previewItems = item.getPreviewItems();
        }


        if (delegate != null) {
          // read delegate.getItemLayoutSelector()
          delegateItemLayoutSelector = delegate.getItemLayoutSelector();
          // read delegate::onShowClicked
          if (mDelegateOnShowClickedNetMreadyAutobindAdaptersOnItemClickedListener == null) {
            mDelegateOnShowClickedNetMreadyAutobindAdaptersOnItemClickedListener = new OnItemClickedListenerImpl();
          }
          mDelegateOnShowClickedNetMreadyAutobindAdaptersOnItemClickedListener.setValue(delegate);
          delegateOnShowClicked = mDelegateOnShowClickedNetMreadyAutobindAdaptersOnItemClickedListener;
        }
        // read (delegate != null) ? delegate.getChildViewHolderSelectedListener() : null
        delegateGetChildViewHolderSelectedListener = ((dirtyFlags & 0x6L) != 0) ? ((delegate != null) ? delegate.getChildViewHolderSelectedListener() : null) : null;
    }
    if ((dirtyFlags & 0x6L) != 0) {

      com.cylatra.tv.ui.utils.BindingAdapters.childViewHolderSelectedListener(this.recyclerView, delegateGetChildViewHolderSelectedListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Every argument is sent again on each pass. If only the item changed (0x1), the delegate is
      // still read, so the selector and click listener arrive together with the new preview list;
      // a null item or delegate sends those values as null.
      net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupRecyclerBinding(this.recyclerView, previewItems, delegateItemLayoutSelector, delegateOnShowClicked, null, null, 0, null, 0, false);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
    }
  }
  // Listener Stub Implementations
  public static class OnItemClickedListenerImpl implements net.zenvevik.autobind.adapters.OnItemClickedListener {
    private com.cylatra.tv.ui.recordings.BaseRecordingsController value;
    /**
     * Returns null for a null controller; here it is called only with a non-null delegate, so it
     * returns this.
     */
    public OnItemClickedListenerImpl setValue(com.cylatra.tv.ui.recordings.BaseRecordingsController value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onItemClicked(android.view.View view, java.lang.Object item, int position) {
      // value is always set before this listener is handed out, because the listener is passed on
      // only after setValue receives a non-null delegate.
      value.onShowClicked(view, item, position);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): delegate
      flag 2 (0x4L): null
    flag mapping end*/
}
