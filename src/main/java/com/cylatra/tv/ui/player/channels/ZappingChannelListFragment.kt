package com.cylatra.tv.ui.player.channels

import android.view.KeyEvent
import androidx.leanback.widget.VerticalGridView
import com.cylatra.tv.R
import com.cylatra.tv.databinding.FragmentChannelListZappingBinding

/**
 * The zapping list (chosen by the zapping setting): a strip of channel tiles with the running
 * show's thumbnail, the logo and the show title. Its tiles take no clicks (the item binding uses
 * no onClick), so OK here plays the selected tile.
 */
class ZappingChannelListFragment : BaseChannelListFragment<FragmentChannelListZappingBinding>() {
    override val layoutId = R.layout.fragment_channel_list_zapping

    override val recyclerView: VerticalGridView
        get() = binding.recyclerView

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean = when (keyCode) {
        KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> true.also {
            val position = recyclerView.selectedPosition
            onChannelClicked(recyclerView, viewModel.getChannels().getOrNull(position), position)
        }
        else -> super.onKeyDown(keyCode, event)
    }
}
