/*
 * Binds the subscription list layout: each of the two included item bindings receives a group view
 * model and a click listener, both drawn from the view model and the host. Setters and change
 * callbacks only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes a snapshot of the flags and recomputes only the values whose masks
 * are hit. It pushes those values into the includes and then runs the includes' own pending
 * bindings. Six observable slots, 0 to 5, each tie one watched object to its own flag bit.
 */
package com.cylatra.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.R;

public class ControllerSubscriptionListBindingImpl extends ControllerSubscriptionListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are four bound views: the root at index 0 and the container at index 1, which holds
    // both item includes at indices 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1,
        new String[] {"item_subscription", "item_subscription"},
        new int[] {2, 3},
        new int[] {R.layout.item_subscription,
            R.layout.item_subscription});
    // No extra views are looked up by id; every needed view is reached through the index table.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView1;
  // listeners
  private OnClickListenerImpl mHostOnMePlusClickedAndroidViewViewOnClickListener;

  private OnClickListenerImpl1 mHostOnFriendsAndFamilyClickedAndroidViewViewOnClickListener;

  /**
   * Bits: 0x1 and 0x8 are the included bindings, 0x2 the subscriptionMePlus group, 0x4 the host,
   * 0x10 the view model, 0x20 the subscriptionFriendsAndFamily group and 0x40 a full invalidation.
   * The initial -1 keeps every bit set until the constructor's invalidateAll replaces it with
   * 0x40.
   */
  private long mDirtyFlags = -1L;

  public ControllerSubscriptionListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated root and fills a four-slot array indexed as in sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ControllerSubscriptionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares six observable slots. Index 3 is passed as subscriptionFriendsFamily and index 2 as
    // subscriptionMePlus, following the base constructor's parameter order.
    super(bindingComponent, root, 6
        , (com.cylatra.tv.databinding.ItemSubscriptionBinding) bindings[3]
        , (com.cylatra.tv.databinding.ItemSubscriptionBinding) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout's binding tag on each captured view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Forces a first full pass, so both items receive values before anything is set; those values
    // are null until a host or view model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. Every mask in executeBindings contains 0x40, so this one bit
      // makes all values be recomputed.
      mDirtyFlags = 0x40L;
    }
    // The includes are invalidated too, so they rebuild their own views in the same pass.
    subscriptionMePlus.invalidateAll();
    subscriptionFriendsFamily.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A set bit here, or pending work in either include, means a rebind is still due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (subscriptionMePlus.hasPendingBindings()) {
      return true;
    }
    if (subscriptionFriendsFamily.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 58: host
    if (58 == variableId) {
      setHost((com.cylatra.tv.ui.subscription.SubscriptionListController) variable);
    }
    // 69: viewModel
    else if (69 == variableId) {
      setViewModel((com.cylatra.tv.ui.subscription.SubscriptionListViewModel) variable);
    }
    else {
      // No other id is declared for this layout, so the caller gets false and nothing changes.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHost(@Nullable com.cylatra.tv.ui.subscription.SubscriptionListController Host) {
    // Moves slot 2's watch to the new host before storing it, so notifications from an earlier
    // host no longer mark this binding dirty.
    updateRegistration(2, Host);
    this.mHost = Host;
    synchronized(this) {
      // Only mask 0x44 catches 0x4, so a new host rebuilds both click listeners and leaves the
      // item data alone.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.cylatra.tv.ui.subscription.SubscriptionListViewModel ViewModel) {
    // Slot 4 watches the view model itself; its property notifications arrive in
    // onChangeViewModel.
    updateRegistration(4, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 falls in masks 0x72, 0x52 and 0x70 but not in 0x44. Both groups are therefore reread
      // and set again, while the listeners are left as they are.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    subscriptionMePlus.setLifecycleOwner(lifecycleOwner);
    subscriptionFriendsFamily.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls; a true result makes the binding schedule a
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeSubscriptionFriendsFamily((com.cylatra.tv.databinding.ItemSubscriptionBinding) object, fieldId);
      case 1 :
        return onChangeViewModelSubscriptionMePlus((com.cylatra.tv.ui.subscription.SubscriptionGroupViewModel) object, fieldId);
      case 2 :
        return onChangeHost((com.cylatra.tv.ui.subscription.SubscriptionListController) object, fieldId);
      case 3 :
        return onChangeSubscriptionMePlus((com.cylatra.tv.databinding.ItemSubscriptionBinding) object, fieldId);
      case 4 :
        return onChangeViewModel((com.cylatra.tv.ui.subscription.SubscriptionListViewModel) object, fieldId);
      case 5 :
        return onChangeViewModelSubscriptionFriendsAndFamily((com.cylatra.tv.ui.subscription.SubscriptionGroupViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSubscriptionFriendsFamily(com.cylatra.tv.databinding.ItemSubscriptionBinding SubscriptionFriendsFamily, int fieldId) {
    // Field id 0 means all properties changed. No mask in executeBindings tests 0x1, and the
    // include is refreshed by the executeBindingsOn call at the end.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubscriptionMePlus(com.cylatra.tv.ui.subscription.SubscriptionGroupViewModel ViewModelSubscriptionMePlus, int fieldId) {
    // Any change on the registered subscriptionMePlus group sets 0x2. Only mask 0x52 catches that
    // bit, so only that item is reset.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHost(com.cylatra.tv.ui.subscription.SubscriptionListController Host, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubscriptionMePlus(com.cylatra.tv.databinding.ItemSubscriptionBinding SubscriptionMePlus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(com.cylatra.tv.ui.subscription.SubscriptionListViewModel ViewModel, int fieldId) {
    // Id 0 redoes everything that depends on the view model, while ids 34 and 98 narrow the work
    // to one group each.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // 34: subscriptionMePlus property
    else if (fieldId == 34) {
      synchronized(this) {
        // This is the same bit a change inside the group sets: the getter is read again and slot 1
        // is re-registered on whatever it returns.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // 98: subscriptionFriendsAndFamily property
    else if (fieldId == 98) {
      synchronized(this) {
        // 0x20 hits only masks 0x72 and 0x70, so subscriptionFriendsAndFamily is reread and slot 5
        // moves to the new group.
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubscriptionFriendsAndFamily(com.cylatra.tv.ui.subscription.SubscriptionGroupViewModel ViewModelSubscriptionFriendsAndFamily, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes the snapshot and clears the flags under the lock. A change that arrives during this
      // pass sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each field is read once into a local, so the whole pass uses a single host and a single view
    // model.
    com.cylatra.tv.ui.subscription.SubscriptionListController host = mHost;
    com.cylatra.tv.ui.subscription.SubscriptionListViewModel viewModel = mViewModel;
    com.cylatra.tv.ui.subscription.SubscriptionGroupViewModel viewModelSubscriptionMePlus = null;
    com.cylatra.tv.ui.subscription.SubscriptionGroupViewModel viewModelSubscriptionFriendsAndFamily = null;
    OnClickListenerImpl hostOnMePlusClickAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 hostOnFriendsAndFamilyClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x44L) != 0) {

        // With a null host both listeners stay null, so the items receive null click listeners.
        if (host != null) {
          // read host::onMePlusClicked
          hostOnMePlusClickAndroidViewViewOnClickListener = (((mHostOnMePlusClickedAndroidViewViewOnClickListener == null) ? (mHostOnMePlusClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHostOnMePlusClickedAndroidViewViewOnClickListener).setValue(host));
          // read host::onFriendsAndFamilyClicked
          hostOnFriendsAndFamilyClickAndroidViewViewOnClickListener = (((mHostOnFriendsAndFamilyClickedAndroidViewViewOnClickListener == null) ? (mHostOnFriendsAndFamilyClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHostOnFriendsAndFamilyClickedAndroidViewViewOnClickListener).setValue(host));
        }
    }
    if ((dirtyFlags & 0x72L) != 0) {

        if ((dirtyFlags & 0x52L) != 0) {
            if (viewModel != null) {
              // read viewModel.subscriptionMePlus
              viewModelSubscriptionMePlus = viewModel.getSubscriptionMePlus();
            }
            // Registration runs even when the value is null, which drops the watch on a previous
            // group.
            updateRegistration(1, viewModelSubscriptionMePlus);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            if (viewModel != null) {
              // read viewModel.subscriptionFriendsAndFamily
              viewModelSubscriptionFriendsAndFamily = viewModel.getSubscriptionFriendsAndFamily();
            }
            updateRegistration(5, viewModelSubscriptionFriendsAndFamily);
        }
    }
    // Example: setViewModel sets 0x10, so this block and the 0x52 block both run while the 0x44
    // block is skipped.
    if ((dirtyFlags & 0x70L) != 0) {

      subscriptionFriendsFamily.setItem(viewModelSubscriptionFriendsAndFamily);
    }
    if ((dirtyFlags & 0x44L) != 0) {

      subscriptionFriendsFamily.setOnClick(hostOnFriendsAndFamilyClickAndroidViewViewOnClickListener);
      this.subscriptionMePlus.setOnClick(hostOnMePlusClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x52L) != 0) {

      this.subscriptionMePlus.setItem(viewModelSubscriptionMePlus);
    }
    // Runs each include's pending work after its inputs are set, which also covers changes flagged
    // by 0x1 and 0x8.
    executeBindingsOn(this.subscriptionMePlus);
    executeBindingsOn(subscriptionFriendsFamily);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * Host that clicks are forwarded to; it is replaced on each rebind that touches the host.
     */
    private com.cylatra.tv.ui.subscription.SubscriptionListController value;
    public OnClickListenerImpl setValue(com.cylatra.tv.ui.subscription.SubscriptionListController value) {
      this.value = value;
      // Returns null for a null host, so no listener is installed at all.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onMePlusClicked(arg0); 
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.cylatra.tv.ui.subscription.SubscriptionListController value;
    /**
     * Follows the same rule as OnClickListenerImpl.setValue, but clicks go to
     * onFriendsAndFamilyClicked.
     */
    public OnClickListenerImpl1 setValue(com.cylatra.tv.ui.subscription.SubscriptionListController value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onFriendsAndFamilyClicked(arg0); 
    }
  }
}
