/*
 * Fills the six value text views of the account settings screen from an AccountSettingsViewModel.
 * A change of the whole view model or of a single property sets a bit in mDirtyFlags under a lock,
 * and executeBindings reads and sets only the fields whose bits are set. The bits are 0x2 view
 * model, 0x4 first name, 0x8 birth date, 0x10 address, 0x20 last name, 0x40 gender, 0x80 city and
 * 0x100 full refresh. Labels, the separator and the subtitle get no values and are only held as
 * references.
 */
package com.cylatra.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.R;

public class ControllerSettingsAccountBindingImpl extends ControllerSettingsAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that receive no values still get slots 7 to 14 through their ids, so they can be
        // passed into the superclass constructor.
        sViewsWithIds.put(R.id.label_first_name, 7);
        sViewsWithIds.put(R.id.label_birth_date, 8);
        sViewsWithIds.put(R.id.label_address, 9);
        sViewsWithIds.put(R.id.separator, 10);
        sViewsWithIds.put(R.id.label_last_name, 11);
        sViewsWithIds.put(R.id.label_gender, 12);
        sViewsWithIds.put(R.id.label_city, 13);
        sViewsWithIds.put(R.id.subtitle, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    public ControllerSettingsAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0, the value fields at 1 to 6 and the id-mapped views at 7 to
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ControllerSettingsAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the mapping: slot 3 is address, slot 2 birth date, slot 6 city, slot 1 first
        // name, slot 5 gender and slot 4 last name.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // Tags are cleared on the value views and the root, the same views that were placed into
        // slots 0 to 6.
        this.address.setTag(null);
        this.birthDate.setTag(null);
        this.city.setTag(null);
        this.firstName.setTag(null);
        this.gender.setTag(null);
        this.lastName.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so every field is read and set
                // on the next pass.
                mDirtyFlags = 0x100L;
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
        // 58: host, 69: viewModel
        if (58 == variableId) {
            setHost((com.cylatra.tv.ui.settings.account.AccountSettingsController) variable);
        }
        else if (69 == variableId) {
            setViewModel((com.cylatra.tv.ui.settings.account.AccountSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.cylatra.tv.ui.settings.account.AccountSettingsController Host) {
        // Stores the host without marking any bit or requesting a rebind, so setting a host alone
        // does not refresh views.
        this.mHost = Host;
    }
    public void setViewModel(@Nullable com.cylatra.tv.ui.settings.account.AccountSettingsViewModel ViewModel) {
        // Slot 1 routes the view model's change callbacks through onFieldChange into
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
                return onChangeHost((com.cylatra.tv.ui.settings.account.AccountSettingsController) object, fieldId);
            case 1 :
                return onChangeViewModel((com.cylatra.tv.ui.settings.account.AccountSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.settings.account.AccountSettingsController Host, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylatra.tv.ui.settings.account.AccountSettingsViewModel ViewModel, int fieldId) {
        // A change of the whole object (field id 0) marks 0x2, which is part of every field mask,
        // so all six fields are set again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // firstName
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // birthDate
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // address
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // lastName
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // gender
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // city
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes that arrive during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileAddress = null;
        java.lang.String profileBirthDate = null;
        java.lang.String profileCity = null;
        java.lang.String profileFirstName = null;
        java.lang.String profileGender = null;
        java.lang.String profileLastName = null;
        com.cylatra.tv.ui.settings.account.AccountSettingsViewModel viewModel = mViewModel;

        // 0x1fe is every bit except the host's 0x1, and no mask below contains 0x1, so a host
        // change alone reads nothing.
        if ((dirtyFlags & 0x1feL) != 0) {


                // Example: a city change sets 0x80, and 0x182 & 0x80 is nonzero, so city is read
                // and set while the five other fields are skipped.
                if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.city
                            profileCity = viewModel.getCity();
                        }
                }


                if ((dirtyFlags & 0x10aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.birthDate
                            profileBirthDate = viewModel.getBirthDate();
                        }
                }


                if ((dirtyFlags & 0x122L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lastName
                            profileLastName = viewModel.getLastName();
                        }
                }


                if ((dirtyFlags & 0x142L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.gender
                            profileGender = viewModel.getGender();
                        }
                }


                if ((dirtyFlags & 0x106L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.firstName
                            profileFirstName = viewModel.getFirstName();
                        }
                }


                if ((dirtyFlags & 0x112L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.address
                            profileAddress = viewModel.getAddress();
                        }
                }
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // With a null view model, each text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, profileAddress);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthDate, profileBirthDate);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, profileCity);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, profileFirstName);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gender, profileGender);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, profileLastName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
