/*
 * Maps the views of item_recordings_group and pushes the group model and click listener into them.
 * Setters record what changed as bits in mDirtyFlags and request a rebind. executeBindings then
 * copies and clears those bits under the lock, and updates only the views that depend on the bits
 * that were set. Bit 0x1 covers the item (image, count text and title), 0x2 covers the click
 * listener on the root, and 0x4 comes from invalidateAll, so the first pass refreshes every view.
 */
package com.cylatra.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.autobind.adapters.BR;
import com.cylatra.tv.R;
import com.cylatra.tv.ui.recordings.items.RecordingGroupViewModel;
import com.cylatra.tv.ui.recordings.items.RecordingViewModel;
import com.cylatra.tv.ui.views.ScalingLayout;

public class ItemRecordingsGroupBindingImpl extends ItemRecordingsGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the glow view is found by id; it lands in slot 4 of the bindings array, after the four
    // views that carry expressions.
    sViewsWithIds.put(R.id.glow, 4);
  }

  // views
  @NonNull
  private final ScalingLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  // state
  private long mDirtyFlags = -1L;

  public ItemRecordingsGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a five-slot array: indexes 0 to 3 hold the bound views and 4 holds glow.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemRecordingsGroupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Observes one local field, the item model, which setItem registers in slot 0.
    super(bindingComponent, root, 1
        , (com.cylatra.tv.ui.views.GlowLayout) bindings[4]
        );
    this.mboundView0 = (com.cylatra.tv.ui.views.ScalingLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Schedules the first pass with bit 0x4, which both update masks in executeBindings include.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, so any earlier bits are replaced by 0x4, which every
        // mask below tests.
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
    // An unknown id returns false, so the caller can tell that the variable does not belong to
    // this layout.
    if (BR.item == variableId) {
      setItem((RecordingGroupViewModel) variable);
    }
    else if (BR.onClick == variableId) {
      setOnClick((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable RecordingGroupViewModel Item) {
    // Moves slot 0 to the new model, so changes to it, and not to the old one, reach
    // onFieldChange.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    // Only requests a rebind; the views change when executeBindings runs.
    super.requestRebind();
  }

  public void setOnClick(@Nullable View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the item; any other slot reports no change.
        return onChangeItem((RecordingGroupViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeItem(RecordingGroupViewModel Item, int fieldId) {
    // Only a whole-object change (BR._all) marks the item dirty; a single property change returns
    // false and leaves the views as they are.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the bits under the lock, so a setter that runs during this pass sets its
      // bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RecordingGroupViewModel item = mItem;
    View.OnClickListener onClick = mOnClick;
    java.lang.String label3 = null;
    java.lang.String imageUrl = null;
    java.util.List<RecordingViewModel> items = null;
    java.lang.String title = null;
    int itemsSize = 0;

    // 0x5 means an item change or a full refresh. With a null item, title and imageUrl stay null
    // and itemsSize stays 0, so the count text still resolves the plural for zero; a group with 3
    // recordings calls getQuantityString with 3 as both count and format argument.
    if ((dirtyFlags & 0x5L) != 0) {



        if (item != null) {
          // read item.title
          title = item.getTitle();
          // read item.imageUrl
          imageUrl = item.getImageUrl();
          // read item.items
          items = item.getItems();
        }


        if (items != null) {
          // read item.items.size()
          itemsSize = items.size();
        }
      // the result of this lookup is not used
      mboundView2.getResources().getQuantityString(R.plurals.recordings_group_count, itemsSize, itemsSize);
      // read mboundView2.getResources().getQuantityString(R.plurals.recordings_group_count, item.items.size(), item.items.size())
      label3 = mboundView2.getResources().getQuantityString(R.plurals.recordings_group_count, itemsSize, itemsSize);
    }
    // 0x6 means a listener change or a full refresh; a null listener is applied as null.
    if ((dirtyFlags & 0x6L) != 0) {

      this.mboundView0.setOnClickListener(onClick);
    }
    // Writes the values that the 0x5 block above computed in this same pass.
    if ((dirtyFlags & 0x5L) != 0) {

      com.cylatra.tv.ui.utils.BindingAdapters.setImageUrl(this.mboundView1, imageUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, label3);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): onClick
      flag 2 (0x4L): null
    flag mapping end*/
}
