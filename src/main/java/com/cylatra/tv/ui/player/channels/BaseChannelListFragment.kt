package com.cylatra.tv.ui.player.channels

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.RecyclerView
import com.cylatra.tv.ui.base.BaseFragment
import com.cylatra.tv.ui.player.PlayerVisibilityDelegate
import com.cylatra.tv.ui.player.channels.items.ChannelListItemViewModel

/**
 * The channel list and the zapping list: a grid of the selected channels with the playing one
 * marked and selected; choosing a channel plays it and closes the list; channel up/down zap.
 */
abstract class BaseChannelListFragment<B : ViewDataBinding> : BaseFragment<B, ChannelListViewModel>() {

    protected abstract val recyclerView: VerticalGridView

    /** Zap steps asked for before the channels were loaded. */
    private var pendingZap = 0

    protected val visibilityDelegate: PlayerVisibilityDelegate?
        get() = parentFragment as? PlayerVisibilityDelegate ?: activity as? PlayerVisibilityDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(parent: RecyclerView, child: RecyclerView.ViewHolder?, position: Int, subposition: Int) {
                selectRow(position)
            }
        })
        showCurrentChannel()
        recyclerView.requestFocus()
    }

    override fun onViewModelPropertyChanged(propertyId: Int) {
        // binding id of the channels property; the grid gets the new list first
        if (propertyId == 67) recyclerView.post {
            if (view != null) {
                binding.executePendingBindings()
                showCurrentChannel()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean = when (keyCode) {
        KeyEvent.KEYCODE_CHANNEL_UP -> true.also { zap(1) }
        KeyEvent.KEYCODE_CHANNEL_DOWN -> true.also { zap(-1) }
        else -> false
    }

    /** Plays the channel [offset] places after (negative: before) the playing one in the list. */
    fun zap(offset: Int) {
        val channels = viewModel.getChannels()
        if (channels.isEmpty()) {
            pendingZap += offset
            return
        }
        val index = channels.indexOfFirst { it.channelId == viewModel.getCurrentChannelId() }
        viewModel.play(channels[Math.floorMod(index + offset, channels.size)])
        showCurrentChannel()
    }

    open fun onChannelClicked(view: View, item: Any?, position: Int) {
        (item as? ChannelListItemViewModel)?.let {
            viewModel.play(it)
            visibilityDelegate?.hideChannelList()
        }
    }

    protected fun selectRow(position: Int) {
        viewModel.getChannels().forEachIndexed { index, channel -> channel.selected = index == position }
    }

    private fun showCurrentChannel() {
        if (pendingZap != 0 && viewModel.getChannels().isNotEmpty()) {
            val offset = pendingZap
            pendingZap = 0
            zap(offset)
            return
        }
        if (viewModel.getCurrentChannelId() == null) return
        viewModel.updateActiveChannel()
        val index = viewModel.getChannels().indexOfFirst { it.active }
        if (index >= 0) {
            recyclerView.selectedPosition = index
            selectRow(index)
        }
    }
}
