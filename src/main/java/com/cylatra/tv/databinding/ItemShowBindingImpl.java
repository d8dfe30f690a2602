/*
 * Binds one show view model plus four plain variables onto a show tile: the header, the image, the
 * time and duration text, the status icons, the progress bar, the genre label, the recording
 * markers and the footer text. Setters and item property callbacks only OR bits into mDirtyFlags
 * under a lock and call requestRebind. Later, executeBindings takes a snapshot of those bits and
 * clears them, calls item getters only for the bits that are set, and pushes the results into
 * views through BindingAdapters and the androidx adapters. Bit 28 marks a full refresh and is part
 * of every mask, so invalidateAll redraws every view.
 */
package com.cylatra.tv.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cylatra.tv.R;
import com.cylatra.tv.ui.common.BaseShowViewModel;
import com.cylatra.tv.ui.utils.BindingAdapters;

/**
 * Holds the concrete view references for the tile, found once at construction. The header and glow
 * views reach the superclass through its constructor, and the remaining views live in the
 * mboundView fields, each named after its slot in the bindings array.
 */
public class ItemShowBindingImpl extends ItemShowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings is given no included-layout table.
        sIncludes = null;
        // The glow view has an id but no binding expression, so mapBindings finds it through this
        // id table and stores it in slot 21 instead of locating it by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.glow, 21);
    }
    /**
     * Root of the tile; it receives the click listener, the force-display-header flag and the
     * whole-tile invisibility.
     */
    @NonNull
    private final com.cylatra.tv.ui.views.FadingHeaderScalingLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * Playback bar whose max, progress and secondary progress come from the item's seconds values,
     * and whose visibility follows displayProgress.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView13;
    /**
     * Genre label; its background, text and visibility are each driven by item properties.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    /**
     * Footer container, shown or hidden only by the hideFooter variable and never by the item.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * mapBindings walks the inflated tree and fills a 22-slot array, indexed by binding tag
     * number, with slot 21 taken from the id table for glow.
     */
    public ItemShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which is only the item at local id 0,
        // matching updateRegistration(0, ...) and the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.cylatra.tv.ui.views.GlowLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate each view, so the tags do not
        // stay on the views after lookup; every view below gets the same treatment.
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
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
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
        // Ties this binding to the root view so that the root can be mapped back to it later.
        setRootTag(root);
        // Marks everything dirty so the first pending-binding pass fills every view, even if no
        // variable is set before that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 28 alone already matches every mask in
                // executeBindings, so any smaller pending bits are covered by it.
                mDirtyFlags = 0x10000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is pending, whether it came from a setter, an item callback or
        // invalidateAll; the lock matches the writers.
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
        if (2 == variableId) {
            setItem((com.cylatra.tv.ui.common.BaseShowViewModel) variable);
        }
        else if (101 == variableId) {
            setForceDisplayHeader((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setHideFooter((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setInvisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cylatra.tv.ui.common.BaseShowViewModel Item) {
        // Moves the property observer from any previous item to this one, so later property
        // changes on the item arrive in onFieldChange under local id 0; a null item only drops the
        // old observer.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 is part of every item-derived mask in executeBindings, so a new item refreshes
            // all item-driven views but leaves the click listener, footer, header forcing and tile
            // invisibility alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Schedules the pass instead of running it at once, so several setters called in a row are
        // merged into one executeBindings that sees all of their bits.
        super.requestRebind();
    }
    @Override
    public void setForceDisplayHeader(@Nullable java.lang.Boolean ForceDisplayHeader) {
        this.mForceDisplayHeader = ForceDisplayHeader;
        synchronized(this) {
            // Bit 1 feeds only the root layout's setForceDisplayHeader call, so changing it
            // recomputes nothing from the item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setHideFooter(@Nullable java.lang.Boolean HideFooter) {
        this.mHideFooter = HideFooter;
        synchronized(this) {
            // Bit 2 alone decides the footer container's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 3 only rewires the root's click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setInvisible(boolean Invisible) {
        this.mInvisible = Invisible;
        synchronized(this) {
            // Bit 4 only toggles the root tile's invisibility through
            // BindingAdapters.setInvisible.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the item is observed, so any other local id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.cylatra.tv.ui.common.BaseShowViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns an item property id into the single dirty bit listed in the flag table below, and
     * returns true so that a rebind is requested. Id 0 stands for the whole object and sets bit 0,
     * which redraws every item view. Example: id 44 sets 0x20, which matches mask 0x10000021 and
     * updates only the header visibility. Ids not listed return false and are ignored.
     */
    private boolean onChangeItem(com.cylatra.tv.ui.common.BaseShowViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears it under the lock, so a setter racing with this pass adds
        // its bit for the next pass instead of having it wiped after being read.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseShowViewModel item = mItem;
        Boolean forceDisplayHeader = mForceDisplayHeader;
        Boolean hideFooter = mHideFooter;
        View.OnClickListener onClick = mOnClick;
        boolean invisible = mInvisible;
        boolean footerVisible = false;
        boolean itemRecording;
        boolean itemSeasonAndEpisodeNotNull;
        boolean itemGenreNameNotNull;
        String itemImageUrl;
        float mboundView5PaddingBottom;
        float mboundView7PaddingBottom;
        Boolean itemDisplayProgress;
        boolean startingSoonIconInvisible;
        String itemSubtitle;
        boolean continueIconInvisible;
        boolean originalAudioIconInvisible;
        boolean teleRecommendationIconInvisible;
        Spannable itemTimeUntilStart;
        String itemSeasonAndEpisode;
        boolean playIconInvisible;
        String itemDuration;
        Drawable itemGenreBackground;
        String itemGenreName;
        int itemProgressSeconds;
        Spannable itemTime;
        String itemChannelLogo;
        String itemTitle;
        int itemResumePositionSeconds;
        int itemDurationSeconds;
        boolean itemRecorded;
        boolean lockIconInvisible;
        boolean headerInvisible;

        // 0x1fffffe1 is bit 0 together with bits 5 to 28, covering every input that comes from the
        // item. If none of these bits is set, the else branch below fills every derived value with
        // a default that no view update will read.
        if ((dirtyFlags & 0x1fffffe1L) != 0) {
            // Each item mask is the property's own bit plus bit 0 (new item) plus bit 28 (full
            // refresh). Example: 0x10000101 is bits 28, 8 and 0, so imageUrl is read again after
            // setItem, after invalidateAll, or when the imageUrl property changes.
            if ((dirtyFlags & 0x10000101L) != 0 && item != null) {
                itemImageUrl = item.getImageUrl();
            }
            else {
                itemImageUrl = null;
            }
            long displayProgressFlags = dirtyFlags & 0x10000201L;
            if (displayProgressFlags != 0) {
                if (item != null) {
                    itemDisplayProgress = item.getDisplayProgress();
                }
                else {
                    itemDisplayProgress = null;
                }
                // safeUnbox turns a null Boolean into false, so a null item or a null
                // displayProgress gives the small logo margin.
                boolean displayProgress = ViewDataBinding.safeUnbox(itemDisplayProgress);
                if (displayProgressFlags != 0) {
                    if (displayProgress) {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                    }
                }
                // the logos sit higher while the progress bar is shown
                if (displayProgress) {
                    // getDimension returns a size already converted to pixels as a float, which is
                    // the unit that setPaddingBottom takes below.
                    mboundView7PaddingBottom = mboundView7.getResources().getDimension(R.dimen.show_item_logo_margin_bottom);
                }
                else {
                    mboundView7PaddingBottom = mboundView7.getResources().getDimension(R.dimen.show_item_logo_margin_bottom_small);
                }
                if (displayProgress) {
                    mboundView5PaddingBottom = mboundView5.getResources().getDimension(R.dimen.show_item_logo_margin_bottom);
                }
                else {
                    mboundView5PaddingBottom = mboundView5.getResources().getDimension(R.dimen.show_item_logo_margin_bottom_small);
                }
            }
            else {
                // These placeholders are never applied, because the padding and progress
                // visibility updates run under the same mask 0x10000201 that skipped this branch.
                itemDisplayProgress = null;
                mboundView5PaddingBottom = 0f;
                mboundView7PaddingBottom = 0f;
            }
            if ((dirtyFlags & 0x10800001L) != 0 && item != null) {
                itemRecorded = item.isRecorded();
            }
            else {
                itemRecorded = false;
            }
            // Same pattern as the neighbouring reads, using bit 24 (item.recording) with bits 0
            // and 28.
            itemRecording = (dirtyFlags & 0x11000001L) != 0 && item != null ? item.isRecording() : false;
            if ((dirtyFlags & 0x10008001L) != 0) {
                // A double unbox with negation: a null item or a null flag unboxes to false, so
                // the icon ends up invisible. Example: getDisplayStartingSoonIcon() returning true
                // gives invisible false.
                startingSoonIconInvisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(item != null
                        ? item.getDisplayStartingSoonIcon() : null)));
            }
            else {
                startingSoonIconInvisible = false;
            }
            if ((dirtyFlags & 0x18000001L) != 0 && item != null) {
                itemSubtitle = item.getSubtitle();
            }
            else {
                itemSubtitle = null;
            }
            if ((dirtyFlags & 0x10004001L) != 0) {
                continueIconInvisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(item != null
                        ? item.getDisplayContinueIcon() : null)));
            }
            else {
                continueIconInvisible = false;
            }
            // The mask test and the inversion are combined in one condition here. With the mask
            // set, a null item or no original-audio support gives true, which hides the icon; with
            // the mask clear, false is stored, but the apply step at the end is skipped under the
            // same mask.
            if ((dirtyFlags & 0x10001001L) != 0 && (item != null ? !item.getSupportsOriginalAudio() : true)) {
                originalAudioIconInvisible = true;
            }
            else {
                originalAudioIconInvisible = false;
            }
            if ((dirtyFlags & 0x10000801L) != 0 && (item != null ? !item.isTeleRecommendation() : true)) {
                teleRecommendationIconInvisible = true;
            }
            else {
                teleRecommendationIconInvisible = false;
            }
            if ((dirtyFlags & 0x10010001L) != 0 && item != null) {
                itemTimeUntilStart = item.getTimeUntilStart();
            }
            else {
                itemTimeUntilStart = null;
            }
            if ((dirtyFlags & 0x10020001L) != 0) {
                lockIconInvisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(item != null
                        ? item.getDisplayLockIcon() : null)));
            }
            else {
                lockIconInvisible = false;
            }
            // The text and its not-null test are derived together because both are applied
            // together to the season/episode text view, which is hidden when the value is null.
            if ((dirtyFlags & 0x14000001L) != 0) {
                if (item != null) {
                    itemSeasonAndEpisode = item.getSeasonAndEpisode();
                }
                else {
                    itemSeasonAndEpisode = null;
                }
                itemSeasonAndEpisodeNotNull = (itemSeasonAndEpisode) != (null);
            }
            else {
                itemSeasonAndEpisode = null;
                itemSeasonAndEpisodeNotNull = false;
            }
            // Header visibility depends only on the item's displayHeader here; the
            // forceDisplayHeader variable is handed to the root layout separately and does not
            // enter this value.
            if ((dirtyFlags & 0x10000021L) != 0) {
                headerInvisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(item != null
                        ? item.getDisplayHeader() : null)));
            }
            else {
                headerInvisible = false;
            }
            if ((dirtyFlags & 0x10002001L) != 0) {
                playIconInvisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(item != null
                        ? item.getDisplayPlayIcon() : null)));
            }
            else {
                playIconInvisible = false;
            }
            if ((dirtyFlags & 0x10000081L) != 0 && item != null) {
                itemDuration = item.getDuration();
            }
            else {
                itemDuration = null;
            }
            if ((dirtyFlags & 0x10200001L) != 0 && item != null) {
                itemGenreBackground = item.getGenreBackground();
            }
            else {
                itemGenreBackground = null;
            }
            if ((dirtyFlags & 0x10400001L) != 0) {
                if (item != null) {
                    itemGenreName = item.getGenreName();
                }
                else {
                    itemGenreName = null;
                }
                itemGenreNameNotNull = (itemGenreName) != (null);
            }
            else {
                itemGenreName = null;
                itemGenreNameNotNull = false;
            }
            if ((dirtyFlags & 0x10080001L) != 0) {
                // A null item or a null value unboxes to 0, which gives an empty bar.
                itemProgressSeconds = ViewDataBinding.safeUnbox(item != null ? item.getProgressSeconds() : null);
            }
            else {
                itemProgressSeconds = 0;
            }
            if ((dirtyFlags & 0x10000041L) != 0 && item != null) {
                itemTime = item.getTime();
            }
            else {
                itemTime = null;
            }
            if ((dirtyFlags & 0x10000401L) != 0 && item != null) {
                itemChannelLogo = item.getChannelLogo();
            }
            else {
                itemChannelLogo = null;
            }
            if ((dirtyFlags & 0x12000001L) != 0 && item != null) {
                itemTitle = item.getTitle();
            }
            else {
                itemTitle = null;
            }
            if ((dirtyFlags & 0x10100001L) != 0 && item != null) {
                itemResumePositionSeconds = item.getResumePositionSeconds();
            }
            else {
                itemResumePositionSeconds = 0;
            }
            // Computed alongside progress but applied first as the bar's max, as explained at the
            // apply step.
            if ((dirtyFlags & 0x10040001L) != 0) {
                itemDurationSeconds = ViewDataBinding.safeUnbox(item != null ? item.getDurationSeconds() : null);
            }
            else {
                itemDurationSeconds = 0;
            }
        }
        else {
            // Defaults for a pass with no item-related bits; every view update below that reads
            // them is guarded by a mask that was clear, so none of them reaches a view.
            itemTimeUntilStart = null;
            itemDisplayProgress = null;
            itemGenreBackground = null;
            itemGenreName = null;
            itemTitle = null;
            itemSeasonAndEpisode = null;
            itemTime = null;
            itemSubtitle = null;
            itemDuration = null;
            itemImageUrl = null;
            itemChannelLogo = null;
            headerInvisible = false;
            startingSoonIconInvisible = false;
            lockIconInvisible = false;
            itemDurationSeconds = 0;
            itemProgressSeconds = 0;
            itemResumePositionSeconds = 0;
            itemRecorded = false;
            itemRecording = false;
            itemSeasonAndEpisodeNotNull = false;
            itemGenreNameNotNull = false;
            mboundView5PaddingBottom = 0f;
            mboundView7PaddingBottom = 0f;
            teleRecommendationIconInvisible = false;
            originalAudioIconInvisible = false;
            playIconInvisible = false;
            continueIconInvisible = false;
        }
        long forceDisplayHeaderFlags = dirtyFlags & 0x10000002L;
        // A null forceDisplayHeader unboxes to false.
        boolean forceDisplayHeaderValue = forceDisplayHeaderFlags != 0 ? ViewDataBinding.safeUnbox(forceDisplayHeader) : false;
        long hideFooterFlags = dirtyFlags & 0x10000004L;
        // A null hideFooter unboxes to false, so the footer is shown. When bit 2 is clear,
        // footerVisible keeps its initial false, but the footer update is skipped under the same
        // mask.
        if (hideFooterFlags != 0) {
            footerVisible = !ViewDataBinding.safeUnbox(hideFooter);
        }
        long onClickFlags = dirtyFlags & 0x10000008L;
        long invisibleFlags = dirtyFlags & 0x10000010L;

        // From here on values are only pushed to views; each block repeats the mask of the value
        // it uses, so an untouched view is never rewritten.
        if ((dirtyFlags & 0x10000021L) != 0) {
            BindingAdapters.setInvisible(this.header, headerInvisible);
        }
        if (onClickFlags != 0) {
            this.mboundView0.setOnClickListener(onClick);
        }
        if (forceDisplayHeaderFlags != 0) {
            this.mboundView0.setForceDisplayHeader(forceDisplayHeaderValue);
        }
        if (invisibleFlags != 0) {
            BindingAdapters.setInvisible(this.mboundView0, invisible);
        }
        if ((dirtyFlags & 0x10008001L) != 0) {
            BindingAdapters.setInvisible(this.mboundView10, startingSoonIconInvisible);
        }
        if ((dirtyFlags & 0x10010001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, itemTimeUntilStart);
        }
        if ((dirtyFlags & 0x10020001L) != 0) {
            BindingAdapters.setInvisible(this.mboundView12, lockIconInvisible);
        }
        // Max is set before progress and secondary progress because ProgressBar clamps both to the
        // current max. Example: with an old max of 100 and a new item holding 3600 and 1800
        // seconds, setting progress first would clamp it to 100.
        if ((dirtyFlags & 0x10040001L) != 0) {
            this.mboundView13.setMax(itemDurationSeconds);
        }
        if ((dirtyFlags & 0x10080001L) != 0) {
            this.mboundView13.setProgress(itemProgressSeconds);
        }
        if ((dirtyFlags & 0x10100001L) != 0) {
            this.mboundView13.setSecondaryProgress(itemResumePositionSeconds);
        }
        if ((dirtyFlags & 0x10000201L) != 0) {
            // Progress bar visibility and both logo paddings share the displayProgress mask, so
            // the margins always change together with the bar's visibility.
            BindingAdapters.setVisible(this.mboundView13, itemDisplayProgress);
            ViewBindingAdapter.setPaddingBottom(this.mboundView5, mboundView5PaddingBottom);
            ViewBindingAdapter.setPaddingBottom(this.mboundView7, mboundView7PaddingBottom);
        }
        if ((dirtyFlags & 0x10200001L) != 0) {
            // The background has its own bit (genreBackground), separate from the text and
            // visibility, which follow genreName.
            ViewBindingAdapter.setBackground(this.mboundView14, itemGenreBackground);
        }
        if ((dirtyFlags & 0x10400001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, itemGenreName);
            BindingAdapters.setVisible(this.mboundView14, itemGenreNameNotNull);
        }
        if ((dirtyFlags & 0x10800001L) != 0) {
            // Recorded and recording markers are two separate views, each with its own bit.
            BindingAdapters.setVisible(this.mboundView15, itemRecorded);
        }
        if ((dirtyFlags & 0x11000001L) != 0) {
            BindingAdapters.setVisible(this.mboundView16, itemRecording);
        }
        if (hideFooterFlags != 0) {
            // The footer depends only on the hideFooter variable, through hideFooterFlags, and not
            // on any item bit.
            BindingAdapters.setVisible(this.mboundView17, footerVisible);
        }
        if ((dirtyFlags & 0x12000001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, itemTitle);
        }
        if ((dirtyFlags & 0x14000001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, itemSeasonAndEpisode);
            BindingAdapters.setVisible(this.mboundView19, itemSeasonAndEpisodeNotNull);
        }
        if ((dirtyFlags & 0x10000041L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemTime);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, itemSubtitle);
        }
        if ((dirtyFlags & 0x10000081L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, itemDuration);
        }
        if ((dirtyFlags & 0x10000101L) != 0) {
            BindingAdapters.setImageUrl(this.mboundView4, itemImageUrl);
        }
        if ((dirtyFlags & 0x10000401L) != 0) {
            // Channel logo loading goes through the app's adapter with a fixed 0.6f argument; this
            // view also receives the bottom padding set above.
            BindingAdapters.setChannelLogo(this.mboundView5, itemChannelLogo, 0.6f);
        }
        // The remaining icon views are toggled through setInvisible, each one driven by its own
        // item bit.
        if ((dirtyFlags & 0x10000801L) != 0) {
            BindingAdapters.setInvisible(this.mboundView6, teleRecommendationIconInvisible);
        }
        if ((dirtyFlags & 0x10001001L) != 0) {
            BindingAdapters.setInvisible(this.mboundView7, originalAudioIconInvisible);
        }
        if ((dirtyFlags & 0x10002001L) != 0) {
            BindingAdapters.setInvisible(this.mboundView8, playIconInvisible);
        }
        if ((dirtyFlags & 0x10004001L) != 0) {
            BindingAdapters.setInvisible(this.mboundView9, continueIconInvisible);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with bit 28
     * before the first pass. Bits above 28 show up only in executeBindings' local copy and are
     * never stored in this field.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): forceDisplayHeader
        flag 2 (0x4L): hideFooter
        flag 3 (0x8L): onClick
        flag 4 (0x10L): invisible
        flag 5 (0x20L): item.displayHeader
        flag 6 (0x40L): item.time
        flag 7 (0x80L): item.duration
        flag 8 (0x100L): item.imageUrl
        flag 9 (0x200L): item.displayProgress
        flag 10 (0x400L): item.channelLogo
        flag 11 (0x800L): item.teleRecommendation
        flag 12 (0x1000L): item.supportsOriginalAudio
        flag 13 (0x2000L): item.displayPlayIcon
        flag 14 (0x4000L): item.displayContinueIcon
        flag 15 (0x8000L): item.displayStartingSoonIcon
        flag 16 (0x10000L): item.timeUntilStart
        flag 17 (0x20000L): item.displayLockIcon
        flag 18 (0x40000L): item.durationSeconds
        flag 19 (0x80000L): item.progressSeconds
        flag 20 (0x100000L): item.resumePositionSeconds
        flag 21 (0x200000L): item.genreBackground
        flag 22 (0x400000L): item.genreName
        flag 23 (0x800000L): item.recorded
        flag 24 (0x1000000L): item.recording
        flag 25 (0x2000000L): item.title
        flag 26 (0x4000000L): item.seasonAndEpisode
        flag 27 (0x8000000L): item.subtitle
        flag 28 (0x10000000L): null
    flag mapping end*/
}
