/*
 * Concrete binding for the playback feed row. It maps the inflated view tree into fields, observes
 * the row item, the host fragment and the feed view model, and turns each change into a bit in
 * mDirtyFlags. Setters and onFieldChange only set bits and request a rebind. executeBindings later
 * takes the bits, calls only the getters whose bits are set, and writes only the views those bits
 * feed. Bit 0x4000 is part of every mask, so invalidateAll forces a full refresh. One reusable
 * click listener forwards clicks on the glow layout to the host's onPlaybackViewClicked.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.R;

public class ItemFeedRowPlaybackBindingImpl extends ItemFeedRowPlaybackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag, each mapped to its slot in the
        // bindings array: the progress bar container to slot 11 and the current indicator to slot
        // 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar_container, 11);
        sViewsWithIds.put(R.id.indicator_current, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Clickable wrapper with no public field; executeBindings gives it the host click listener.
     */
    @NonNull
    private final com.cylatra.tv.ui.views.ScalingGlowLayout mboundView1;
    // variables
    private com.cylatra.tv.databinding.ItemFeedRowPlaybackBindingImpl.OnClickListenerImpl mHostOnPlaybackViewClickedAndroidViewViewOnClickListener;

    public ItemFeedRowPlaybackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array, indexes 0 to 12, from the tagged views under root
        // plus the id lookups in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemFeedRowPlaybackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration: item 0, host 1, view
        // model 2. The array indexes must follow the order of the base constructor's view
        // parameters, for example slot 12 goes to indicatorCurrent.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags used to find views are cleared once the views are captured. The two views found by
        // id keep their tags.
        this.ivChannelLogo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        this.tvCurrentTime.setTag(null);
        this.tvCurrentTimeLeft.setTag(null);
        this.tvCurrentTitle.setTag(null);
        this.tvNextTime.setTag(null);
        this.tvNextTitle.setTag(null);
        this.tvPreviousTime.setTag(null);
        this.tvPreviousTitle.setTag(null);
        setRootTag(root);
        // The field initializer has just set mDirtyFlags to all ones; this call replaces that with
        // 0x4000. Every mask in executeBindings includes 0x4000, so the first pass still binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4000 already covers every output, so earlier bits
                // add nothing.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings rather than running it at once, so several changes in a row
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views lag behind a source, whether the whole object changed or
            // only one property did.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2, 58 and 69 select item, host and viewModel. An unknown id returns false and
        // changes nothing. A value of the wrong type throws ClassCastException from the cast.
        if (2 == variableId) {
            setItem((com.cylatra.tv.ui.player.feed.items.FeedRowPlaybackViewModel) variable);
        }
        else if (58 == variableId) {
            setHost((com.cylatra.tv.ui.player.feed.FeedFragment) variable);
        }
        else if (69 == variableId) {
            setViewModel((com.cylatra.tv.ui.player.feed.FeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cylatra.tv.ui.player.feed.items.FeedRowPlaybackViewModel Item) {
        // Slot 0 registration moves observation from the previous item to this one, so later
        // notifications from it arrive in onFieldChange as local field 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 alone refreshes all three progress values, because each of their masks
            // (0x4009, 0x4011, 0x4021) contains it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setHost(@Nullable com.cylatra.tv.ui.player.feed.FeedFragment Host) {
        // The host sits in slot 1; onChangeHost reacts only to field id 0.
        updateRegistration(1, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.cylatra.tv.ui.player.feed.FeedViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of every view-model mask, so replacing the view model refreshes all
            // eight outputs it feeds, logo and texts alike.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true asks the base
        // class for a rebind, false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.cylatra.tv.ui.player.feed.items.FeedRowPlaybackViewModel) object, fieldId);
            case 1 :
                return onChangeHost((com.cylatra.tv.ui.player.feed.FeedFragment) object, fieldId);
            case 2 :
                return onChangeViewModel((com.cylatra.tv.ui.player.feed.FeedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.cylatra.tv.ui.player.feed.items.FeedRowPlaybackViewModel Item, int fieldId) {
        switch (fieldId) {
            // Field id 0 is treated as a change to the whole item and sets the same bit as
            // setItem.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each known item property sets only its own bit. For example, a livePositionSeconds
            // notification (id 40) sets 0x10, which only the 0x4011 mask matches, so only
            // setProgress runs.
            case 75: {
                // item.durationSeconds
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 40: {
                // item.livePositionSeconds
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 51: {
                // item.resumePositionSeconds
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        // Any other property id on the item triggers no rebind.
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.player.feed.FeedFragment Host, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        // Host property changes other than id 0 are ignored, since the listener depends only on
        // the host reference.
        return false;
    }
    private boolean onChangeViewModel(com.cylatra.tv.ui.player.feed.FeedViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // View-model properties map one to one onto bits 6 to 13, as listed in the flag
            // mapping at the end of the class.
            case 5: {
                // viewModel.previousTime
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 88: {
                // viewModel.previousTitle
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 80: {
                // viewModel.nowTime
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 35: {
                // viewModel.nowTitle
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 30: {
                // viewModel.timeRemaining
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 54: {
                // viewModel.nextTime
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 76: {
                // viewModel.nextTitle
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 59: {
                // viewModel.logo
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and resets them under the lock. Bits set by another thread while this
            // pass runs survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so every branch of this pass sees the same objects even if a
        // setter runs meanwhile.
        com.cylatra.tv.ui.player.feed.items.FeedRowPlaybackViewModel item = mItem;
        com.cylatra.tv.ui.player.feed.FeedFragment host = mHost;
        com.cylatra.tv.ui.player.feed.FeedViewModel viewModel = mViewModel;
        // Defaults used when a source is null or its bit is clear: zero positions, null strings
        // and hidden views.
        boolean timeRemainingVisible = false;
        int resumePositionSeconds = 0;
        int livePositionSeconds = 0;
        int durationSeconds = 0;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        java.lang.String viewModelGetLogo = null;
        java.lang.String viewModelGetPreviousTitle = null;
        java.lang.String nowTime = null;
        boolean nowTimeVisible = false;
        java.lang.String previousTime = null;
        boolean previousTimeVisible = false;
        java.lang.String nextTime = null;
        boolean nextTimeVisible = false;
        java.lang.String timeRemainingText = null;
        java.lang.String viewModelNextTitle = null;
        java.lang.String viewModelGetNowTitle = null;

        // 0x4039 combines item replacement, the three item properties and full invalidation. Each
        // inner mask narrows to one property; for example 0x4021 is 0x4000, 0x20 and 0x1 together,
        // for the resume position.
        if ((dirtyFlags & 0x4039L) != 0) {
            if ((dirtyFlags & 0x4021L) != 0) {
                // With a null item the value stays 0, so the progress bar ends up with max 0 and
                // no progress.
                if (item != null) {
                    // read item.resumePositionSeconds
                    resumePositionSeconds = item.getResumePositionSeconds();
                }
            }
            if ((dirtyFlags & 0x4011L) != 0) {
                if (item != null) {
                    // read item.livePositionSeconds
                    livePositionSeconds = item.getLivePositionSeconds();
                }
            }
            if ((dirtyFlags & 0x4009L) != 0) {
                if (item != null) {
                    // read item.durationSeconds
                    durationSeconds = item.getDurationSeconds();
                }
            }
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            if (host != null) {
                // read ((host)::onPlaybackViewClicked).setValue(host)
                androidViewViewOnClickListener = (((mHostOnPlaybackViewClickedAndroidViewViewOnClickListener == null) ? (mHostOnPlaybackViewClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHostOnPlaybackViewClickedAndroidViewViewOnClickListener)).setValue(host);
            }
        }
        // 0x7fc4 is the union of the view-model masks: 0x4 plus bits 6 to 14.
        if ((dirtyFlags & 0x7fc4L) != 0) {
            if ((dirtyFlags & 0x6004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.logo
                    viewModelGetLogo = viewModel.getLogo();
                }
            }
            if ((dirtyFlags & 0x4084L) != 0) {
                if (viewModel != null) {
                    // read viewModel.previousTitle
                    viewModelGetPreviousTitle = viewModel.getPreviousTitle();
                }
            }
            if ((dirtyFlags & 0x4104L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nowTime
                    nowTime = viewModel.getNowTime();
                }
                // Visibility follows TextUtils.isEmpty, so a null view model or an empty time
                // hides the view.
                nowTimeVisible = !android.text.TextUtils.isEmpty(nowTime);
            }
            if ((dirtyFlags & 0x4044L) != 0) {
                if (viewModel != null) {
                    // read viewModel.previousTime
                    previousTime = viewModel.getPreviousTime();
                }
                previousTimeVisible = !android.text.TextUtils.isEmpty(previousTime);
            }
            if ((dirtyFlags & 0x4804L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nextTime
                    nextTime = viewModel.getNextTime();
                }
                nextTimeVisible = !android.text.TextUtils.isEmpty(nextTime);
            }
            if ((dirtyFlags & 0x4404L) != 0) {
                java.lang.String timeRemaining = null;
                if (viewModel != null) {
                    // read viewModel.timeRemaining
                    timeRemaining = viewModel.getTimeRemaining();
                }
                boolean timeRemainingEmpty = android.text.TextUtils.isEmpty(timeRemaining);
                // The text is built from the feed_time_remaining resource with timeRemaining as
                // its argument, even when that value is empty; only the visibility flag decides
                // whether it shows.
                timeRemainingText = this.tvCurrentTimeLeft.getResources().getString(R.string.feed_time_remaining, timeRemaining);
                timeRemainingVisible = !timeRemainingEmpty;
            }
            if ((dirtyFlags & 0x5004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nextTitle
                    viewModelNextTitle = viewModel.getNextTitle();
                }
            }
            if ((dirtyFlags & 0x4204L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nowTitle
                    viewModelGetNowTitle = viewModel.getNowTitle();
                }
            }
        }

        if ((dirtyFlags & 0x6004L) != 0) {
            // View writes below reuse the read masks, so a view is touched only when one of its
            // sources changed.
            com.cylatra.tv.ui.utils.BindingAdapters.setImageUrl(this.ivChannelLogo, viewModelGetLogo);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            this.mboundView1.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4009L) != 0) {
            // setMax runs before setProgress within a pass, because ProgressBar clamps progress to
            // the current max. For example, with an old max of 100, a new duration of 3600 and a
            // live position of 1800, the reverse order would clamp the progress to 100.
            this.progressBar.setMax(durationSeconds);
        }
        if ((dirtyFlags & 0x4011L) != 0) {
            this.progressBar.setProgress(livePositionSeconds);
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            // The secondary track carries the resume position, independently of the live position
            // on the primary track.
            this.progressBar.setSecondaryProgress(resumePositionSeconds);
        }
        if ((dirtyFlags & 0x4104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentTime, nowTime);
            com.cylatra.tv.ui.utils.BindingAdapters.setVisible(this.tvCurrentTime, nowTimeVisible);
        }
        if ((dirtyFlags & 0x4404L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentTimeLeft, timeRemainingText);
            com.cylatra.tv.ui.utils.BindingAdapters.setVisible(this.tvCurrentTimeLeft, timeRemainingVisible);
        }
        if ((dirtyFlags & 0x4204L) != 0) {
            // Titles only get text; their visibility is never changed here, unlike the time
            // fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentTitle, viewModelGetNowTitle);
        }
        if ((dirtyFlags & 0x4804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNextTime, nextTime);
            com.cylatra.tv.ui.utils.BindingAdapters.setVisible(this.tvNextTime, nextTimeVisible);
        }
        if ((dirtyFlags & 0x5004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNextTitle, viewModelNextTitle);
        }
        if ((dirtyFlags & 0x4044L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreviousTime, previousTime);
            com.cylatra.tv.ui.utils.BindingAdapters.setVisible(this.tvPreviousTime, previousTimeVisible);
        }
        if ((dirtyFlags & 0x4084L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreviousTitle, viewModelGetPreviousTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target fragment, replaced on each setValue call.
         */
        private com.cylatra.tv.ui.player.feed.FeedFragment value;
        public OnClickListenerImpl setValue(com.cylatra.tv.ui.player.feed.FeedFragment value) {
            this.value = value;
            // Returning null for a null target lets the result go straight to setOnClickListener
            // to remove click handling.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The target is non-null whenever this listener is installed, because executeBindings
            // calls setValue only inside its host != null check.
            this.value.onPlaybackViewClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): host
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): item.durationSeconds
        flag 4 (0x10L): item.livePositionSeconds
        flag 5 (0x20L): item.resumePositionSeconds
        flag 6 (0x40L): viewModel.previousTime
        flag 7 (0x80L): viewModel.previousTitle
        flag 8 (0x100L): viewModel.nowTime
        flag 9 (0x200L): viewModel.nowTitle
        flag 10 (0x400L): viewModel.timeRemaining
        flag 11 (0x800L): viewModel.nextTime
        flag 12 (0x1000L): viewModel.nextTitle
        flag 13 (0x2000L): viewModel.logo
        flag 14 (0x4000L): null
    flag mapping end*/
}
