/*
 * Implements the trial-expired binding by tracking changes in a bitmask of dirty flags. A bit is
 * raised when the host changes, when the view model changes, or when the view model's trialMessage
 * property changes. On rebind it pushes the message text into a TextView and click listeners onto
 * two ScalingGlowLayout views. Setters and observable callbacks only mark flags and call
 * requestRebind; executeBindings later reads and clears the mask under the object's lock and
 * updates just the views whose flags are set. The two nested listener classes are reused across
 * rebinds and forward clicks to the current host.
 */
package com.cylatra.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.R;
import com.cylatra.tv.ui.TrialExpiredActivity;
import com.cylatra.tv.ui.TrialExpiredViewModel;
import com.cylatra.tv.ui.utils.BindingAdapters;
import com.cylatra.tv.ui.views.ScalingGlowLayout;

public class ActivityTrialExpiredBindingImpl extends ActivityTrialExpiredBinding {

  /**
   * There are no included layouts, so mapBindings has nothing to expand.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each view that has an id its slot in the bindings array: content 4, container_main 5,
   * container_popup 6. Slots 0 to 3 hold views without ids that this class binds directly.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 4);
    sViewsWithIds.put(R.id.container_main, 5);
    sViewsWithIds.put(R.id.container_popup, 6);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final ScalingGlowLayout mboundView2;

  @NonNull
  private final ScalingGlowLayout mboundView3;

  @NonNull
  private final TextView mboundView1;

  /**
   * Kept between rebinds, so a new host only swaps the target inside the same listener object.
   */
  private OnClickListenerImpl mHostOnLoginClickedAndroidViewViewOnClickListener;

  private OnClickListenerImpl1 mHostOnOpenSubscriptionsClickedAndroidViewViewOnClickListener;

  // state
  private long mDirtyFlags = -1L;

  public ActivityTrialExpiredBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the size of the bindings array, which covers indices 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityTrialExpiredBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 reserves observable slots 0 and 1, which updateRegistration uses for the host and the view
    // model.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings fills every bound view even if no
    // variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the catch-all bit. Both masks tested in executeBindings, 0x9 and 0xe, include it,
        // so a full invalidate rebinds both the text and the listeners.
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
    // Returns false for ids this layout does not declare, so the caller can tell the value was
    // ignored. A value of the wrong type fails at the cast with ClassCastException.
    boolean variableSet = true;
    // 58: host
    if (58 == variableId) {
      setHost((com.cylatra.tv.ui.TrialExpiredActivity) variable);
    }
    // 69: viewModel
    else if (69 == variableId) {
      setViewModel((com.cylatra.tv.ui.TrialExpiredViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHost(@Nullable TrialExpiredActivity Host) {
    // Moves observation of slot 0 to the new host, so its later property changes arrive in
    // onFieldChange with localFieldId 0.
    updateRegistration(0, Host);
    this.mHost = Host;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }
  public void setViewModel(@Nullable TrialExpiredViewModel ViewModel) {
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
    // localFieldId is the slot given to updateRegistration: 0 for the host, 1 for the view model.
    // Any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeHost((com.cylatra.tv.ui.TrialExpiredActivity) object, fieldId);
      case 1 :
        return onChangeViewModel((com.cylatra.tv.ui.TrialExpiredViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (fieldId 0) raises the host bit. Any other property id returns
   * false, so no rebind follows.
   */
  private boolean onChangeHost(com.cylatra.tv.ui.TrialExpiredActivity Host, int fieldId) {
    // 0: any property
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(com.cylatra.tv.ui.TrialExpiredViewModel ViewModel, int fieldId) {
    // 0: any property
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // 57: trialMessage
    else if (fieldId == 57) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshots and clears the mask under the lock. A change that lands during this pass sets new
    // bits and gets its own rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTrialMessage = null;
    com.cylatra.tv.ui.TrialExpiredActivity Host = mHost;
    com.cylatra.tv.ui.TrialExpiredViewModel viewModel = mViewModel;
    android.view.View.OnClickListener HostOnOpenSubscriptionsClickedAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener HostOnLoginClickedAndroidViewViewOnClickListener = null;

    // Example: after only setHost, dirtyFlags is 0x1. Since 0x1 & 0x9 is nonzero the listeners are
    // rebuilt, and since 0x1 & 0xe is zero the message text is left alone.
    if ((dirtyFlags & 0x9L) != 0) {



            // With a null host both listener locals stay null, so the setOnClickListener calls
            // below remove the click handlers.
            if (Host != null) {
                // read Host::onLoginClicked
                if (mHostOnLoginClickedAndroidViewViewOnClickListener == null) {
                    mHostOnLoginClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                HostOnLoginClickedAndroidViewViewOnClickListener = mHostOnLoginClickedAndroidViewViewOnClickListener.setValue(Host);
                // read Host::onOpenSubscriptionsClicked
                if (mHostOnOpenSubscriptionsClickedAndroidViewViewOnClickListener == null) {
                    mHostOnOpenSubscriptionsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                HostOnOpenSubscriptionsClickedAndroidViewViewOnClickListener = mHostOnOpenSubscriptionsClickedAndroidViewViewOnClickListener.setValue(Host);
            }
    }
    if ((dirtyFlags & 0xeL) != 0) {



            // A null view model leaves the message null, and setHtmlText receives that null.
            if (viewModel != null) {
                // read viewModel.trialMessage
                viewModelTrialMessage = viewModel.getTrialMessage();
            }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        com.cylatra.tv.ui.utils.BindingAdapters.setHtmlText(this.mboundView1, viewModelTrialMessage);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        this.mboundView2.setOnClickListener(HostOnOpenSubscriptionsClickedAndroidViewViewOnClickListener);
        this.mboundView3.setOnClickListener(HostOnLoginClickedAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cylatra.tv.ui.TrialExpiredActivity value;
        public OnClickListenerImpl1 setValue(com.cylatra.tv.ui.TrialExpiredActivity value) {
            this.value = value;
            // Returning null for a null target means a listener with nothing to call is never
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOpenSubscriptionsClicked(arg0); 
        }
    }
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cylatra.tv.ui.TrialExpiredActivity value;
        public OnClickListenerImpl setValue(com.cylatra.tv.ui.TrialExpiredActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginClicked(arg0); 
        }
    }
  /* flag mapping
      flag 0 (0x1L): host
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): viewModel.trialMessage
      flag 3 (0x8L): null
    flag mapping end*/
}
