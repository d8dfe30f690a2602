/*
 * Details screen of a TV show, named by the channel and show ids in its args. The view model loads
 * the show once. A button click either plays through the view model and closes the screens, or
 * opens one of the dialogs built in initDialogs. When replay is not allowed, it opens a dialog or
 * the restricted-access screen instead. A related show pushes another ShowDetailsController on the
 * main router. Clicks on a button or a related show clear the other selection fields, while a
 * description click only sets the view id.
 */
package com.cylatra.tv.ui.details

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.cylatra.tv.models.RecordingType
import com.cylatra.tv.ui.DialogDataHelper
import com.cylatra.tv.ui.DialogDataHolder
import com.cylatra.tv.ui.DialogType
import com.cylatra.tv.ui.RestrictedAccessController
import com.cylatra.tv.ui.common.BaseShowViewModel
import com.cylatra.tv.ui.common.ControlButtonViewModel
import com.cylatra.tv.ui.common.TextController
import com.cylatra.tv.ui.utils.push
import com.cylatra.tv.util.safeLet
import net.zenvevik.autobind.adapters.BR

/**
 * Details of a TV show: playback (continue, play, live), recording (record, cancel) and the
 * related shows.
 */
class ShowDetailsController(args: Bundle) : BaseDetailsController<ShowDetailsViewModel>(args) {

    constructor(channelId: String, showId: String) : this(bundleOf(KEY_CHANNEL_ID to channelId, KEY_SHOW_ID to showId))

    /**
     * Starts as SINGLE; this class never changes it.
     */
    var selectedRecordingType = RecordingType.SINGLE
    var lastSelectedViewId: Int? = null
    var lastSelectedButtonIndex: Int? = null
    var lastSelectedShowIndex: Int? = null

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        initDialogs()
        view.viewTreeObserver.addOnGlobalLayoutListener(ShowDetailsAfterMeasuredCreateListener(view, this))
        // The view model outlives the view (e.g. while a related show is open on top), so it loads once.
        if (viewModel.channelId == null) {
            // Both ids are read with !!, so args built without them fail here; the two-id
            // constructor always supplies both.
            viewModel.loadDetails(args.getString(KEY_CHANNEL_ID)!!, args.getString(KEY_SHOW_ID)!!)
        }
    }

    override fun onViewModelPropertyChanged(propertyId: Int) {
        if (propertyId == BR.controlButtons) {
            // After the binding's own rebind (posted once it hears of the change), so the buttons exist at the next layout
            binding.root.post { binding.root.viewTreeObserver.addOnGlobalLayoutListener(ShowDetailsAfterMeasuredPropertyChangedListener(binding.root, this)) }
        }
    }

    override fun onViewModelEvent(what: Int, payload: Any?) {
        // Only the storage event is handled; other view model events are ignored here.
        if (what == ShowDetailsViewModel.EVENT_INSUFFICIENT_RECORDING_STORAGE) {
            displayDialog(DialogType.RECORDING_INSUFFICIENT_STORAGE)
        }
    }

    override fun onButtonClicked(view: View, item: Any?, position: Int) {
        lastSelectedViewId = null
        lastSelectedShowIndex = null
        lastSelectedButtonIndex = position
        val button = item as? ControlButtonViewModel ?: return
        when (button.id) {
            ControlButtonViewModel.ID_CONTINUE -> play(true)
            // A disabled play button for an upcoming show gets the future-play dialog; any other
            // disabled case goes to the replay check.
            ControlButtonViewModel.ID_PLAY -> when {
                button.enabled -> play(false)
                viewModel.showDetails?.isUpcoming == true -> displayDialog(DialogType.UNAVAILABLE_PLAY_FUTURE)
                else -> onReplayUnavailable()
            }
            ControlButtonViewModel.ID_LIVE -> {
                viewModel.playLive()
                closeScreens()
            }
            ControlButtonViewModel.ID_RECORD ->
                if (button.enabled) displayDialog(DialogType.RECORDING_SELECT_TYPE) else onReplayUnavailable()
            ControlButtonViewModel.ID_CANCEL_RECORDING -> displayDialog(DialogType.RECORDING_CANCEL_PLANNED)
        }
    }

    override fun onDescriptionClicked(view: View) {
        lastSelectedViewId = view.id
        viewModel.description?.let { navDelegate?.mainRouter?.push(TextController(it)) }
    }

    override fun onShowClicked(view: View, item: Any?, position: Int) {
        lastSelectedViewId = null
        lastSelectedButtonIndex = null
        // The index is recorded even when item is not a BaseShowViewModel.
        lastSelectedShowIndex = position
        (item as? BaseShowViewModel)?.let { show ->
            safeLet(show.channelId, show.id) { channelId, id ->
                navDelegate?.mainRouter?.push(ShowDetailsController(channelId, id))
            }
        }
    }

    private fun play(resume: Boolean) {
        viewModel.play(resume)
        // closeScreens runs as soon as playback is requested, without waiting for a result.
        closeScreens()
    }

    /**
     * A user without replay rights (guest, non-paying) gets the restricted-access screen; one whose
     * channel lacks replay gets the dialog that leads to the replay setup.
     */
    private fun onReplayUnavailable() {
        if (viewModel.hasReplayAccess) {
            displayDialog(DialogType.UNAVAILABLE_REPLAY)
        } else {
            navDelegate?.mainRouter?.push(RestrictedAccessController())
        }
    }

    private fun initDialogs() {
        // Six dialogs are registered; all but UNAVAILABLE_PLAY_FUTURE get actions built from the
        // helper and this controller.
        dialogDataHolder = DialogDataHolder().apply {
            val helper = DialogDataHelper(activity!!)
            val controller = this@ShowDetailsController
            dialogsData[DialogType.RECORDING_SELECT_TYPE] = helper.getDialogData(DialogType.RECORDING_SELECT_TYPE,
                    ShowDetailsRecordSingleAction(helper, controller), ShowDetailsRecordPeriodicAction(helper, controller))
            dialogsData[DialogType.RECORDING_SELECT_AUDIO] = helper.getDialogData(DialogType.RECORDING_SELECT_AUDIO,
                    ShowDetailsRecordWithoutAudioAction(helper, controller), ShowDetailsRecordWithAudioAction(helper, controller))
            dialogsData[DialogType.RECORDING_CANCEL_PLANNED] = helper.getDialogData(DialogType.RECORDING_CANCEL_PLANNED,
                    ShowDetailsRemoveRecordingAction(helper, controller))
            dialogsData[DialogType.RECORDING_INSUFFICIENT_STORAGE] = helper.getDialogData(DialogType.RECORDING_INSUFFICIENT_STORAGE,
                    ShowDetailsOpenRecordingsAction(helper, controller))
            dialogsData[DialogType.UNAVAILABLE_REPLAY] = helper.getDialogData(DialogType.UNAVAILABLE_REPLAY,
                    ShowDetailsOpenReplaySetupAction(helper, controller))
            dialogsData[DialogType.UNAVAILABLE_PLAY_FUTURE] = helper.getDialogData(DialogType.UNAVAILABLE_PLAY_FUTURE)
        }
    }

    companion object {
        private const val KEY_CHANNEL_ID = "KEY_CHANNEL_ID"
        private const val KEY_SHOW_ID = "KEY_SHOW_ID"
    }
}
