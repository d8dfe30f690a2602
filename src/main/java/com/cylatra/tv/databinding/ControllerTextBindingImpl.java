/*
 * Binds the text of a host into the TextView inside the layout's ScrollView. setHost and host
 * change notifications set bit 0x1, and invalidateAll sets 0x2. executeBindings rereads
 * host.getText() whenever either bit is present, and it passes null text when no host is set. One
 * observable slot, 0, watches the host.
 */
package com.cylatra.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ControllerTextBindingImpl extends ControllerTextBinding {

  /**
   * There are no includes and no views found only by id, so mapBindings needs just the two tagged
   * views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  /**
   * Bit 0x1 means the host changed and 0x2 means a full invalidation. The initial -1 keeps every
   * bit set until invalidateAll runs in the constructor.
   */
  private long mDirtyFlags = -1L;

  public ControllerTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ControllerTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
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
    boolean variableSet = true;
    // 58: host
    if (58 == variableId) {
      setHost((com.cylatra.tv.ui.common.TextController) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHost(@Nullable com.cylatra.tv.ui.common.TextController Host) {
    // Re-registers slot 0 on the new host, so only that host's notifications reach onChangeHost.
    updateRegistration(0, Host);
    this.mHost = Host;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHost((com.cylatra.tv.ui.common.TextController) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHost(com.cylatra.tv.ui.common.TextController Host, int fieldId) {
    // Only the all-properties id 0 marks the binding dirty. Any other field id returns false and
    // schedules nothing.
    if (fieldId == 0) {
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
      dirtyFlags = mDirtyFlags;
      // Because the flags are cleared under the lock, a setHost during this pass leaves 0x1 set
      // for the next pass.
      mDirtyFlags = 0;
    }
    com.cylatra.tv.ui.common.TextController host = mHost;
    String hostText = null;

    // Example: after setHost, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the text is read
    // again. With a null host, hostText stays null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (host != null) {
          // read host.text
          hostText = host.getText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Uses the library adapter, which compares the new text with the current text before
      // replacing it.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, hostText);
    }
  }
}
