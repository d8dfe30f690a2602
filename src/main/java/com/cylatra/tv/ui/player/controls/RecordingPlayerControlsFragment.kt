/*
 * Runs the controls overlay for a recording. It gives the base seek bar the recording's duration
 * and position, seeks through the view model, and formats seconds as an elapsed duration rather
 * than a clock time. Only restart and play/pause act on a press.
 */
package com.cylatra.tv.ui.player.controls

import android.os.Bundle
import android.view.View
import com.cylatra.tv.R
import com.cylatra.tv.databinding.FragmentPlayerControlsBinding
import com.cylatra.tv.ui.common.ControlButtonViewModel
import com.cylatra.tv.ui.utils.TimestampFormatUtils

/**
 * The controls of a recording: watch from start, pause, seeking in the recording.
 */
class RecordingPlayerControlsFragment : BasePlayerControlsFragment<FragmentPlayerControlsBinding, RecordingPlayerControlsViewModel>() {
    override val layoutId = R.layout.fragment_player_controls

    /**
     * A plain flag with no thumbnail or animation behind it.
     */
    override var displayThumbnail = false

    override val durationSeconds get() = viewModel.durationSeconds
    override val positionSeconds get() = viewModel.playbackPositionSeconds

    override fun seek(seconds: Int) = viewModel.seek(seconds)

    override fun formatSeconds(seconds: Int): String =
            TimestampFormatUtils.getHoursMinutesSecondsDurationColonsString(seconds.toLong())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.viewTreeObserver.addOnGlobalLayoutListener(RecordingPlayerControlsFragmentAfterMeasuredListener(view, this))
    }

    override fun onButtonClicked(view: View, item: Any?, position: Int) {
        // Unknown ids, and items that aren't control buttons, match no branch and do nothing.
        when ((item as? ControlButtonViewModel)?.id) {
            ControlButtonViewModel.ID_RESTART -> viewModel.playFromStart()
            ControlButtonViewModel.ID_PLAY, ControlButtonViewModel.ID_PAUSE -> viewModel.togglePlayback()
        }
    }
}
