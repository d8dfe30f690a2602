package com.cylatra.tv.ui.player.channels

import androidx.leanback.widget.VerticalGridView
import com.cylatra.tv.R
import com.cylatra.tv.databinding.FragmentChannelListZappingBinding

/**
 * The zapping list (chosen by the zapping setting): a strip of channel tiles with the running
 * show's thumbnail, the logo and the show title.
 */
class ZappingChannelListFragment : BaseChannelListFragment<FragmentChannelListZappingBinding>() {
    override val layoutId = R.layout.fragment_channel_list_zapping

    override val recyclerView: VerticalGridView
        get() = binding.recyclerView
}
