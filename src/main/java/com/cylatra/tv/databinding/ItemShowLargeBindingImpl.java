/*
 * Binds a BaseShowViewModel and a click listener to the views of the item_show_large layout.
 * Setters and observable property callbacks only set bits in a shared mDirtyFlags mask under the
 * object's lock, then request a rebind. executeBindings later takes and clears that mask, reads
 * only the item properties whose bit is set, and pushes the values into the matching views. One
 * bit stands for the whole item and another for invalidate-all. Every refresh test includes both,
 * so replacing the item or invalidating redraws everything, while a single property change touches
 * only its own views.
 */
package com.cylatra.tv.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cylatra.tv.R;
import com.cylatra.tv.ui.common.BaseShowViewModel;
import com.cylatra.tv.ui.utils.BindingAdapters;
import com.cylatra.tv.ui.views.FadingHeaderScalingLayout;
import com.cylatra.tv.ui.views.GlowLayout;

public class ItemShowLargeBindingImpl extends ItemShowLargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used, so mapBindings finds every view either by its layout tag
        // or through the id table below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The glow view is located by its resource id and stored at slot 20 of the bindings array,
        // which is where the constructor reads it from.
        sViewsWithIds.put(R.id.glow, 20);
    }
    // views
    @NonNull
    private final FadingHeaderScalingLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final ProgressBar mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final ImageView mboundView15;
    @NonNull
    private final ImageView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final ImageView mboundView9;

    public ItemShowLargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 21 slots, indices 0 to 20. Index 0 is the root, indices 1 to 19 are tagged
        // views, and 20 is the glow view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemShowLargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 matches the single observable slot, localFieldId 0, which setItem
        // registers for the item.
        super(bindingComponent, root, 1
            , (com.cylatra.tv.ui.views.GlowLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the tag used to locate each bound view, so the view's tag is free again once
        // binding is set up.
        this.header.setTag(null);
        this.mboundView0 = (com.cylatra.tv.ui.views.FadingHeaderScalingLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ProgressBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view, which lets the static bind lookup find it later.
        setRootTag(root);
        // Schedules the first full bind so the views reflect the initial null item and listener
        // before anything is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with only the invalidate-all bit, 0x2000000. Every test in
                // executeBindings includes that bit, so all views are rewritten; this also
                // replaces the initial all-ones value of mDirtyFlags.
                mDirtyFlags = 0x2000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or observed property has changed since the last
            // executeBindings cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: item, 3: onClick
        if (2 == variableId) {
            setItem((BaseShowViewModel) variable);
        }
        else if (3 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BaseShowViewModel Item) {
        // Moves observation of slot 0 to the new item, so that item's property changes reach
        // onFieldChange with localFieldId 0. This happens before mItem is assigned, so callbacks
        // are tied to the new object.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every item-related mask, so a new item refreshes every
            // item-driven view but leaves the click listener untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Only the root click-listener binding tests bit 0x2, so changing the listener does
            // not reread any item property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. Any other slot returns false, which tells the base class
        // nothing was invalidated.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((BaseShowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(BaseShowViewModel Item, int fieldId) {
        // field ids are the generated binding resource ids; see the flag mapping below
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        // Property ids this layout does not use return false, so unrelated changes on the view
        // model cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the mask and clears it under the same lock the setters use. A change that arrives
        // during the bind sets a fresh bit instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spannable itemTimeUntilStart = null;
        java.lang.Boolean itemDisplayProgress = null;
        boolean itemDisplayProgress1 = false;
        float originalAudioIconPaddingBottom = 0;
        float channelLogoPaddingBottom = 0;
        boolean isRecording = false;
        boolean isRecorded = false;
        java.lang.Integer itemProgressSecondsBoxed = null;
        int itemProgressSeconds = 0;
        // Reads the item and listener once into locals, so the whole pass uses one consistent item
        // even if setItem runs meanwhile.
        BaseShowViewModel item = mItem;
        Drawable itemGenreBackground = null;
        java.lang.Boolean itemDisplayPlayIcon = null;
        boolean itemDisplayPlayIcon1 = false;
        boolean itemDisplayPlayIcon2 = false;
        Spannable itemTime = null;
        java.lang.Boolean itemDisplayHeader = null;
        boolean itemDisplayHeader1 = false;
        boolean itemDisplayHeader2 = false;
        java.lang.String itemChannelLogo = null;
        java.lang.Boolean itemDisplayLockIcon = null;
        boolean itemDisplayLockIcon1 = false;
        boolean itemDisplayLockIcon2 = false;
        java.lang.String itemGenreName = null;
        boolean hasGenre = false;
        int itemResumePositionSeconds = 0;
        java.lang.String itemSubtitle = null;
        java.lang.Integer itemDurationSecondsBoxed = null;
        int itemDurationSeconds = 0;
        java.lang.Boolean itemDisplayStartingSoonIcon = null;
        boolean itemDisplayStartingSoonIcon1 = false;
        boolean itemDisplayStartingSoonIcon2 = false;
        boolean itemSupportsOriginalAudio = false;
        boolean supportsOriginalAudio = false;
        java.lang.String itemDuration = null;
        java.lang.String seasonAndEpisode = null;
        boolean hasSeasonAndEpisode = false;
        java.lang.String itemImageUrl = null;
        java.lang.String itemTitle = null;
        java.lang.Boolean itemDisplayContinueIcon = null;
        boolean itemDisplayContinueIcon1 = false;
        boolean itemDisplayContinueIcon2 = false;
        boolean itemIsTeleRecommendation = false;
        boolean isTeleRecommendation = false;
        View.OnClickListener OnClick = mOnClick;

        // Example: if only imageUrl changed, the mask is 0x20. 0x20 & 0x2000021 is nonzero, so the
        // URL is read, while a test such as 0x2000009 for time yields zero and that view is
        // skipped.
        if ((dirtyFlags & 0x2000021L) != 0) {



                // With a null item every local keeps its default: null for objects, false or 0 for
                // primitives. Views are then cleared rather than left stale.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
        }
        // displayProgress also chooses the bottom padding of the logo and icon views below: the
        // regular logo margin dimension when true, the small one when false or null.
        if ((dirtyFlags & 0x2000041L) != 0) {



                if (item != null) {
                    // read item.displayProgress
                    itemDisplayProgress = item.getDisplayProgress();
                }
            // read safeUnbox(item.displayProgress)
            itemDisplayProgress1 = androidx.databinding.ViewDataBinding.safeUnbox(itemDisplayProgress);
            // Records in the local mask which branch was taken, bits 27 and 29 for true and 26 and
            // 28 for false, as listed in the flag mapping.
            if((dirtyFlags & 0x2000041L) != 0) {
                if(itemDisplayProgress1) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read item.displayProgress ? @dimen/show_item_logo_margin_bottom : @dimen/show_item_logo_margin_bottom_small
                originalAudioIconPaddingBottom = itemDisplayProgress1 ? mboundView7.getResources().getDimension(R.dimen.show_item_logo_margin_bottom) : mboundView7.getResources().getDimension(R.dimen.show_item_logo_margin_bottom_small);

                // read item.displayProgress ? @dimen/show_item_logo_margin_bottom : @dimen/show_item_logo_margin_bottom_small
                channelLogoPaddingBottom = itemDisplayProgress1 ? mboundView5.getResources().getDimension(R.dimen.show_item_logo_margin_bottom) : mboundView5.getResources().getDimension(R.dimen.show_item_logo_margin_bottom_small);
        }
        if ((dirtyFlags & 0x2100001L) != 0) {



                if (item != null) {
                    // read item.recorded
                    isRecorded = item.isRecorded();
                }
        }
        if ((dirtyFlags & 0x2200001L) != 0) {



                if (item != null) {
                    // read item.recording
                    isRecording = item.isRecording();
                }
        }
        if ((dirtyFlags & 0x2001001L) != 0) {



                if (item != null) {
                    // read item.displayStartingSoonIcon
                    itemDisplayStartingSoonIcon = item.getDisplayStartingSoonIcon();
                }
            // read safeUnbox(item.displayStartingSoonIcon)
            itemDisplayStartingSoonIcon1 = androidx.databinding.ViewDataBinding.safeUnbox(itemDisplayStartingSoonIcon);

            // read !safeUnbox(item.displayStartingSoonIcon)
            itemDisplayStartingSoonIcon2 = !itemDisplayStartingSoonIcon1;
        }
        // The subtitle mask is 0x1000000 for item.subtitle, plus 0x2000000 for invalidate-all and
        // 0x1 for the item.
        if ((dirtyFlags & 0x3000001L) != 0) {



                if (item != null) {
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x2000801L) != 0) {



                if (item != null) {
                    // read item.displayContinueIcon
                    itemDisplayContinueIcon = item.getDisplayContinueIcon();
                }
            // read safeUnbox(item.displayContinueIcon)
            itemDisplayContinueIcon1 = androidx.databinding.ViewDataBinding.safeUnbox(itemDisplayContinueIcon);

            // read !safeUnbox(item.displayContinueIcon)
            itemDisplayContinueIcon2 = !itemDisplayContinueIcon1;
        }
        if ((dirtyFlags & 0x2000201L) != 0) {



                if (item != null) {
                    // read item.supportsOriginalAudio
                    itemSupportsOriginalAudio = item.getSupportsOriginalAudio();
                }
            // read !item.supportsOriginalAudio
            supportsOriginalAudio = !itemSupportsOriginalAudio;
        }
        if ((dirtyFlags & 0x2000101L) != 0) {



                if (item != null) {
                    // read item.teleRecommendation
                    itemIsTeleRecommendation = item.isTeleRecommendation();
                }
            // read !item.teleRecommendation
            isTeleRecommendation = !itemIsTeleRecommendation;
        }
        if ((dirtyFlags & 0x2002001L) != 0) {



                if (item != null) {
                    // read item.timeUntilStart
                    itemTimeUntilStart = item.getTimeUntilStart();
                }
        }
        if ((dirtyFlags & 0x2004001L) != 0) {



                if (item != null) {
                    // read item.displayLockIcon
                    itemDisplayLockIcon = item.getDisplayLockIcon();
                }
            // read safeUnbox(item.displayLockIcon)
            itemDisplayLockIcon1 = androidx.databinding.ViewDataBinding.safeUnbox(itemDisplayLockIcon);

            // read !safeUnbox(item.displayLockIcon)
            itemDisplayLockIcon2 = !itemDisplayLockIcon1;
        }
        // A null seasonAndEpisode gives hasSeasonAndEpisode false. The null text is still set, and
        // the visibility adapter receives false.
        if ((dirtyFlags & 0x2800001L) != 0) {



                if (item != null) {
                    // read item.seasonAndEpisode
                    seasonAndEpisode = item.getSeasonAndEpisode();
                }


                // read item.seasonAndEpisode != null
                hasSeasonAndEpisode = (seasonAndEpisode) != (null);
        }
        // safeUnbox turns a null displayHeader into false, so the negated value is true both for
        // false and for a missing value.
        if ((dirtyFlags & 0x2000005L) != 0) {



                if (item != null) {
                    // read item.displayHeader
                    itemDisplayHeader = item.getDisplayHeader();
                }
            // read safeUnbox(item.displayHeader)
            itemDisplayHeader1 = androidx.databinding.ViewDataBinding.safeUnbox(itemDisplayHeader);

            // read !safeUnbox(item.displayHeader)
            itemDisplayHeader2 = !itemDisplayHeader1;
        }
        if ((dirtyFlags & 0x2000401L) != 0) {



                if (item != null) {
                    // read item.displayPlayIcon
                    itemDisplayPlayIcon = item.getDisplayPlayIcon();
                }
            // read safeUnbox(item.displayPlayIcon)
            itemDisplayPlayIcon1 = androidx.databinding.ViewDataBinding.safeUnbox(itemDisplayPlayIcon);

            // read !safeUnbox(item.displayPlayIcon)
            itemDisplayPlayIcon2 = !itemDisplayPlayIcon1;
        }
        if ((dirtyFlags & 0x2000011L) != 0) {



                if (item != null) {
                    // read item.duration
                    itemDuration = item.getDuration();
                }
        }
        if ((dirtyFlags & 0x2040001L) != 0) {



                if (item != null) {
                    // read item.genreBackground
                    itemGenreBackground = item.getGenreBackground();
                }
        }
        if ((dirtyFlags & 0x2080001L) != 0) {



                if (item != null) {
                    // read item.genreName
                    itemGenreName = item.getGenreName();
                }


                // read item.genreName != null
                hasGenre = (itemGenreName) != (null);
        }
        // A null progressSeconds unboxes to 0, which is then passed to setProgress.
        if ((dirtyFlags & 0x2010001L) != 0) {



                if (item != null) {
                    // read item.progressSeconds
                    itemProgressSecondsBoxed = item.getProgressSeconds();
                }
            // read safeUnbox(item.progressSeconds)
            itemProgressSeconds = androidx.databinding.ViewDataBinding.safeUnbox(itemProgressSecondsBoxed);
        }
        if ((dirtyFlags & 0x2000009L) != 0) {



                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                }
        }
        if ((dirtyFlags & 0x2000081L) != 0) {



                if (item != null) {
                    // read item.channelLogo
                    itemChannelLogo = item.getChannelLogo();
                }
        }
        if ((dirtyFlags & 0x2400001L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x2020001L) != 0) {



                if (item != null) {
                    // read item.resumePositionSeconds
                    itemResumePositionSeconds = item.getResumePositionSeconds();
                }
        }
        // A null durationSeconds unboxes to 0, which becomes the progress bar maximum.
        if ((dirtyFlags & 0x2008001L) != 0) {



                if (item != null) {
                    // read item.durationSeconds
                    itemDurationSecondsBoxed = item.getDurationSeconds();
                }
            // read safeUnbox(item.durationSeconds)
            itemDurationSeconds = androidx.databinding.ViewDataBinding.safeUnbox(itemDurationSecondsBoxed);
        }
        // batch finished
        if ((dirtyFlags & 0x2000005L) != 0) {

            // setInvisible receives the negated displayHeader, so it gets true whenever
            // displayHeader is false or null.
            BindingAdapters.setInvisible(this.header, itemDisplayHeader2);
        }
        if ((dirtyFlags & 0x2000002L) != 0) {

            // Runs on invalidate-all or when the listener changes. A null listener is passed
            // straight to setOnClickListener.
            this.mboundView0.setOnClickListener(OnClick);
        }
        if ((dirtyFlags & 0x2001001L) != 0) {

            // Like the header, this view gets true from setInvisible's argument whenever
            // displayStartingSoonIcon is false or null.
            BindingAdapters.setInvisible(this.mboundView10, itemDisplayStartingSoonIcon2);
        }
        if ((dirtyFlags & 0x2002001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, itemTimeUntilStart);
        }
        if ((dirtyFlags & 0x2004001L) != 0) {

            BindingAdapters.setInvisible(this.mboundView12, itemDisplayLockIcon2);
        }
        if ((dirtyFlags & 0x2008001L) != 0) {

            // On a full bind the maximum is applied before progress and secondary progress,
            // because ProgressBar clamps progress values to the current maximum.
            this.mboundView13.setMax(itemDurationSeconds);
        }
        if ((dirtyFlags & 0x2010001L) != 0) {

            this.mboundView13.setProgress(itemProgressSeconds);
        }
        if ((dirtyFlags & 0x2020001L) != 0) {

            // resumePositionSeconds drives the secondary progress of the same bar that shows
            // progressSeconds.
            this.mboundView13.setSecondaryProgress(itemResumePositionSeconds);
        }
        if ((dirtyFlags & 0x2000041L) != 0) {

            // Visibility receives the boxed displayProgress, which can be null, while the padding
            // values below were computed from its unboxed form.
            BindingAdapters.setVisible(this.mboundView13, itemDisplayProgress);
            ViewBindingAdapter.setPaddingBottom(this.mboundView5, channelLogoPaddingBottom);
            ViewBindingAdapter.setPaddingBottom(this.mboundView7, originalAudioIconPaddingBottom);
        }
        if ((dirtyFlags & 0x2040001L) != 0) {

            // Background and text of mboundView14 come from separate properties, so a change to
            // genreBackground does not reset the genre text.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView14, itemGenreBackground);
        }
        if ((dirtyFlags & 0x2080001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, itemGenreName);
            // The genre view receives false here exactly when genreName is null; an empty string
            // still counts as present.
            BindingAdapters.setVisible(this.mboundView14, hasGenre);
        }
        if ((dirtyFlags & 0x2100001L) != 0) {

            BindingAdapters.setVisible(this.mboundView15, isRecorded);
        }
        if ((dirtyFlags & 0x2200001L) != 0) {

            BindingAdapters.setVisible(this.mboundView16, isRecording);
        }
        if ((dirtyFlags & 0x2400001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, itemTitle);
        }
        if ((dirtyFlags & 0x2800001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, seasonAndEpisode);
            // Text and visibility use the same masked read, so they always change together.
            BindingAdapters.setVisible(this.mboundView18, hasSeasonAndEpisode);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, itemSubtitle);
        }
        if ((dirtyFlags & 0x2000009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTime);
        }
        if ((dirtyFlags & 0x2000011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDuration);
        }
        if ((dirtyFlags & 0x2000021L) != 0) {

            // The URL string, possibly null, is handed to the app's image adapter.
            com.cylatra.tv.ui.utils.BindingAdapters.setImageUrl(this.mboundView4, itemImageUrl);
        }
        if ((dirtyFlags & 0x2000081L) != 0) {

            // Passes the fixed factor 0.9F to the app's channel logo adapter along with the logo
            // value.
            com.cylatra.tv.ui.utils.BindingAdapters.setChannelLogo(this.mboundView5, itemChannelLogo, 0.9F);
        }
        if ((dirtyFlags & 0x2000101L) != 0) {

            // isTeleRecommendation holds the negation of item.teleRecommendation, so setInvisible
            // gets true when the item is not a tele recommendation or is null.
            com.cylatra.tv.ui.utils.BindingAdapters.setInvisible(this.mboundView6, isTeleRecommendation);
        }
        if ((dirtyFlags & 0x2000201L) != 0) {

            // supportsOriginalAudio is likewise negated: true is passed when the item lacks
            // original-audio support or is null.
            com.cylatra.tv.ui.utils.BindingAdapters.setInvisible(this.mboundView7, supportsOriginalAudio);
        }
        if ((dirtyFlags & 0x2000401L) != 0) {

            // Play and continue icons follow the same pattern: the negated unboxed flag, true when
            // the property is false or null.
            com.cylatra.tv.ui.utils.BindingAdapters.setInvisible(this.mboundView8, itemDisplayPlayIcon2);
        }
        if ((dirtyFlags & 0x2000801L) != 0) {

            com.cylatra.tv.ui.utils.BindingAdapters.setInvisible(this.mboundView9, itemDisplayContinueIcon2);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): item.displayHeader
        flag 3 (0x8L): item.time
        flag 4 (0x10L): item.duration
        flag 5 (0x20L): item.imageUrl
        flag 6 (0x40L): item.displayProgress
        flag 7 (0x80L): item.channelLogo
        flag 8 (0x100L): item.teleRecommendation
        flag 9 (0x200L): item.supportsOriginalAudio
        flag 10 (0x400L): item.displayPlayIcon
        flag 11 (0x800L): item.displayContinueIcon
        flag 12 (0x1000L): item.displayStartingSoonIcon
        flag 13 (0x2000L): item.timeUntilStart
        flag 14 (0x4000L): item.displayLockIcon
        flag 15 (0x8000L): item.durationSeconds
        flag 16 (0x10000L): item.progressSeconds
        flag 17 (0x20000L): item.resumePositionSeconds
        flag 18 (0x40000L): item.genreBackground
        flag 19 (0x80000L): item.genreName
        flag 20 (0x100000L): item.recorded
        flag 21 (0x200000L): item.recording
        flag 22 (0x400000L): item.title
        flag 23 (0x800000L): item.seasonAndEpisode
        flag 24 (0x1000000L): item.subtitle
        flag 25 (0x2000000L): invalidate all
        flag 26 (0x4000000L): item.displayProgress is false
        flag 27 (0x8000000L): item.displayProgress is true
        flag 28 (0x10000000L): item.displayProgress is false
        flag 29 (0x20000000L): item.displayProgress is true
    flag mapping end*/
}
