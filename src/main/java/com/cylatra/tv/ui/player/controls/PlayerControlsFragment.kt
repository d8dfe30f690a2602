/*
 * Runs the live-TV controls overlay. It gives the base seek bar its duration, position, live edge
 * and replay start, and it turns button presses into view-model playback calls or dialogs. Seeking
 * needs replay access and active replay; without them the replay dialog opens instead. Dialog
 * contents are kept by type in a DialogDataHolder that is filled once in onViewCreated.
 * displayDialog pushes a dialog on the popup router, and onDialogButtonPressed runs the click
 * listener of the chosen action. When a dialog closes, the index of the button that opened it is
 * kept, so focus can return to that button once no popup is left.
 */
package com.cylatra.tv.ui.player.controls

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import com.cylatra.tv.R
import com.cylatra.tv.databinding.FragmentPlayerControlsBinding
import com.cylatra.tv.models.RecordingType
import com.cylatra.tv.ui.DialogActionHandler
import com.cylatra.tv.ui.DialogController
import com.cylatra.tv.ui.DialogDataHelper
import com.cylatra.tv.ui.DialogDataHolder
import com.cylatra.tv.ui.DialogType
import com.cylatra.tv.ui.common.ControlButtonViewModel
import com.cylatra.tv.ui.details.ShowDetailsController
import com.cylatra.tv.ui.utils.BindingAdapters
import com.cylatra.tv.ui.utils.animateHeight
import com.cylatra.tv.ui.utils.push
import com.cylatra.tv.ui.utils.pushAnimatedVertically
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import net.zenvevik.autobind.adapters.BR

/**
 * The controls of live TV: previous/next show, pause, live, info, record or cancel the recording,
 * audio, and seeking through replay (with the seeking thumbnail).
 */
class PlayerControlsFragment : BasePlayerControlsFragment<FragmentPlayerControlsBinding, PlayerControlsViewModel>(),
        DialogActionHandler {
    override val layoutId = R.layout.fragment_player_controls

    /**
     * Public and mutable, starting as SINGLE; the dialog actions built in initDialogs receive this
     * fragment, so code holding it can set the value.
     */
    var selectedRecordingType = RecordingType.SINGLE

    /**
     * Stays null until initDialogs runs; while null, displayDialog does nothing and
     * isDialogSupported is false for every type.
     */
    private var dialogDataHolder: DialogDataHolder? = null
    /**
     * The thumbnail's height from its layout params; the show and hide animations run between 0
     * and this value.
     */
    private var thumbnailHeight = 0
    /** The button pressed last; it gets the focus back when the last dialog closes. */
    private var dialogButtonIndex = -1
    /**
     * Copied from dialogButtonIndex in onDialogClosed and used once by focusBack; -1 means no
     * button is waiting for focus.
     */
    private var focusBackIndex = -1

    /** When the player area takes the focus back after the last dialog, it goes to that button. */
    private val focusBack = ViewTreeObserver.OnGlobalFocusChangeListener { _, newFocus ->
        if (focusBackIndex >= 0 && newFocus === binding.seekHandle && navDelegate?.popupRouter?.backstackSize == 0) {
            // Reset before posting, so later focus changes onto the seek handle don't move focus
            // to the button again.
            val index = focusBackIndex
            focusBackIndex = -1
            // Posted so the request runs after the current focus change has finished; an index
            // with no child gives null, and nothing happens.
            newFocus.post { binding.containerButtons.getChildAt(index)?.requestFocus() }
        }
    }

    /**
     * Animates only on a real change while a view exists; for example, false to true grows the
     * thumbnail from 0 to thumbnailHeight. The field is set and all bindings are notified even
     * when no view exists.
     */
    override var displayThumbnail = false
        set(value) {
            if (field != value && view != null) {
                binding.thumbnail.animateHeight(if (value) 0 else thumbnailHeight, if (value) thumbnailHeight else 0).start()
            }
            field = value
            notifyPropertyChanged(BR._all)
        }

    override val durationSeconds get() = viewModel.durationSeconds
    override val positionSeconds get() = viewModel.playbackPositionSeconds
    override val liveSeconds get() = viewModel.livePositionSeconds
    /**
     * The replay start converted to seek-bar seconds, clamped so that a start mapping before
     * second 0 gives 0; for example, -120 becomes 0.
     */
    override val earliestSeekSeconds get() = viewModel.timestampToSeconds(viewModel.replayStartTimestamp).coerceAtLeast(0)

    override fun seek(seconds: Int) = viewModel.seek(seconds)

    /**
     * Seek-bar seconds become a timestamp in seconds, times 1000 for the milliseconds Date
     * expects, shown as a clock time in the device's default time zone.
     */
    override fun formatSeconds(seconds: Int): String =
            SimpleDateFormat("HH:mm:ss", Locale.US).format(Date(viewModel.secondsToTimestamp(seconds) * 1000))

    override fun canSeek(): Boolean {
        if (viewModel.hasReplayAccess && viewModel.isReplayActive) return true
        // Set to -1 because no button opened this dialog, so closing it gives no focus back.
        dialogButtonIndex = -1
        displayDialog(DialogType.UNAVAILABLE_REPLAY)
        return false
    }

    override fun onSeekTargetChanged(seconds: Int?) {
        // The thumbnail image is loaded only for a real target; null skips the load and only hides
        // the thumbnail.
        seconds?.let { BindingAdapters.setImageUrl(binding.thumbnail, viewModel.getThumbnailUrl(viewModel.secondsToTimestamp(it))) }
        displayThumbnail = seconds != null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read from the layout before anything animates the thumbnail, so it holds the full
        // height.
        thumbnailHeight = binding.thumbnail.layoutParams.height
        super.onViewCreated(view, savedInstanceState)
        initDialogs()
        view.viewTreeObserver.addOnGlobalLayoutListener(AfterMeasuredListener(view, this))
        // Added here and removed in onDestroyView, so the listener never reads binding.seekHandle
        // after the view is gone.
        view.viewTreeObserver.addOnGlobalFocusChangeListener(focusBack)
    }

    override fun onDestroyView() {
        view?.viewTreeObserver?.removeOnGlobalFocusChangeListener(focusBack)
        super.onDestroyView()
    }

    override fun onButtonClicked(view: View, item: Any?, position: Int) {
        val button = item as? ControlButtonViewModel ?: return
        // Stored before any dialog opens, so closing that dialog can return focus to this button's
        // position.
        dialogButtonIndex = position
        val replay = viewModel.hasReplayAccess && viewModel.isReplayActive
        when (button.id) {
            ControlButtonViewModel.ID_PREVIOUS ->
                if (button.enabled) viewModel.playPrevious() else displayDialog(DialogType.UNAVAILABLE_REPLAY)
            ControlButtonViewModel.ID_PLAY, ControlButtonViewModel.ID_PAUSE -> viewModel.togglePlayback()
            ControlButtonViewModel.ID_LIVE -> viewModel.playLive()
            ControlButtonViewModel.ID_INFO -> viewModel.showSequence?.current?.let {
                navDelegate?.mainRouter?.push(ShowDetailsController(it.channelId, it.id))
            }
            ControlButtonViewModel.ID_RECORD -> when {
                button.enabled -> displayDialog(DialogType.RECORDING_SELECT_TYPE)
                // A disabled record button with replay access matches no branch and does nothing.
                !viewModel.hasReplayAccess -> displayDialog(DialogType.UNAVAILABLE_REPLAY)
            }
            ControlButtonViewModel.ID_CANCEL_RECORDING -> displayDialog(DialogType.RECORDING_CANCEL_PLANNED)
            ControlButtonViewModel.ID_AUDIO_CHANNEL, ControlButtonViewModel.ID_AUDIO_ORIGINAL ->
                if (button.enabled) {
                    viewModel.toggleAudio()
                    // Called after the toggle, so the audio buttons show the new audio state.
                    viewModel.refreshButtons()
                } else displayDialog(DialogType.UNAVAILABLE_AUDIO)
            ControlButtonViewModel.ID_NEXT -> when {
                button.enabled -> viewModel.playNext()
                // Without replay, the replay dialog explains why next is off.
                !replay -> displayDialog(DialogType.UNAVAILABLE_REPLAY)
                // with replay, next is off only until the next show has started
                else -> displayDialog(DialogType.UNAVAILABLE_NEXT)
            }
        }
    }

    override fun onViewModelEvent(what: Int, payload: Any?) {
        super.onViewModelEvent(what, payload)
        when (what) {
            // Low storage shows the storage dialog, whose action opens the recordings; plan and
            // cancel errors share the generic error dialog.
            PlayerControlsViewModel.EVENT_INSUFFICIENT_RECORDING_STORAGE -> displayDialog(DialogType.RECORDING_INSUFFICIENT_STORAGE)
            PlayerControlsViewModel.EVENT_PLAN_ERROR, PlayerControlsViewModel.EVENT_CANCEL_ERROR -> displayDialog(DialogType.ERROR_UNKNOWN)
        }
    }

    fun displayDialog(dialogType: DialogType) {
        // Types missing from the table are ignored. The dialog buttons follow the order of the
        // actions, so a button index matches the action index used in onDialogButtonPressed.
        val dialogData = dialogDataHolder?.dialogsData?.get(dialogType) ?: return
        navDelegate?.popupRouter?.pushAnimatedVertically(DialogController(
                dialogType,
                dialogData.title,
                dialogData.message,
                dialogData.actions.map { it.dialogButton }
        ))
    }

    override fun isDialogSupported(dialogType: DialogType) = dialogDataHolder?.dialogsData?.containsKey(dialogType) == true

    override fun onDialogButtonPressed(dialogType: DialogType, index: Int): Boolean {
        if (!isDialogSupported(dialogType)) return false
        // An index outside the actions list runs nothing but still returns true, because the type
        // is registered.
        dialogDataHolder?.dialogsData?.get(dialogType)?.actions?.getOrNull(index)?.onClickListener?.onClick(null)
        return true
    }

    /**
     * Back on a dialog triggers nothing extra here; onDialogClosed still restores focus.
     */
    override fun onDialogBackButtonPressed(dialogType: DialogType) {
    }

    override fun onDialogClosed(dialogType: DialogType) {
        // Focus is restored only later, once the popup back stack is empty and focus lands on the
        // seek handle.
        focusBackIndex = dialogButtonIndex
    }

    /**
     * Needs an attached activity for requireActivity. The order of the actions sets the order of
     * the buttons, and every type displayDialog opens in this class is registered here.
     */
    private fun initDialogs() {
        dialogDataHolder = DialogDataHolder().apply {
            val helper = DialogDataHelper(requireActivity())
            dialogsData[DialogType.RECORDING_SELECT_TYPE] = helper.getDialogData(DialogType.RECORDING_SELECT_TYPE,
                    SelectSingleRecordingAction(helper, this@PlayerControlsFragment),
                    SelectPeriodicRecordingAction(helper, this@PlayerControlsFragment))
            // first: the channel's audio, second: the original audio
            dialogsData[DialogType.RECORDING_SELECT_AUDIO] = helper.getDialogData(DialogType.RECORDING_SELECT_AUDIO,
                    RecordUnflaggedAction(helper, this@PlayerControlsFragment),
                    RecordFlaggedAction(helper, this@PlayerControlsFragment))
            dialogsData[DialogType.RECORDING_CANCEL_PLANNED] = helper.getDialogData(DialogType.RECORDING_CANCEL_PLANNED,
                    RemoveRecordingAction(helper, this@PlayerControlsFragment))
            dialogsData[DialogType.RECORDING_INSUFFICIENT_STORAGE] = helper.getDialogData(DialogType.RECORDING_INSUFFICIENT_STORAGE,
                    OpenRecordingsAction(helper, this@PlayerControlsFragment))
            dialogsData[DialogType.UNAVAILABLE_REPLAY] = helper.getDialogData(DialogType.UNAVAILABLE_REPLAY,
                    OpenReplaySetupAction(helper, this@PlayerControlsFragment))
            // These three dialogs get no actions.
            listOf(DialogType.UNAVAILABLE_AUDIO, DialogType.UNAVAILABLE_NEXT, DialogType.ERROR_UNKNOWN)
                    .forEach { dialogsData[it] = helper.getDialogData(it) }
        }
    }
}
