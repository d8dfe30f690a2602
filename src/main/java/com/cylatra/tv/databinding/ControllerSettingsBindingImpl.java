/*
 * Binds the settings screen. The view model's loading state drives the progress container, and its
 * section list fills the vertical grid with one item layout and a click listener that forwards to
 * the host controller. Host and view model are both observed, and their changes set dirty bits.
 * executeBindings reads the bits once and updates only the views whose masks they hit. Host, view
 * model and full invalidation refresh the grid, while a loading change updates only the progress
 * container.
 */
package com.cylatra.tv.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.leanback.widget.VerticalGridView;

import com.cylatra.tv.R;
import com.cylatra.tv.generated.callback.ItemLayoutSelector;
import com.cylatra.tv.ui.settings.SettingsController;
import com.cylatra.tv.ui.settings.SettingsViewModel;

import net.zenvevik.progresslayouts.ProgressFrameLayout;

public class ControllerSettingsBindingImpl extends ControllerSettingsBinding implements ItemLayoutSelector.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Only the title is looked up by ID, landing at index 3; the root, grid and progress container
    // come from slots 0, 1 and 2.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title, 3);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  @Nullable
  private final net.zenvevik.autobind.adapters.ItemLayoutSelector itemLayoutSelector;

  public ControllerSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ControllerSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is the progress container, slot 1 the grid and slot 3 the title.
    super(bindingComponent, root, 2, (ProgressFrameLayout) bindings[2], (VerticalGridView) bindings[1], (TextView) bindings[3]);
    this.containerSection.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerViewSections.setTag(null);
    setRootTag(root);
    // Created after the views are in place; layout lookups come back to this binding through the
    // Listener interface.
    itemLayoutSelector = new ItemLayoutSelector(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is included in every mask executeBindings tests, so a full invalidation refreshes
        // all views.
        mDirtyFlags = 0x10L;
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
    if (58 == variableId) {
      setHost((SettingsController) variable);
    }
    else if (69 == variableId) {
      setViewModel((SettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setHost(@Nullable SettingsController Host) {
    // Observed as local field 0; a new host sets bit 0x1 and schedules a rebind.
    updateRegistration(0, Host);
    this.mHost = Host;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable SettingsViewModel ViewModel) {
    // Observed as local field 1, so later property changes on the view model reach
    // onChangeViewModel.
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
        return onChangeHost((SettingsController) object, fieldId);
      case 1 :
        return onChangeViewModel((SettingsViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeHost(SettingsController Host, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel(SettingsViewModel ViewModel, int fieldId) {
    // fieldId 0 marks the whole view model (0x2), 65 only the sections bit (0x4) and 18 only the
    // loading bit (0x8), so a single property change refreshes only the view that reads it.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 65) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 18) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Bits are taken and cleared under the lock so updates during this pass are kept for the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<com.cylatra.tv.ui.settings.SettingsSectionViewModel> ViewModelSections = null;
    com.cylatra.tv.ui.settings.SettingsController Host = mHost;
    boolean ViewModelLoading = false;
    OnItemClickedListenerImpl HostSectionClickSectionClickValueViewModelHost = null;
    com.cylatra.tv.ui.settings.SettingsViewModel ViewModel = mViewModel;

    // 0x17 is host, view model, sections or full invalidation; any of these rebuilds the click
    // listener, which stays null when there is no host.
    if ((dirtyFlags & 0x17L) != 0) {



                if (Host != null) {
                    // read Host::onSectionClicked
                    HostSectionClickSectionClickValueViewModelHost = (((sectionClickListener == null) ? (sectionClickListener = new OnItemClickedListenerImpl()) : sectionClickListener).setValue(Host));
                }
    }
    // 0x1f is any bit, the union of the two masks below.
    if ((dirtyFlags & 0x1fL) != 0) {


        if ((dirtyFlags & 0x1aL) != 0) {
                // With a null view model, loading stays false and sections stays null.
                if (ViewModel != null) {
                    // read ViewModel.loading
                    ViewModelLoading = ViewModel.getLoading();
                }
        }
        if ((dirtyFlags & 0x17L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.sections
                    ViewModelSections = ViewModel.getSections();
                }
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        this.containerSection.setLoading(ViewModelLoading);
    }
    if ((dirtyFlags & 0x17L) != 0) {

        // Hands the list, the item layout selector, the click listener and the view model to the
        // adapter helper; the remaining arguments are fixed values.
        net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupRecyclerBinding(this.recyclerViewSections, ViewModelSections, itemLayoutSelector, HostSectionClickSectionClickValueViewModelHost, ViewModel, null, 0, null, 0, false);
    }
  }

  @Override
  public final int _internalCallbackGetItemLayout(int position, Object item) {
    // Every position and item maps to the same section layout, so the list has a single view type.
    return R.layout.item_settings_section;
  }

  // Listener Stub Implementations

  public static class OnItemClickedListenerImpl implements net.zenvevik.autobind.adapters.OnItemClickedListener {

    private com.cylatra.tv.ui.settings.SettingsController value;

    /**
     * Returns null for a null controller, so the grid gets no listener instead of one that would
     * fail on click.
     */
    public OnItemClickedListenerImpl setValue(com.cylatra.tv.ui.settings.SettingsController value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onItemClicked(View itemView, java.lang.Object item, int position) {
      // Forwards the clicked item view, the item and its position to the host.
      this.value.onSectionClicked(itemView, item, position); 
    }
  }
  private OnItemClickedListenerImpl sectionClickListener;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
