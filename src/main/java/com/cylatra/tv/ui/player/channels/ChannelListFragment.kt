package com.cylatra.tv.ui.player.channels

import android.view.View
import androidx.leanback.widget.VerticalGridView
import com.cylatra.tv.R
import com.cylatra.tv.databinding.FragmentChannelListBinding
import com.cylatra.tv.ui.details.ShowDetailsController
import com.cylatra.tv.ui.details.VodDetailsController
import com.cylatra.tv.ui.player.channels.items.ChannelListItemViewModel
import com.cylatra.tv.ui.player.channels.items.VodChannelListItemViewModel
import com.cylatra.tv.ui.utils.push

/**
 * The channel list: logo, now and next show with their start times, the playing channel marked;
 * the selected row shows an info button that opens the details of the running show.
 */
class ChannelListFragment : BaseChannelListFragment<FragmentChannelListBinding>() {
    override val layoutId = R.layout.fragment_channel_list

    override val recyclerView: VerticalGridView
        get() = binding.recyclerView

    /**
     * Focus on a row's info button selects that row, so the button stays shown.
     */
    val onInfoFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        if (hasFocus) recyclerView.findContainingViewHolder(view)?.let { selectRow(it.adapterPosition) }
    }

    override fun onChannelClicked(view: View, item: Any?, position: Int) {
        if (view.id != R.id.btn_info) return super.onChannelClicked(view, item, position)
        val channel = item as? ChannelListItemViewModel ?: return
        val showId = channel.nowId ?: return
        navDelegate?.mainRouter?.push(
                if (channel is VodChannelListItemViewModel) VodDetailsController(channel.channelId, showId)
                else ShowDetailsController(channel.channelId, showId))
    }
}
