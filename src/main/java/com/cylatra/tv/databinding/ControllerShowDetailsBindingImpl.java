/*
 * Binds a show-details screen to two observed objects: a BaseDetailsController host that supplies
 * click and focus listeners, and a BaseDetailsViewModel that supplies text, images, flags,
 * progress values and two lists. Setters and property-change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, calls only
 * the getters whose bits are set, and pushes the values into the views through binding adapters.
 * Bit 0x800000, set by invalidateAll, is part of every view-writing mask, so the first pass after
 * construction writes every view. The two list bindings get their row layout from
 * _internalCallbackGetItemLayout through selector callbacks 1 and 2.
 */
package com.cylatra.tv.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;

import com.cylatra.tv.R;
import com.cylatra.tv.generated.callback.ItemLayoutSelector;
import com.cylatra.tv.ui.RowTitlePositionHelper;
import com.cylatra.tv.ui.common.BaseShowViewModel;
import com.cylatra.tv.ui.common.ControlButtonViewModel;
import com.cylatra.tv.ui.details.BaseDetailsController;
import com.cylatra.tv.ui.details.BaseDetailsViewModel;
import com.cylatra.tv.ui.utils.BindingAdapters;
import com.cylatra.tv.ui.views.CustomHorizontalGridView;

import java.util.List;

import net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters;
import net.zenvevik.autobind.adapters.ViewGroupDataBindingAdapters;

/**
 * Implements ItemLayoutSelector.Listener so that the selectors created in the constructor can call
 * back into _internalCallbackGetItemLayout for row layouts.
 */
public class ControllerShowDetailsBindingImpl extends ControllerShowDetailsBinding implements ItemLayoutSelector.Listener {

    /**
     * This layout maps no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array built by mapBindings. banners goes to slot 23
     * and related_title_container to slot 24, and the constructor passes both slots to the
     * superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banners, 23);
        sViewsWithIds.put(R.id.related_title_container, 24);
    }
    // views
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressRelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * Row layout selectors. mCallback15 is created with id 1 and drives the control buttons.
     * mCallback16 is created with id 2 and drives the related shows list.
     */
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback15;
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback16;
    /**
     * Listener wrappers are created lazily on the first bind with a non-null host and reused on
     * later binds. On each later bind, setValue only changes the host they forward to.
     */
    private OnClickListenerImpl mHostOnDescriptionClickedAndroidViewViewOnClickListener;
    private OnItemClickedListenerImpl mHostOnShowClickedNetMreadyAutobindAdaptersOnItemClickedListener;
    private OnItemClickedListenerImpl1 mHostOnButtonClickedNetMreadyAutobindAdaptersOnItemClickedListener;
    /**
     * Holds one bit per source of change: 0x1 for host, 0x2 for view model, 0x4 through 0x400000
     * for single view-model properties, and 0x800000 for a full rebind. Starting at -1 marks
     * everything dirty until the constructor's invalidateAll narrows the value to 0x800000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings scans the inflated root into a 25-slot array, which the private constructor then
     * casts into typed view fields.
     */
    public ControllerShowDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ControllerShowDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots. It matches registration ids 0 (host) and 1 (view
        // model), used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[23]
            , (com.cylatra.tv.ui.views.FocusedChildIndexLinearLayout) bindings[17]
            , (com.cylatra.tv.ui.views.ScalingGlowLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (com.cylatra.tv.ui.views.CustomHorizontalGridView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // Each view is taken from a fixed slot and its tag is cleared. If a view moves in the
        // layout, the slot index used here must move with it.
        this.mboundView1 = (net.zenvevik.progresslayouts.ProgressRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.containerButtons.setTag(null);
        this.description.setTag(null);
        this.descriptionTitle.setTag(null);
        this.logo.setTag(null);
        this.progress.setTag(null);
        this.recyclerView.setTag(null);
        this.relatedTitle.setTag(null);
        this.scrollView.setTag(null);
        this.seasonEpisode.setTag(null);
        this.subtitle.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback15 = new ItemLayoutSelector(this, 1);
        mCallback16 = new ItemLayoutSelector(this, 2);
        // Called last, so every field a binding pass can touch is already assigned when the rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags instead of ORing into them. 0x800000 alone is enough because it
        // sits in every view-writing mask, so every getter and view is refreshed.
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen.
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
        // 58 routes to setHost and 69 routes to setViewModel. Any other id returns false, telling
        // the caller that the variable was not applied.
        if (58 == variableId) {
            setHost((com.cylatra.tv.ui.details.BaseDetailsController) variable);
        }
        else if (69 == variableId) {
            setViewModel((com.cylatra.tv.ui.details.BaseDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.cylatra.tv.ui.details.BaseDetailsController Host) {
        // Moves the observer in slot 0 from the old host to the new one before storing it. After
        // this, property changes on the old host no longer mark this binding dirty.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the host variable changed, then asks for a
        // rebind with bit 0x1 set.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cylatra.tv.ui.details.BaseDetailsViewModel ViewModel) {
        // Moves the slot 1 observer to the new view model. Setting bit 0x2 re-reads every
        // view-model getter, because every view-model mask contains 0x2.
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
        // localFieldId is the registration slot: 0 is the host and 1 is the view model. Any other
        // slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.cylatra.tv.ui.details.BaseDetailsController) object, fieldId);
            case 1 :
                return onChangeViewModel((com.cylatra.tv.ui.details.BaseDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.cylatra.tv.ui.details.BaseDetailsController Host, int fieldId) {
        // The host only reacts to fieldId 0, the whole-object change. Its individual property
        // changes do not trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylatra.tv.ui.details.BaseDetailsViewModel ViewModel, int fieldId) {
        // Each property id sets its own bit, and executeBindings combines that bit with 0x2 and
        // 0x800000 in its masks. Example: id 31 (planned) sets 0x4000. In the next pass only
        // 0x804002 and 0xffffff match, so only getPlanned is called and only the visibility of
        // mboundView10 is written.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 18) {
            // loading
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 82) {
            // imageUrl
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 22) {
            // teleRecommendation
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // displayProgress
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 13) {
            // channelLogo
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 75) {
            // durationSeconds
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 40) {
            // livePositionSeconds
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 51) {
            // resumePositionSeconds
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 73) {
            // genreBackground
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 15) {
            // genreName
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 6) {
            // year
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 87) {
            // supportsOriginalAudio
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 31) {
            // planned
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 17) {
            // completed
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 79) {
            // title
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 9) {
            // seasonAndEpisode
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 23) {
            // subtitle
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 100) {
            // time
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 89) {
            // controlButtons
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 78) {
            // description
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 56) {
            // shows
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        // Unknown property ids return false and schedule no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives during the rest of
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works on local copies of both variables, so a setter running mid-pass cannot change them
        // between reads.
        BaseDetailsController host = mHost;
        BaseDetailsViewModel viewModel = mViewModel;
        // These defaults stay in place when host or viewModel is null, so the views are then
        // written with false, 0 or null.
        CustomHorizontalGridView.ChildFocusChangedListener hostChildFocusChangedListener = null;
        OnClickListenerImpl hostOnDescriptionClickedAndroidViewViewOnClickListener = null;
        OnChildViewHolderSelectedListener childViewHolderSelectedListener = null;
        OnItemClickedListenerImpl1 hostOnButtonClickedNetMreadyAutobindAdaptersOnItemClickedListener = null;
        OnItemClickedListenerImpl hostOnShowClickedNetMreadyAutobindAdaptersOnItemClickedListener = null;
        boolean viewModelPlanned = false;
        boolean viewModelShowsNotEmpty = false;
        boolean viewModelYearNotNull = false;
        boolean viewModelGenreNameNotNull = false;
        boolean viewModelDescriptionNotNull = false;
        boolean viewModelTeleRecommendation = false;
        boolean viewModelSeasonAndEpisodeNotNull = false;
        boolean viewModelSupportsOriginalAudio = false;
        boolean viewModelCompleted = false;
        boolean viewModelDisplayProgressNot = false;
        int viewModelLivePositionSeconds = 0;
        java.lang.String viewModelGenreName = null;
        float logoPaddingBottom = 0.0F;
        java.lang.String viewModelChannelLogo = null;
        List<BaseShowViewModel> viewModelShows = null;
        java.lang.String viewModelYear = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDescription = null;
        int viewModelDurationSeconds = 0;
        boolean viewModelLoading = false;
        Drawable viewModelGenreBackground = null;
        List<ControlButtonViewModel> viewModelControlButtons = null;
        Spannable viewModelTime = null;
        int viewModelResumePositionSeconds = 0;
        java.lang.String viewModelSeasonAndEpisode = null;
        java.lang.String viewModelImageUrl = null;
        boolean viewModelSubtitleNotEmpty = false;
        java.lang.String viewModelSubtitle = null;

        // 0xd00003 is the union of the three host-dependent masks below (0x800001, 0xc00003 and
        // 0x900003). The whole host block is therefore skipped when only view-model properties
        // changed.
        if ((dirtyFlags & 0xd00003L) != 0) {

            // Focus and description listeners depend only on the host, so they are rebuilt only on
            // a host change or a full rebind.
            if ((dirtyFlags & 0x800001L) != 0) {
                    RowTitlePositionHelper hostRowTitlePositionHelper = null;
                    if (host != null) {
                        hostRowTitlePositionHelper = host.getRowTitlePositionHelper();
                        hostChildFocusChangedListener = host.getChildFocusChangedListener();
                        if (mHostOnDescriptionClickedAndroidViewViewOnClickListener == null) {
                            mHostOnDescriptionClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        hostOnDescriptionClickedAndroidViewViewOnClickListener = mHostOnDescriptionClickedAndroidViewViewOnClickListener.setValue(host);
                    }
                    // A host without a row title helper leaves the selected-child listener null.
                    if (hostRowTitlePositionHelper != null) {
                        childViewHolderSelectedListener = hostRowTitlePositionHelper.getChildViewHolderSelectedListener();
                    }
            }
            // The shows listener is also rebuilt on 0x2 and 0x400000, because setupRecyclerBinding
            // receives the list and the listener in the same call.
            if ((dirtyFlags & 0xc00003L) != 0 && host != null) {
                    if (mHostOnShowClickedNetMreadyAutobindAdaptersOnItemClickedListener == null) {
                        mHostOnShowClickedNetMreadyAutobindAdaptersOnItemClickedListener = new OnItemClickedListenerImpl();
                    }
                    hostOnShowClickedNetMreadyAutobindAdaptersOnItemClickedListener = mHostOnShowClickedNetMreadyAutobindAdaptersOnItemClickedListener.setValue(host);
            }
            // Same pattern for the control buttons: the container binding needs the current
            // listener whenever the list, the view model or the host changes.
            if ((dirtyFlags & 0x900003L) != 0 && host != null) {
                    if (mHostOnButtonClickedNetMreadyAutobindAdaptersOnItemClickedListener == null) {
                        mHostOnButtonClickedNetMreadyAutobindAdaptersOnItemClickedListener = new OnItemClickedListenerImpl1();
                    }
                    hostOnButtonClickedNetMreadyAutobindAdaptersOnItemClickedListener = mHostOnButtonClickedNetMreadyAutobindAdaptersOnItemClickedListener.setValue(host);
            }
        }

        // 0xffffff covers every single-property bit, so this block runs for any change below the
        // branch bits.
        if ((dirtyFlags & 0xffffffL) != 0) {

            if ((dirtyFlags & 0x804002L) != 0 && viewModel != null) {
                    viewModelPlanned = viewModel.getPlanned();
            }
            if ((dirtyFlags & 0x800042L) != 0 && viewModel != null) {
                    viewModelChannelLogo = viewModel.getChannelLogo();
            }
            // The shows list is read under 0xc00003, which includes the host bit, because the
            // recycler binding needs the list whenever its listener changes. Visibility is
            // computed only under the narrower 0xc00002.
            if ((dirtyFlags & 0xc00003L) != 0) {
                    if (viewModel != null) {
                        viewModelShows = viewModel.getShows();
                    }
                    if ((dirtyFlags & 0xc00002L) != 0) {
                        // A null list counts as size 0. Null or an empty list gives false, and a
                        // list with one show gives true.
                        viewModelShowsNotEmpty = ((viewModelShows != null) ? viewModelShows.size() : 0) > 0;
                    }
            }
            if ((dirtyFlags & 0x801002L) != 0) {
                    if (viewModel != null) {
                        viewModelYear = viewModel.getYear();
                    }
                    viewModelYearNotNull = viewModelYear != null;
            }
            if ((dirtyFlags & 0x800022L) != 0) {
                    // Without a view model, displayProgress is false. That selects the small logo
                    // margin and passes true to setInvisible for the progress bar.
                    boolean viewModelDisplayProgress = (viewModel != null) ? viewModel.getDisplayProgress() : false;
                if ((dirtyFlags & 0x800022L) != 0) {
                    if (viewModelDisplayProgress) {
                            // Bits 0x2000000 and 0x1000000 lie above the 0xffffff range. They
                            // record in the local copy which displayProgress branch this pass
                            // took.
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read ViewModel.displayProgress ? @dimen/show_details_logo_margin_bottom : @dimen/show_details_logo_margin_bottom_small
                    logoPaddingBottom = viewModelDisplayProgress ? logo.getResources().getDimension(R.dimen.show_details_logo_margin_bottom) : logo.getResources().getDimension(R.dimen.show_details_logo_margin_bottom_small);

                    // read !ViewModel.displayProgress
                    viewModelDisplayProgressNot = !viewModelDisplayProgress;
            }
            // The three progress getters each have their own bit (0x80, 0x100, 0x200), so one
            // changing position does not re-read the others.
            if ((dirtyFlags & 0x800102L) != 0 && viewModel != null) {
                    viewModelLivePositionSeconds = viewModel.getLivePositionSeconds();
            }
            if ((dirtyFlags & 0x800802L) != 0) {
                    if (viewModel != null) {
                        viewModelGenreName = viewModel.getGenreName();
                    }
                    viewModelGenreNameNotNull = viewModelGenreName != null;
            }
            if ((dirtyFlags & 0x810002L) != 0 && viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
            }
            // The description text, its visibility and the visibility of its title all hang on the
            // single mask 0xa00002.
            if ((dirtyFlags & 0xa00002L) != 0) {
                    if (viewModel != null) {
                        viewModelDescription = viewModel.getDescription();
                    }
                    viewModelDescriptionNotNull = viewModelDescription != null;
            }
            if ((dirtyFlags & 0x800082L) != 0 && viewModel != null) {
                    viewModelDurationSeconds = viewModel.getDurationSeconds();
            }
            // Loading has bit 0x4 and drives only the setLoading call on mboundView1.
            if ((dirtyFlags & 0x800006L) != 0 && viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
            }
            if ((dirtyFlags & 0x800402L) != 0 && viewModel != null) {
                    viewModelGenreBackground = viewModel.getGenreBackground();
            }
            if ((dirtyFlags & 0x800012L) != 0 && viewModel != null) {
                    viewModelTeleRecommendation = viewModel.getTeleRecommendation();
            }
            if ((dirtyFlags & 0x900003L) != 0 && viewModel != null) {
                    viewModelControlButtons = viewModel.getControlButtons();
            }
            if ((dirtyFlags & 0x880002L) != 0 && viewModel != null) {
                    viewModelTime = viewModel.getTime();
            }
            if ((dirtyFlags & 0x800202L) != 0 && viewModel != null) {
                    viewModelResumePositionSeconds = viewModel.getResumePositionSeconds();
            }
            // The mask includes both 0x20000 (seasonAndEpisode) and 0x40000 (subtitle), because
            // the container's visibility depends on both values.
            if ((dirtyFlags & 0x860002L) != 0) {
                    if (viewModel != null) {
                        viewModelSeasonAndEpisode = viewModel.getSeasonAndEpisode();
                    }
                    viewModelSeasonAndEpisodeNotNull = viewModelSeasonAndEpisode != null;
                if ((dirtyFlags & 0x860002L) != 0) {
                    if (viewModelSeasonAndEpisodeNotNull) {
                            // 0x8000000 marks a non-null season/episode and 0x4000000 a null one.
                            // Only the null case is tested below, to make sure the subtitle has
                            // been read.
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            // The image URL is read under 0x8 or a view-model change. The thumbnail call below
            // also passes the corner radius dimension.
            if ((dirtyFlags & 0x80000aL) != 0 && viewModel != null) {
                    viewModelImageUrl = viewModel.getImageUrl();
            }
            if ((dirtyFlags & 0x802002L) != 0 && viewModel != null) {
                    viewModelSupportsOriginalAudio = viewModel.getSupportsOriginalAudio();
            }
            if ((dirtyFlags & 0x840002L) != 0) {
                    if (viewModel != null) {
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    // A null or zero-length subtitle gives false.
                    viewModelSubtitleNotEmpty = !TextUtils.isEmpty(viewModelSubtitle);
            }
            if ((dirtyFlags & 0x808002L) != 0 && viewModel != null) {
                    viewModelCompleted = viewModel.getCompleted();
            }
        }
        // the subtitle only matters when there is no season/episode text
        if ((dirtyFlags & 0x4000000L) != 0) {
                    // This runs even when 0x840002 did not match. Example: a seasonAndEpisode
                    // change (0x20000) that finds null. The subtitle is then still needed for the
                    // container visibility computed next.
                    if (viewModel != null) {
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    viewModelSubtitleNotEmpty = !TextUtils.isEmpty(viewModelSubtitle);
        }
        // Example: null season/episode with an empty subtitle gives false, while season text gives
        // true whatever the subtitle is. Outside 0x860002 the value stays false and is never
        // written.
        boolean seasonEpisodeContainerVisible = ((dirtyFlags & 0x860002L) != 0) ? (viewModelSeasonAndEpisodeNotNull ? true : viewModelSubtitleNotEmpty) : false;

        // batch finished
        if ((dirtyFlags & 0x900003L) != 0) {
                // Control buttons go into containerButtons using the row layout from callback 1,
                // and clicks go to the host's onButtonClicked.
                ViewGroupDataBindingAdapters.setupViewGroupBinding(this.containerButtons, viewModelControlButtons, mCallback15, hostOnButtonClickedNetMreadyAutobindAdaptersOnItemClickedListener, null);
        }
        if ((dirtyFlags & 0x800001L) != 0) {
                // With a null host these calls receive null listeners, which replace any listeners
                // set by an earlier bind.
                this.description.setOnClickListener(hostOnDescriptionClickedAndroidViewViewOnClickListener);
                BindingAdapters.childFocusChangedListener(this.recyclerView, hostChildFocusChangedListener);
                BindingAdapters.childViewHolderSelectedListener(this.recyclerView, childViewHolderSelectedListener);
        }
        if ((dirtyFlags & 0xa00002L) != 0) {
                // The description view and its title share the same non-null check, while the
                // description text itself is written to mboundView20.
                BindingAdapters.setVisible(this.description, viewModelDescriptionNotNull);
                BindingAdapters.setVisible(this.descriptionTitle, viewModelDescriptionNotNull);
                TextViewBindingAdapter.setText(this.mboundView20, viewModelDescription);
        }
        if ((dirtyFlags & 0x800022L) != 0) {
                // The logo's bottom padding and the progress bar's invisibility are both derived
                // from displayProgress in the same pass.
                ViewBindingAdapter.setPaddingBottom(this.logo, logoPaddingBottom);
                BindingAdapters.setInvisible(this.progress, viewModelDisplayProgressNot);
        }
        if ((dirtyFlags & 0x800042L) != 0) {
                // The channel logo is passed along with a fixed 0.9F argument.
                BindingAdapters.setChannelLogo(this.logo, viewModelChannelLogo, 0.9F);
        }
        if ((dirtyFlags & 0x800006L) != 0) {
                // Only the loading flag drives mboundView1.
                this.mboundView1.setLoading(viewModelLoading);
        }
        if ((dirtyFlags & 0x804002L) != 0) {
                BindingAdapters.setVisible(this.mboundView10, viewModelPlanned);
        }
        if ((dirtyFlags & 0x808002L) != 0) {
                BindingAdapters.setVisible(this.mboundView11, viewModelCompleted);
        }
        if ((dirtyFlags & 0x860002L) != 0) {
                // The container for season/episode and subtitle is written under the union of both
                // of their bits.
                BindingAdapters.setVisible(this.mboundView13, seasonEpisodeContainerVisible);
        }
        if ((dirtyFlags & 0x880002L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView16, viewModelTime);
        }
        if ((dirtyFlags & 0x800000L) != 0) {
                // The bg_shadow drawable depends on neither variable, so it is set only on a full
                // rebind.
                BindingAdapters.setImageResource(this.mboundView3, getDrawableFromResource(this.mboundView3, R.drawable.bg_shadow), this.mboundView3.getResources().getDimension(R.dimen.corner_radius));
        }
        if ((dirtyFlags & 0x800012L) != 0) {
                BindingAdapters.setVisible(this.mboundView4, viewModelTeleRecommendation);
        }
        if ((dirtyFlags & 0x800402L) != 0) {
                // The background of mboundView7 has its own bit (0x400), separate from its text
                // and visibility, so a background change leaves the genre text untouched.
                ViewBindingAdapter.setBackground(this.mboundView7, viewModelGenreBackground);
        }
        if ((dirtyFlags & 0x800802L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView7, viewModelGenreName);
                BindingAdapters.setVisible(this.mboundView7, viewModelGenreNameNotNull);
        }
        if ((dirtyFlags & 0x801002L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView8, viewModelYear);
                BindingAdapters.setVisible(this.mboundView8, viewModelYearNotNull);
        }
        if ((dirtyFlags & 0x802002L) != 0) {
                BindingAdapters.setVisible(this.mboundView9, viewModelSupportsOriginalAudio);
        }
        if ((dirtyFlags & 0x800082L) != 0) {
                // Max is set before progress and secondary progress because ProgressBar clamps
                // both to the current max. Example: if duration goes from 100 to 3600 and live
                // becomes 1200 in one pass, this order keeps 1200 instead of 100.
                this.progress.setMax(viewModelDurationSeconds);
        }
        if ((dirtyFlags & 0x800102L) != 0) {
                this.progress.setProgress(viewModelLivePositionSeconds);
        }
        if ((dirtyFlags & 0x800202L) != 0) {
                this.progress.setSecondaryProgress(viewModelResumePositionSeconds);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {
                // The related list and its title show and hide together, based on whether the
                // shows list has items.
                BindingAdapters.setVisible(this.recyclerView, viewModelShowsNotEmpty);
                BindingAdapters.setVisible(this.relatedTitle, viewModelShowsNotEmpty);
        }
        if ((dirtyFlags & 0xc00003L) != 0) {
                // The related shows use the row layout from callback 2, and clicks go to the
                // host's onShowClicked. The remaining arguments are fixed.
                RecyclerDataBindingAdapters.setupRecyclerBinding(this.recyclerView, viewModelShows, mCallback16, hostOnShowClickedNetMreadyAutobindAdaptersOnItemClickedListener, null, null, 0, null, 0, false);
        }
        if ((dirtyFlags & 0x820002L) != 0) {
                // The season/episode text uses the narrower mask 0x820002, so a subtitle-only
                // change does not rewrite it.
                TextViewBindingAdapter.setText(this.seasonEpisode, viewModelSeasonAndEpisode);
                BindingAdapters.setVisible(this.seasonEpisode, viewModelSeasonAndEpisodeNotNull);
        }
        if ((dirtyFlags & 0x840002L) != 0) {
                TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitle);
                BindingAdapters.setVisible(this.subtitle, viewModelSubtitleNotEmpty);
        }
        if ((dirtyFlags & 0x80000aL) != 0) {
                BindingAdapters.setImageUrl(this.thumbnail, viewModelImageUrl, this.thumbnail.getResources().getDimension(R.dimen.corner_radius));
        }
        if ((dirtyFlags & 0x810002L) != 0) {
                TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    @Override
    public final int _internalCallbackGetItemLayout(int callbackId, Object listDataObject) {
        Integer value = null;
        switch(callbackId) {
            case 1: {
                value = R.layout.item_control_button;
                break;
            }
            case 2: {
                value = R.layout.item_show;
                break;
            }
        }
        boolean hasValue = value != null;
        // An unmatched id leaves value null, which becomes layout id 0.
        int layoutId = hasValue ? value : 0;
        return layoutId;
    }
    /**
     * Forwards a description click to the stored host. setValue returns null for a null host, so
     * the view then gets no listener instead of one that forwards to null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cylatra.tv.ui.details.BaseDetailsController value;
        public OnClickListenerImpl setValue(com.cylatra.tv.ui.details.BaseDetailsController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onDescriptionClicked(view); 
        }
    }

    /**
     * Forwards a click on a related show, with its view, item and position, to the host's
     * onShowClicked. It returns null from setValue when the host is null.
     */
    public static class OnItemClickedListenerImpl implements net.zenvevik.autobind.adapters.OnItemClickedListener{
        private com.cylatra.tv.ui.details.BaseDetailsController value;
        public OnItemClickedListenerImpl setValue(com.cylatra.tv.ui.details.BaseDetailsController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemClicked(android.view.View view, java.lang.Object item, int position) {
            this.value.onShowClicked(view, item, position);
        }
    }

    /**
     * Forwards a control button click, with its view, item and position, to the host's
     * onButtonClicked. It follows the same null rule in setValue.
     */
    public static class OnItemClickedListenerImpl1 implements net.zenvevik.autobind.adapters.OnItemClickedListener{
        private com.cylatra.tv.ui.details.BaseDetailsController value;
        public OnItemClickedListenerImpl1 setValue(com.cylatra.tv.ui.details.BaseDetailsController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemClicked(android.view.View view, java.lang.Object item, int position) {
            this.value.onButtonClicked(view, item, position); 
        }
    }
}
