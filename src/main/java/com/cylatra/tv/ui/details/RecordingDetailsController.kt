/*
 * Details screen of one recording, named by the id in its args. The view model loads it once, and
 * button clicks either start RecordingPlaybackActivity or open a dialog whose actions are built in
 * initDialogs. The controller records the last selected description view id or button index in
 * public fields. It watches the popup router from view creation until view destruction, and pops
 * itself when the view model reports the recording removed.
 */
package com.cylatra.tv.ui.details

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.cylatra.tv.ui.DialogDataHelper
import com.cylatra.tv.ui.DialogDataHolder
import com.cylatra.tv.ui.DialogType
import com.cylatra.tv.ui.common.ControlButtonViewModel
import com.cylatra.tv.ui.common.TextController
import com.cylatra.tv.ui.recordings.RecordingPlaybackActivity
import com.cylatra.tv.ui.utils.push
import net.zenvevik.autobind.adapters.BR

/**
 * Details of a recording: continue, play (in the recording player), cancel a planned or delete a
 * completed recording.
 */
class RecordingDetailsController(args: Bundle) : BaseDetailsController<RecordingDetailsViewModel>(args) {

    constructor(recordingId: Long) : this(bundleOf(KEY_RECORDING_ID to recordingId))

    var lastSelectedViewId: Int? = null
    var lastSelectedButtonIndex: Int? = null

    private val popupRouterChangeListener = PopupRouterChangeListener(this)

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        initDialogs()
        view.viewTreeObserver.addOnGlobalLayoutListener(OnViewCreatedLayoutListener(view, this))
        navDelegate?.popupRouter?.addChangeListener(popupRouterChangeListener)
        // A kept view model that already holds the recording is not reloaded when the view is
        // recreated.
        if (viewModel.recording == null) {
            viewModel.loadDetails(args.getLong(KEY_RECORDING_ID))
        }
    }

    override fun onDestroyView(view: View) {
        // Removed before super, pairing with the add in onViewCreated; without this each new view
        // would register the listener again.
        navDelegate?.popupRouter?.removeChangeListener(popupRouterChangeListener)
        super.onDestroyView(view)
    }

    override fun onViewModelPropertyChanged(propertyId: Int) {
        if (propertyId == BR.controlButtons) {
            // After the binding's own rebind (posted once it hears of the change), so the buttons exist at the next layout
            binding.root.post { binding.root.viewTreeObserver.addOnGlobalLayoutListener(OnViewModelChangedLayoutListener(binding.root, this)) }
        }
    }

    override fun onViewModelEvent(what: Int, payload: Any?) {
        if (what == RecordingDetailsViewModel.EVENT_RECORDING_REMOVED) {
            safePopCurrentController()
        }
    }

    override fun onButtonClicked(view: View, item: Any?, position: Int) {
        // The view id is cleared and the index recorded even when item is not a
        // ControlButtonViewModel and the click is then ignored.
        lastSelectedViewId = null
        lastSelectedButtonIndex = position
        val button = item as? ControlButtonViewModel ?: return
        when (button.id) {
            // Continue starts from resumePositionSeconds converted to Long; play starts from 0.
            ControlButtonViewModel.ID_CONTINUE -> play(button, viewModel.resumePositionSeconds.toLong())
            ControlButtonViewModel.ID_PLAY -> play(button, 0L)
            ControlButtonViewModel.ID_CANCEL_RECORDING -> displayDialog(DialogType.RECORDING_CANCEL_PLANNED)
            ControlButtonViewModel.ID_DELETE_RECORDING -> displayDialog(DialogType.RECORDING_DELETE_COMPLETED)
        }
    }

    override fun onDescriptionClicked(view: View) {
        lastSelectedViewId = view.id
        viewModel.description?.let { navDelegate?.mainRouter?.push(TextController(it)) }
    }

    private fun play(button: ControlButtonViewModel, startTimeSeconds: Long) {
        val recording = viewModel.recording
        // A disabled button or a recording not yet loaded both open the unavailable dialog instead
        // of the player.
        if (button.enabled && recording != null) {
            startActivity(RecordingPlaybackActivity.createIntent(activity!!, recording.id, startTimeSeconds))
        } else {
            displayDialog(DialogType.RECORDING_PLAY_UNAVAILABLE)
        }
    }

    private fun initDialogs() {
        // A new holder is built on each view creation because the helper needs the current
        // activity; cancelling a planned and deleting a completed recording use separate action
        // classes.
        dialogDataHolder = DialogDataHolder().apply {
            val helper = DialogDataHelper(activity!!)
            val controller = this@RecordingDetailsController
            dialogsData[DialogType.RECORDING_CANCEL_PLANNED] = helper.getDialogData(DialogType.RECORDING_CANCEL_PLANNED,
                    RemoveRecordingAction1(helper, controller))
            dialogsData[DialogType.RECORDING_DELETE_COMPLETED] = helper.getDialogData(DialogType.RECORDING_DELETE_COMPLETED,
                    RemoveRecordingAction2(helper, controller))
            dialogsData[DialogType.RECORDING_PLAY_UNAVAILABLE] = helper.getDialogData(DialogType.RECORDING_PLAY_UNAVAILABLE)
        }
    }

    companion object {
        private const val KEY_RECORDING_ID = "KEY_RECORDING_ID"
    }
}
