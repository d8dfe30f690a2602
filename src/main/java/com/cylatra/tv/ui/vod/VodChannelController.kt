package com.cylatra.tv.ui.vod

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerVodChannelBinding
import com.cylatra.tv.ui.base.BaseController
import com.cylatra.tv.ui.details.VodDetailsController
import com.cylatra.tv.ui.utils.push
import com.cylatra.tv.ui.vod.items.VodShowViewModel

/**
 * One VOD channel: a row per category with its first shows and a "see all" tile; the show opened
 * last is selected again on return.
 */
class VodChannelController(args: Bundle) : BaseController<ControllerVodChannelBinding, VodChannelViewModel>(args) {

    constructor(channelId: String) : this(bundleOf(KEY_CHANNEL_ID to channelId))

    override val layoutId: Int = R.layout.controller_vod_channel

    var lastFocusedRowIndex = 0
    var lastFocusedShowIndex = -1

    private val channelId: String = args.getString(KEY_CHANNEL_ID)!!
    private var loaded = false

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        if (!loaded) {
            loaded = true
            viewModel.loadChannel(channelId)
        }
        binding.recyclerView.selectedPosition = lastFocusedRowIndex
        binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(FocusAfterMeasuredListener(binding.recyclerView, binding.recyclerView))
        binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(VodChannelControllerAfterMeasuredListener(binding.recyclerView, this))
    }

    fun onShowClicked(view: View, item: Any?, position: Int) {
        lastFocusedRowIndex = binding.recyclerView.selectedPosition
        lastFocusedShowIndex = position
        if (item is VodShowViewModel) {
            item.id?.let { navDelegate?.mainRouter?.push(VodDetailsController(channelId, it)) }
        } else {
            // the "see all" tile carries no item
            viewModel.items.getOrNull(lastFocusedRowIndex)?.let {
                navDelegate?.mainRouter?.push(VodShowsController(channelId, it.category.categoryId))
            }
        }
    }

    companion object {
        const val KEY_CHANNEL_ID = "KEY_CHANNEL_ID"
    }
}
