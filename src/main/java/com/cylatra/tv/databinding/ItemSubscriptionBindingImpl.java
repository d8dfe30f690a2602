/*
 * Implements the subscription item binding over nine views: a LinearLayout root, two images, five
 * texts and a ScalingGlowLayout. setItem and setOnClick set bits in mDirtyFlags and request a
 * rebind. Changes that the registered item reports also set the item bit. executeBindings clears
 * the flags, reads the item's logo, popular state, four feature texts and monthly price, and
 * writes them to the views. It sets the listener only on the ScalingGlowLayout.
 */
package com.cylatra.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylatra.tv.R;
import com.cylatra.tv.ui.subscription.SubscriptionGroupViewModel;
import com.cylatra.tv.ui.utils.BindingAdapters;
import com.cylatra.tv.ui.views.ScalingGlowLayout;

public class ItemSubscriptionBindingImpl extends ItemSubscriptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final ImageView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final TextView mboundView7;
  @NonNull
  private final ScalingGlowLayout mboundView8;

  public ItemSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for 9 entries, one for each field below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot; slot 0 observes the item.
    super(bindingComponent, root, 1);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (ScalingGlowLayout) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    // Leaves the flags at 0x4, the full-refresh bit, so the first pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns true only for the item and onClick ids. A value of the wrong type throws
    // ClassCastException at the cast.
    boolean variableSet = true;
    // 2: item, 3: onClick
    if (2 == variableId) {
      setItem((SubscriptionGroupViewModel) variable);
    }
    else if (3 == variableId) {
      setOnClick((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable SubscriptionGroupViewModel Item) {
    // Moves the slot 0 observation to the new item, or drops it when the item is null, so
    // onFieldChange hears only from the current item.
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
        return onChangeItem((SubscriptionGroupViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 sets the item bit. A notification for any single property id returns false and
   * leaves the flags unchanged.
   */
  private boolean onChangeItem(SubscriptionGroupViewModel Item, int fieldId) {
    // 0: any property changed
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
      // Copying and clearing under the lock keeps bits set by a setter during binding for the next
      // pass.
      mDirtyFlags = 0;
    }
    int itemLogoRes = 0;
    boolean itemMostPopular = false;
    String javaLangString = null;
    String itemGetFeatureText0 = null;
    String itemGetFeatureText2 = null;
    String itemGetFeatureText1 = null;
    String itemGetFeatureText3 = null;
    SubscriptionGroupViewModel item = mItem;
    String javaLangStringFormatMboundView7AndroidStringSubscriptionListMessagePriceItemMonthlyPrice = null;
    String itemMonthlyPrice = null;
    View.OnClickListener onClick = mOnClick;

    // 0x5 is the item bit 0x1 plus the full-refresh bit 0x4. After only setOnClick the flags are
    // 0x2, 0x2 & 0x5 is 0, and the item views are left alone.
    if ((dirtyFlags & 0x5L) != 0) {

        // When the item is null, the logo resource stays 0, popular stays false and the four
        // feature texts stay null.
        if (item != null) {
          // read item.logoRes
          itemLogoRes = item.getLogoRes();
          // read item.monthlyPrice
          itemMonthlyPrice = item.getMonthlyPrice();
          // read item.mostPopular
          itemMostPopular = item.isMostPopular();
          // read item.getFeatureText(0)
          itemGetFeatureText0 = item.getFeatureText(0);
          // read item.getFeatureText(2)
          itemGetFeatureText2 = item.getFeatureText(2);
          // read item.getFeatureText(1)
          itemGetFeatureText1 = item.getFeatureText(1);
          // read item.getFeatureText(3)
          itemGetFeatureText3 = item.getFeatureText(3);
        }

        // read @string/subscription_list_message_price
        javaLangStringFormatMboundView7AndroidStringSubscriptionListMessagePriceItemMonthlyPrice = mboundView7.getResources().getString(R.string.subscription_list_message_price, itemMonthlyPrice);
        // The price text is built from the subscription_list_message_price string with
        // itemMonthlyPrice as its argument. This runs even when the item is null, and then passes
        // a null argument.
        javaLangString = javaLangStringFormatMboundView7AndroidStringSubscriptionListMessagePriceItemMonthlyPrice;
    }
    // 0x6 is the onClick bit 0x2 plus 0x4, so the listener is reapplied on its own change or on a
    // full refresh.
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView8.setOnClickListener(onClick);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Feature texts 0 to 3 go to mboundView3 to mboundView6 in that order, and the formatted
      // price goes to mboundView7.
      BindingAdapters.setImageViewResource(this.mboundView1, itemLogoRes);
      BindingAdapters.setVisible(this.mboundView2, itemMostPopular);
      TextViewBindingAdapter.setText(this.mboundView3, itemGetFeatureText0);
      TextViewBindingAdapter.setText(this.mboundView4, itemGetFeatureText1);
      TextViewBindingAdapter.setText(this.mboundView5, itemGetFeatureText2);
      TextViewBindingAdapter.setText(this.mboundView6, itemGetFeatureText3);
      TextViewBindingAdapter.setText(this.mboundView7, javaLangString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): onClick
      flag 2 (0x4L): null
    flag mapping end*/
}
