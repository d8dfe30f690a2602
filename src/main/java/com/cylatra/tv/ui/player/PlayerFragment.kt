package com.cylatra.tv.ui.player

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.cylatra.tv.R
import com.cylatra.tv.databinding.FragmentPlayerBinding
import com.cylatra.tv.models.Screen
import com.cylatra.tv.playback.sources.VodChannelSource
import com.cylatra.tv.ui.base.BaseFragment
import com.cylatra.tv.ui.player.channels.ChannelListFragment
import com.cylatra.tv.ui.player.channels.ZappingChannelListFragment
import com.cylatra.tv.ui.player.controls.PlayerControlsFragment
import com.cylatra.tv.ui.player.controls.RecordingPlayerControlsFragment
import com.cylatra.tv.ui.player.controls.VodPlayerControlsFragment
import com.cylatra.tv.ui.player.feed.FeedFragment

/**
 * Full-screen video with one overlay at a time on top: the feed, the channel list (the zapping list
 * when zapping is on) or the player controls. With nothing open, OK and MENU open the feed, up/down
 * and the channel keys the channel list, left/right the controls. For recording playback there is
 * neither feed nor channel list, only the (recording) controls. Play/pause toggles playback.
 */
class PlayerFragment : BaseFragment<FragmentPlayerBinding, PlayerViewModel>(), PlayerVisibilityDelegate {

    override val layoutId = R.layout.fragment_player

    private val recordingPlayback: Boolean
        get() = arguments?.getBoolean(KEY_RECORDING_PLAYBACK) ?: false

    /** Overlay containers, the one on top first. */
    private val containers = listOf(R.id.container_controls, R.id.container_channel_list_zapping,
            R.id.container_channel_list, R.id.container_feed)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.attach(binding.display)
    }

    override fun onDestroyView() {
        viewModel.detach(binding.display)
        super.onDestroyView()
    }

    private fun panel(containerId: Int): Fragment? = childFragmentManager.findFragmentById(containerId)

    private fun openPanel(containerId: Int, fragment: Fragment) {
        closePanels()
        childFragmentManager.beginTransaction().replace(containerId, fragment).commitNowAllowingStateLoss()
        binding.gradientChannelList.visibility = if (containerId == R.id.container_channel_list) View.VISIBLE else View.GONE
        binding.gradientChannelListZapping.visibility = if (containerId == R.id.container_channel_list_zapping) View.VISIBLE else View.GONE
    }

    private fun closePanel(containerId: Int): Boolean {
        val fragment = panel(containerId) ?: return false
        childFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
        if (containerId == R.id.container_channel_list) binding.gradientChannelList.visibility = View.GONE
        if (containerId == R.id.container_channel_list_zapping) binding.gradientChannelListZapping.visibility = View.GONE
        return true
    }

    private fun closePanels() = containers.forEach { closePanel(it) }

    fun openFeed() {
        if (recordingPlayback) return
        openPanel(R.id.container_feed, FeedFragment())
        viewModel.logScreen(Screen.FEED)
    }

    fun closeFeed() {
        closePanel(R.id.container_feed)
    }

    fun openChannelList() {
        if (recordingPlayback) return
        if (viewModel.isZappingEnabled) {
            openPanel(R.id.container_channel_list_zapping, ZappingChannelListFragment())
        } else {
            openPanel(R.id.container_channel_list, ChannelListFragment())
        }
        viewModel.logScreen(Screen.CHANNEL_LIST)
    }

    // PlayerVisibilityDelegate
    override fun openControls() {
        // The controls that fit what plays: a recording, a VOD channel or live TV
        val controls = when {
            recordingPlayback -> RecordingPlayerControlsFragment()
            viewModel.stream is VodChannelSource.VodStream -> VodPlayerControlsFragment()
            else -> PlayerControlsFragment()
        }
        openPanel(R.id.container_controls, controls)
    }

    override fun hideChannelList() {
        closePanel(R.id.container_channel_list)
        closePanel(R.id.container_channel_list_zapping)
    }

    /**
     * An open overlay gets the key first; keys it leaves go on to the focused views inside it
     * (false). With no overlay open the keys open one.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val open = containers.mapNotNull { panel(it) }
        if (open.any { (it as? BaseFragment<*, *>)?.onKeyDown(keyCode, event) == true }) return true
        when (keyCode) {
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                viewModel.togglePlayback()
                return true
            }
            KeyEvent.KEYCODE_MENU -> {
                if (panel(R.id.container_feed) != null) closeFeed() else openFeed()
                return true
            }
        }
        if (open.isNotEmpty()) return false
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> if (recordingPlayback) openControls() else openFeed()
            KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN,
            KeyEvent.KEYCODE_CHANNEL_UP, KeyEvent.KEYCODE_CHANNEL_DOWN -> openChannelList()
            KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> openControls()
            else -> return false
        }
        return true
    }

    /**
     * Back closes the overlay on top; false when none is open.
     */
    fun onBackPressed(): Boolean = containers.any { closePanel(it) }

    companion object {
        private const val KEY_RECORDING_PLAYBACK = "KEY_RECORDING_PLAYBACK"

        fun newInstance(recordingPlayback: Boolean) = PlayerFragment().apply {
            arguments = bundleOf(KEY_RECORDING_PLAYBACK to recordingPlayback)
        }
    }
}
