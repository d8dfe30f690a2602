/*
 * Connects the guide screen's views to a GuideController host and a GuideViewModel through a bit
 * mask of dirty flags. Setters and change callbacks from observed objects only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears that mask under the
 * lock, reads just the values whose bits are set, and writes them to views. Host changes refresh
 * six click listeners and header visibility. View-model changes refresh texts, two loading
 * overlays and the nested item_show binding, which is invalidated, checked and executed together
 * with this one. Bit 0x800 marks a full refresh and is included in every mask that guards a view
 * write.
 */
package com.cylatra.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylatra.tv.R;

/**
 * Holds the root, overlay and text views that the base type does not expose, plus one reusable
 * listener wrapper per host click method.
 */
public class ControllerGuideBindingImpl extends ControllerGuideBinding  {

    /**
     * Describes the single included item_show layout: it sits under view 0, and its binding lands
     * in slot 14 of the 16-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"item_show"},
            new int[] {14},
            new int[] {R.layout.item_show});
        // Maps the guide view's id to slot 15, so mapBindings finds that view by its id; the other
        // slots are filled from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide, 15);
    }
    // views
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressRelativeLayout mboundView0;
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressFrameLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Each wrapper is created on first use in executeBindings and then reused, with setValue
     * pointing it at the current host.
     */
    private OnClickListenerImpl mHostOnPreviousDayClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHostOnNowClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHostOnFirstTimeShortcutClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHostOnSecondTimeShortcutClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHostOnDayPickerClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mHostOnNextDayClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and fills a 16-entry array with the tagged views, the id-mapped
     * guide view and the included binding; the private constructor then unpacks that array.
     */
    public ControllerGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ControllerGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local slots, matching the ids 0 to 3 handled in
        // onFieldChange: host, selected show, view model and the included show binding.
        super(bindingComponent, root, 4
            , (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[7]
            , (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[9]
            , (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[10]
            , (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[6]
            , (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[11]
            , (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.cylatra.tv.ui.guide.GuideView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (com.cylatra.tv.databinding.ItemShowBinding) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once the views are captured, since they were only needed for
        // mapBindings to locate the views.
        this.btnDayPicker.setTag(null);
        this.btnNextDay.setTag(null);
        this.btnNow.setTag(null);
        this.btnPreviousDay.setTag(null);
        this.btnTimePreset1.setTag(null);
        this.btnTimePreset2.setTag(null);
        this.currentTime.setTag(null);
        this.mboundView0 = (net.zenvevik.progresslayouts.ProgressRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (net.zenvevik.progresslayouts.ProgressFrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.seasonEpisode.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind; without it no values reach the views until a variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 alone enables every view write in
                // executeBindings, because each guarding mask contains it.
                mDirtyFlags = 0x800L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        show.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding's mask or the nested show binding still has bits
        // set.
        if (show.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by id: 58 goes to setHost and 69 to setViewModel. Any other id returns
     * false so the caller knows the value was not applied, and a value of the wrong type fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setHost((com.cylatra.tv.ui.guide.GuideController) variable);
        }
        else if (69 == variableId) {
            setViewModel((com.cylatra.tv.ui.guide.GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.cylatra.tv.ui.guide.GuideController Host) {
        // Registers slot 0 as an observer of the new host, so its property changes arrive through
        // onFieldChange; a new host replaces the old registration.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            // Bit 0x1 drives the listeners and, through masks 0x811 and 0x855, the header
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        // requestRebind defers executeBindings, so several setter calls in a row collapse into one
        // pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cylatra.tv.ui.guide.GuideViewModel ViewModel) {
        // Slot 2 observes the view model. Its bit 0x4 is in every view-model mask, so a new view
        // model refreshes all its texts, both overlays and the selected show.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    /**
     * Also forwards the owner to the nested show binding, which has its own observers.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.show.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots match the updateRegistration calls: 0 is the host, 1 the selected show, 2 the view
     * model and 3 the included show binding. Returning true tells the base class that a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.cylatra.tv.ui.guide.GuideController) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedShow((com.cylatra.tv.ui.guide.GuideShowViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.cylatra.tv.ui.guide.GuideViewModel) object, fieldId);
            case 3 :
                return onChangeShow((com.cylatra.tv.databinding.ItemShowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole host changed and 44 means only displayHeader changed; any other
     * property is ignored and triggers no rebind.
     */
    private boolean onChangeHost(com.cylatra.tv.ui.guide.GuideController Host, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            // host.displayHeader
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the selected show is watched, and it sets the same bit 0x2 as
     * the view model's selectedShow property.
     */
    private boolean onChangeViewModelSelectedShow(com.cylatra.tv.ui.guide.GuideShowViewModel ViewModelSelectedShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each view-model property gets its own bit: loading 0x20, selectedShow 0x2, seasonAndEpisode
     * 0x40, time 0x80, liveTime 0x100, selectedDay 0x200 and working 0x400. Id 0 sets 0x4, which
     * every view-model mask includes.
     */
    private boolean onChangeViewModel(com.cylatra.tv.ui.guide.GuideViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 18) {
            // viewModel.loading
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 36) {
            // viewModel.selectedShow
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 9) {
            // viewModel.seasonAndEpisode
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 100) {
            // viewModel.time
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 38) {
            // viewModel.liveTime
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 14) {
            // viewModel.selectedDay
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 84) {
            // viewModel.working
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears in no mask tested in executeBindings, so it only causes a pass; the nested
     * views are updated by executeBindingsOn(show).
     */
    private boolean onChangeShow(com.cylatra.tv.databinding.ItemShowBinding Show, int fieldId) {
        if (fieldId == 0) {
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
        // Takes and clears the mask under the lock, so changes arriving during this pass set fresh
        // bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spannable viewModelTime = null;
        boolean viewModelLoading = false;
        java.lang.String viewModelSeasonAndEpisode = null;
        java.lang.String viewModelLiveTime = null;
        boolean viewModelWorking = false;
        // Reads both variables once into locals, so a setter running during this pass only affects
        // the next pass.
        com.cylatra.tv.ui.guide.GuideController host = mHost;
        com.cylatra.tv.ui.guide.GuideViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedShowShowSubtitle = null;
        OnClickListenerImpl hostOnPreviousDayClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 hostOnNowClickedAndroidViewViewOnClickListener = null;
        boolean valueOfTemporaryHostDisplayHeaderBoolean0 = false;
        boolean HostDisplayHeaderBoolean = false;
        java.lang.String viewModelSeasonAndEpisode1 = null;
        boolean viewModelSeasonAndEpisodeJavaLangObjectNull = false;
        OnClickListenerImpl5 hostOnNextDayClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSelectedDay = null;
        OnClickListenerImpl2 hostOnFirstTimeShortcutClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSelectedShowShowTitle = null;
        com.cylatra.tv.ui.guide.GuideShowViewModel viewModelSelectedShow = null;
        OnClickListenerImpl4 hostOnDayPickerClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 hostOnSecondTimeShortcutClickedAndroidViewViewOnClickListener = null;

        // 0x855 is the union of all host-dependent masks: host, displayHeader, view model,
        // seasonAndEpisode and full refresh. The view-model bits are included because the
        // seasonEpisode visibility combines both objects.
        if ((dirtyFlags & 0x855L) != 0) {


            // Listeners are rebuilt only when the host itself changed (0x1) or on a full refresh.
            // With a null host they stay null, so the buttons are given no listener.
            if ((dirtyFlags & 0x801L) != 0) {

                    if (host != null) {
                        // read host::onPreviousDayClicked
                        hostOnPreviousDayClickedAndroidViewViewOnClickListener = (((mHostOnPreviousDayClickedAndroidViewViewOnClickListener == null) ? (mHostOnPreviousDayClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHostOnPreviousDayClickedAndroidViewViewOnClickListener).setValue(host));
                        // read host::onNowClicked
                        hostOnNowClickedAndroidViewViewOnClickListener = (((mHostOnNowClickedAndroidViewViewOnClickListener == null) ? (mHostOnNowClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHostOnNowClickedAndroidViewViewOnClickListener).setValue(host));
                        // read host::onFirstTimeShortcutClicked
                        hostOnFirstTimeShortcutClickedAndroidViewViewOnClickListener = (((mHostOnFirstTimeShortcutClickedAndroidViewViewOnClickListener == null) ? (mHostOnFirstTimeShortcutClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHostOnFirstTimeShortcutClickedAndroidViewViewOnClickListener).setValue(host));
                        // read host::onSecondTimeShortcutClicked
                        hostOnSecondTimeShortcutClickedAndroidViewViewOnClickListener = (((mHostOnSecondTimeShortcutClickedAndroidViewViewOnClickListener == null) ? (mHostOnSecondTimeShortcutClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHostOnSecondTimeShortcutClickedAndroidViewViewOnClickListener).setValue(host));
                        // read host::onDayPickerClicked
                        hostOnDayPickerClickedAndroidViewViewOnClickListener = (((mHostOnDayPickerClickedAndroidViewViewOnClickListener == null) ? (mHostOnDayPickerClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mHostOnDayPickerClickedAndroidViewViewOnClickListener).setValue(host));
                        // read host::onNextDayClicked
                        hostOnNextDayClickedAndroidViewViewOnClickListener = (((mHostOnNextDayClickedAndroidViewViewOnClickListener == null) ? (mHostOnNextDayClickedAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mHostOnNextDayClickedAndroidViewViewOnClickListener).setValue(host));
                    }
            }
                // With a null host, displayHeader is treated as false.
                if (host != null) {
                    // read host.displayHeader
                    HostDisplayHeaderBoolean = host.getDisplayHeader();
                }


                // Records the branch taken in extra bits: 0x2000 when displayHeader is true and
                // 0x1000 when it is false. Only 0x2000 is tested later, to decide whether
                // seasonAndEpisode must be read for the visibility check.
                if ((dirtyFlags & 0x855L) != 0) {
                    if(HostDisplayHeaderBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // The inverse goes to show.setInvisible, so the embedded item always receives the
                // opposite of the value given to the header texts.
                if ((dirtyFlags & 0x811L) != 0) {

                        // read !host.displayHeader
                        valueOfTemporaryHostDisplayHeaderBoolean0 = !HostDisplayHeaderBoolean;
                }
        }
            // The selected show depends on the view model (0x4) and its selectedShow property
            // (0x2). Re-registering slot 1 moves the observer to the current selected show, or
            // drops it when that show is null.
            if ((dirtyFlags & 0x806L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selectedShow
                        viewModelSelectedShow = viewModel.getSelectedShow();
                    }
                    updateRegistration(1, viewModelSelectedShow);


                    // Title and subtitle stay null when either the selected show or its show is
                    // null, which clears both texts.
                    if (viewModelSelectedShow != null) {
                        // read viewModel.selectedShow.show
                        com.cylatra.tv.models.Show viewModelSelectedShowShow = viewModelSelectedShow.getShow();


                        if (viewModelSelectedShowShow != null) {
                            // read viewModel.selectedShow.show.subtitle
                            viewModelSelectedShowShowSubtitle = viewModelSelectedShowShow.getSubtitle();
                            // read viewModel.selectedShow.show.title
                            viewModelSelectedShowShowTitle = viewModelSelectedShowShow.getTitle();
                        }
                    }
            }

            // 0xc24 combines working, loading, the view model and a full refresh, which are the
            // inputs of the inner overlay. Loading itself is read below, under 0x824 or the 0x4000
            // bit.
            if ((dirtyFlags & 0xc24L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.working
                        viewModelWorking = viewModel.getWorking();
                    }


                    // 0x8000 marks working as true and 0x4000 as false. Loading is needed only in
                    // the false case. Example: working false and loading true set 0x4000, loading
                    // is read, and the inner overlay gets true.
                    if ((dirtyFlags & 0xc24L) != 0) {
                        if(viewModelWorking) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
            }

            if ((dirtyFlags & 0x884L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
            }

        // Reads seasonAndEpisode for the text; the 0x2000 branch below reads it a second time for
        // the null check.
        if ((dirtyFlags & 0x844L) != 0) {

                if (viewModel != null) {
                    // read viewModel.seasonAndEpisode
                    viewModelSeasonAndEpisode = viewModel.getSeasonAndEpisode();
                }
        }

            if ((dirtyFlags & 0x824L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
            }

        if ((dirtyFlags & 0xa04L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedDay
                    viewModelSelectedDay = viewModel.getSelectedDay();
                }
        }

            if ((dirtyFlags & 0x904L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveTime
                        viewModelLiveTime = viewModel.getLiveTime();
                    }
            }

        // These nested branches are chosen by the bits set earlier in this pass, not by the
        // incoming dirty inputs.
        if ((dirtyFlags & 0x6000L) != 0) {


                // Example: displayHeader true with a non-null seasonAndEpisode sets 0x2000 and
                // yields a true flag, so seasonEpisode is passed true. With displayHeader false
                // this check is skipped and the flag stays false.
                if ((dirtyFlags & 0x2000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.seasonAndEpisode
                            viewModelSeasonAndEpisode1 = viewModel.getSeasonAndEpisode();
                        }


                        // read viewModel.seasonAndEpisode != null
                        viewModelSeasonAndEpisodeJavaLangObjectNull = (viewModelSeasonAndEpisode1) != (null);
                }

            // Reads loading when working is false, even if 0x824 did not fire, because the inner
            // overlay then falls back to loading.
            if ((dirtyFlags & 0x4000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
            }
        }

            // Only a full refresh sets the footer flag on the embedded item; the value is a
            // constant and is not tied to any variable.
            if ((dirtyFlags & 0x800L) != 0) {
                this.show.setHideFooter(true);
            }
            // Gives the selected show to the embedded item binding, and its title and subtitle to
            // this layout's header.
            if ((dirtyFlags & 0x806L) != 0) {
                this.show.setItem(viewModelSelectedShow);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSelectedShowShowSubtitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelSelectedShowShowTitle);
            }
            // Passing null listeners removes earlier ones, so when the host is cleared no button
            // keeps calling the old host.
            if ((dirtyFlags & 0x801L) != 0) {
                this.btnDayPicker.setOnClickListener(hostOnDayPickerClickedAndroidViewViewOnClickListener);
                this.btnNextDay.setOnClickListener(hostOnNextDayClickedAndroidViewViewOnClickListener);
                this.btnNow.setOnClickListener(hostOnNowClickedAndroidViewViewOnClickListener);
                this.btnPreviousDay.setOnClickListener(hostOnPreviousDayClickedAndroidViewViewOnClickListener);
                this.btnTimePreset1.setOnClickListener(hostOnFirstTimeShortcutClickedAndroidViewViewOnClickListener);
                this.btnTimePreset2.setOnClickListener(hostOnSecondTimeShortcutClickedAndroidViewViewOnClickListener);
            }
            if ((dirtyFlags & 0x904L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentTime, viewModelLiveTime);
            }
            // The root overlay follows loading alone; the inner overlay at view 13 follows working
            // or loading.
            if ((dirtyFlags & 0x824L) != 0) {
                this.mboundView0.setLoading(viewModelLoading);
            }
            if ((dirtyFlags & 0xc24L) != 0) {
                // read viewModel.working ? true : viewModel.loading
                this.mboundView13.setLoading(viewModelWorking ? true : viewModelLoading);
            }
            if ((dirtyFlags & 0x884L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTime);
            }
            // The header texts receive displayHeader and the embedded item receives its negation.
            if ((dirtyFlags & 0x811L) != 0) {
                com.cylatra.tv.ui.utils.BindingAdapters.setVisible(this.mboundView4, HostDisplayHeaderBoolean);
                this.show.setInvisible(valueOfTemporaryHostDisplayHeaderBoolean0);
                com.cylatra.tv.ui.utils.BindingAdapters.setVisible(this.subtitle, HostDisplayHeaderBoolean);
                com.cylatra.tv.ui.utils.BindingAdapters.setVisible(this.title, HostDisplayHeaderBoolean);
            }
            if ((dirtyFlags & 0xa04L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelSelectedDay);
            }
            if ((dirtyFlags & 0x844L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonEpisode, viewModelSeasonAndEpisode);
            }
            // seasonEpisode is passed true only when the header is shown and seasonAndEpisode is
            // not null. If the 0x2000 branch did not run, the second operand is false.
            if ((dirtyFlags & 0x855L) != 0) {
                // read host.displayHeader && viewModel.seasonAndEpisode != null
                com.cylatra.tv.ui.utils.BindingAdapters.setVisible(this.seasonEpisode, HostDisplayHeaderBoolean && viewModelSeasonAndEpisodeJavaLangObjectNull);
            }
        // Runs the nested show binding's pending work in this same pass, after the values above
        // have been handed to it.
        executeBindingsOn(show);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The host whose onPreviousDayClicked receives clicks. setValue swaps it in place, so the
         * button keeps the same listener object across host changes.
         */
        private com.cylatra.tv.ui.guide.GuideController value;
        public OnClickListenerImpl setValue(com.cylatra.tv.ui.guide.GuideController value) {
            this.value = value;
            // Returns null for a null host, so the caller installs no listener rather than one
            // that holds null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPreviousDayClicked(arg0); 
        }
    }
    /**
     * Same pattern for onNowClicked. Impl2 to Impl5 differ only in the host method they call: the
     * first time shortcut, the second time shortcut, the day picker and the next day.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cylatra.tv.ui.guide.GuideController value;
        public OnClickListenerImpl1 setValue(com.cylatra.tv.ui.guide.GuideController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNowClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.cylatra.tv.ui.guide.GuideController value;
        public OnClickListenerImpl2 setValue(com.cylatra.tv.ui.guide.GuideController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFirstTimeShortcutClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.cylatra.tv.ui.guide.GuideController value;
        public OnClickListenerImpl3 setValue(com.cylatra.tv.ui.guide.GuideController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSecondTimeShortcutClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.cylatra.tv.ui.guide.GuideController value;
        public OnClickListenerImpl4 setValue(com.cylatra.tv.ui.guide.GuideController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDayPickerClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.cylatra.tv.ui.guide.GuideController value;
        public OnClickListenerImpl5 setValue(com.cylatra.tv.ui.guide.GuideController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextDayClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
