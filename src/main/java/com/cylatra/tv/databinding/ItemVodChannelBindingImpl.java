/*
 * Implements the VOD channel item binding with two views: a ScalingGlowLayout root that takes the
 * click listener and an ImageView that takes the item's logo. setItem, setOnClick and the item's
 * change notifications set bits in mDirtyFlags and request a rebind. executeBindings clears the
 * bits and updates only the views whose bits are set. A logo-only notification therefore reloads
 * the image without touching the listener.
 */
package com.cylatra.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.ui.utils.BindingAdapters;
import com.cylatra.tv.ui.views.ScalingGlowLayout;
import com.cylatra.tv.ui.vod.items.VodChannelViewModel;

public class ItemVodChannelBindingImpl extends ItemVodChannelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final ScalingGlowLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;

  public ItemVodChannelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two bound views, the root at index 0 and the image at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemVodChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, used to observe the item at slot 0.
    super(bindingComponent, root, 1);
    this.mboundView0 = (ScalingGlowLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x8, the full-refresh bit, so the first pass loads the logo and sets the
    // listener.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for ids other than item and onClick. A value of the wrong type fails at the
    // cast.
    boolean variableSet = true;
    // 2: item, 3: onClick
    if (2 == variableId) {
      setItem((VodChannelViewModel) variable);
    }
    else if (3 == variableId) {
      setOnClick((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable VodChannelViewModel Item) {
    // Moves the slot 0 observation to the new item, or clears it when the item is null.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public void setOnClick(@Nullable View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((VodChannelViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 sets the item bit 0x1 and field id 59 sets the logo bit 0x4. Both return true; any
   * other id returns false and sets nothing.
   */
  private boolean onChangeItem(VodChannelViewModel Item, int fieldId) {
    // 0: any property changed, 59: logo
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 59) {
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
      // Taking and clearing the flags under the lock keeps bits set by a concurrent setter for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemLogo = null;
    VodChannelViewModel item = mItem;
    View.OnClickListener onClick = mOnClick;

    // 0xd is 0x1 | 0x4 | 0x8 (item, logo, full refresh). After a logo-only notification the flags
    // are 0x4, 0x4 & 0xd is 4, and the logo is read again.
    if ((dirtyFlags & 0xdL) != 0) {

        // When the item is null, itemLogo stays null, and setImageUrl is called with null.
        if (item != null) {
          // read item.logo
          itemLogo = item.getLogo();
        }
    }
    // 0xa is 0x2 | 0x8. The same logo-only flags give 0x4 & 0xa = 0, so the listener is not reset.
    if ((dirtyFlags & 0xaL) != 0) {
      this.mboundView0.setOnClickListener(onClick);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      BindingAdapters.setImageUrl(this.mboundView1, itemLogo);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): onClick
      flag 2 (0x4L): logo
      flag 3 (0x8L): null
    flag mapping end*/
}
