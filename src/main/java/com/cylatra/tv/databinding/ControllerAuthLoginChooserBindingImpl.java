/*
 * Implements the login chooser binding, which wires three click targets to the host controller and
 * fills an included horizontal divider with a string resource. setHost raises dirty bit 0x1 and
 * invalidateAll raises 0x2. executeBindings reads and clears the mask under the lock, rebuilds or
 * clears the three listeners when either bit is set, and sets the divider text only on a full
 * invalidate. It always ends by running the included binding's pending work. Invalidation,
 * pending-binding checks and lifecycle owner changes are all forwarded to the divider binding so
 * the two stay in step.
 */
package com.cylatra.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylatra.tv.R;
import com.cylatra.tv.ui.auth.LoginChooserController;
import com.cylatra.tv.ui.views.ScalingGlowLayout;

public class ControllerAuthLoginChooserBindingImpl extends ControllerAuthLoginChooserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root at index 0 contains one include, include_horizontal_divider, whose binding fills
    // slot 4 of a 5-slot bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"include_horizontal_divider"},
            new int[] {4},
            new int[] {R.layout.include_horizontal_divider});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Registered through setContainedBinding in the constructor, so its rebinds run through this
   * binding.
   */
  @Nullable
  private final IncludeHorizontalDividerBinding mboundView01;

  @NonNull
  private final ScalingGlowLayout mboundView2;

  @NonNull
  private final ScalingGlowLayout mboundView3;

  /**
   * The three listener objects are kept between rebinds, so a new host only replaces the target
   * each one calls.
   */
  private OnClickListenerImpl mHostOnLoginWithCodeClickedAndroidViewViewOnClickListener;

  private OnClickListenerImpl1 mHostOnLoginWithCredentialsClickedAndroidViewViewOnClickListener;

  private OnClickListenerImpl2 mHostOnRegisterClickedAndroidViewViewOnClickListener;

  // state
  private long mDirtyFlags = -1L;

  public ControllerAuthLoginChooserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 matches the slots in use: root 0, btnLoginCode 1, the two glow layouts 2 and 3, and the
    // divider binding 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ControllerAuthLoginChooserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 reserves a single observable slot, slot 0, for the host.
    super(bindingComponent, root, 1
        , (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[1]
        );
    this.btnLoginCode.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.cylatra.tv.databinding.IncludeHorizontalDividerBinding) bindings[4];
    // Makes the divider binding a child of this one. executeBindingsOn drives its rebinding at the
    // end of each pass.
    setContainedBinding(this.mboundView01);
    this.mboundView2 = (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the catch-all bit. It sets the divider text and, through the mask 0x3, the
        // listeners as well.
        mDirtyFlags = 0x2L;
    }
    // Also invalidates the included binding, so its own views refresh on the next pass.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending only in the divider still counts, because this binding's executeBindings is
    // what flushes it.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 58: host
    if (58 == variableId) {
      // A value of the wrong type fails at this cast with ClassCastException. Ids other than 58
      // are reported as not set.
      setHost((com.cylatra.tv.ui.auth.LoginChooserController) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHost(@Nullable LoginChooserController Host) {
    updateRegistration(0, Host);
    this.mHost = Host;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding uses the same lifecycle as this one.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only slot 0, the host, is registered here, so any other slot reports no change.
        return onChangeHost((com.cylatra.tv.ui.auth.LoginChooserController) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHost(com.cylatra.tv.ui.auth.LoginChooserController Host, int fieldId) {
    // 0: any property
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
      // Snapshots and clears the mask under the lock. Bits set during this pass wait for the next
      // rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.cylatra.tv.ui.auth.LoginChooserController Host = mHost;
    android.view.View.OnClickListener HostOnLoginWithCodeClickedAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener HostOnLoginWithCredentialsClickedAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener HostOnRegisterClickedAndroidViewViewOnClickListener = null;

    // Example: setHost alone gives dirtyFlags 0x1. Since 0x1 & 0x3 is nonzero the listeners are
    // rebuilt, and since 0x1 & 0x2 is zero the divider text is not reset.
    if ((dirtyFlags & 0x3L) != 0) {



            // A null host leaves all three locals null, so the calls below remove every click
            // handler.
            if (Host != null) {
                // read Host::onLoginWithCodeClicked
                if (mHostOnLoginWithCodeClickedAndroidViewViewOnClickListener == null) {
                    mHostOnLoginWithCodeClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                HostOnLoginWithCodeClickedAndroidViewViewOnClickListener = mHostOnLoginWithCodeClickedAndroidViewViewOnClickListener.setValue(Host);
                // read Host::onLoginWithCredentialsClicked
                if (mHostOnLoginWithCredentialsClickedAndroidViewViewOnClickListener == null) {
                    mHostOnLoginWithCredentialsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                HostOnLoginWithCredentialsClickedAndroidViewViewOnClickListener = mHostOnLoginWithCredentialsClickedAndroidViewViewOnClickListener.setValue(Host);
                // read Host::onRegisterClicked
                if (mHostOnRegisterClickedAndroidViewViewOnClickListener == null) {
                    mHostOnRegisterClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                HostOnRegisterClickedAndroidViewViewOnClickListener = mHostOnRegisterClickedAndroidViewViewOnClickListener.setValue(Host);
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.btnLoginCode.setOnClickListener(HostOnLoginWithCodeClickedAndroidViewViewOnClickListener);
        this.mboundView2.setOnClickListener(HostOnLoginWithCredentialsClickedAndroidViewViewOnClickListener);
        this.mboundView3.setOnClickListener(HostOnRegisterClickedAndroidViewViewOnClickListener);
    }
    // Only a full invalidate sets 0x2, so the string resource is read once per invalidation and
    // not on every host change.
    if ((dirtyFlags & 0x2L) != 0) {

        this.mboundView01.setText(getRoot().getResources().getString(R.string.horizontal_divider_or));
    }
    // Runs on every pass, so bindings pending inside the divider execute even when this binding
    // had no dirty bits of its own.
    executeBindingsOn(mboundView01);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.cylatra.tv.ui.auth.LoginChooserController value;
        public OnClickListenerImpl2 setValue(com.cylatra.tv.ui.auth.LoginChooserController value) {
            this.value = value;
            // A null target yields no listener, so a click never reaches an empty value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRegisterClicked(arg0); 
        }
    }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cylatra.tv.ui.auth.LoginChooserController value;
        public OnClickListenerImpl1 setValue(com.cylatra.tv.ui.auth.LoginChooserController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginWithCredentialsClicked(arg0); 
        }
    }
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cylatra.tv.ui.auth.LoginChooserController value;
        public OnClickListenerImpl setValue(com.cylatra.tv.ui.auth.LoginChooserController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginWithCodeClicked(arg0); 
        }
    }
  /* flag mapping
      flag 0 (0x1L): host
      flag 1 (0x2L): null
    flag mapping end*/
}
