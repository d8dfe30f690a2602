/*
 * Implements the see-all item binding: it holds the root ScalingGlowLayout and puts the stored
 * click listener on it when bindings run. setOnClick and invalidateAll set bits in mDirtyFlags
 * while holding this object's lock, then request a rebind. executeBindings takes those bits,
 * clears them and applies only what they mark.
 */
package com.cylatra.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.ui.views.ScalingGlowLayout;

public class ItemShowSeeAllBindingImpl extends ItemShowSeeAllBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final ScalingGlowLayout mboundView0;

  public ItemShowSeeAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the single bound view, the root at index 0, into the array that the
    // private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemShowSeeAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local field slots, because onClick is a plain listener with no change notifications to
    // observe.
    super(bindingComponent, root, 0);
    this.mboundView0 = (ScalingGlowLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 before any binding runs. The first executeBindings therefore applies
    // the listener even if setOnClick was never called, which sets it to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // Any id other than the one for onClick returns false, which tells the caller this layout has
    // no such variable.
    boolean variableSet = true;
    // 3: onClick
    if (3 == variableId) {
      setOnClick((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnClick(@Nullable View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a setter that runs during binding leaves
    // its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClick = mOnClick;

    // 0x3 joins the onClick bit 0x1 with the full-refresh bit 0x2. For example, after only
    // setOnClick the flags are 0x1, 0x1 & 0x3 is 1, and the listener is applied again.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView0.setOnClickListener(onClick);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClick
      flag 1 (0x2L): null
    flag mapping end*/
}
