/*
 * Runs the controls overlay for a VOD channel. The view model supplies duration and position and
 * handles seeks, and times show as elapsed durations. Buttons map to previous and next video,
 * play/pause and the video's details; other ids do nothing.
 */
package com.cylatra.tv.ui.player.controls

import android.os.Bundle
import android.view.View
import com.cylatra.tv.R
import com.cylatra.tv.databinding.FragmentPlayerControlsBinding
import com.cylatra.tv.ui.common.ControlButtonViewModel
import com.cylatra.tv.ui.details.VodDetailsController
import com.cylatra.tv.ui.utils.TimestampFormatUtils
import com.cylatra.tv.ui.utils.push

/**
 * The controls of a VOD channel: previous/next video (or restart), info, pause, seeking in the
 * video.
 */
class VodPlayerControlsFragment : BasePlayerControlsFragment<FragmentPlayerControlsBinding, VodPlayerControlsViewModel>() {
    override val layoutId = R.layout.fragment_player_controls

    /**
     * A plain flag; no seeking thumbnail is shown here.
     */
    override var displayThumbnail = false

    override val durationSeconds get() = viewModel.durationSeconds
    override val positionSeconds get() = viewModel.playbackPositionSeconds

    override fun seek(seconds: Int) = viewModel.seek(seconds)

    /**
     * Elapsed seconds, for example 3725, as an hours, minutes and seconds duration, not a time of
     * day.
     */
    override fun formatSeconds(seconds: Int): String =
            TimestampFormatUtils.getHoursMinutesSecondsDurationColonsString(seconds.toLong())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.viewTreeObserver.addOnGlobalLayoutListener(VodPlayerControlsFragmentAfterMeasuredListener(view, this))
    }

    override fun onButtonClicked(view: View, item: Any?, position: Int) {
        when ((item as? ControlButtonViewModel)?.id) {
            ControlButtonViewModel.ID_PREVIOUS -> viewModel.playPrevious()
            ControlButtonViewModel.ID_NEXT -> viewModel.playNext()
            ControlButtonViewModel.ID_PLAY, ControlButtonViewModel.ID_PAUSE -> viewModel.togglePlayback()
            ControlButtonViewModel.ID_INFO -> {
                // Details need both the channel id and the current video of the playlist; if
                // either is missing, the method returns without pushing a screen.
                val channelId = viewModel.channelId ?: return
                val videoId = viewModel.vodPlaylist?.current()?.id ?: return
                navDelegate?.mainRouter?.push(VodDetailsController(channelId, videoId))
            }
        }
    }
}
