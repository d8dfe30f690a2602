package com.cylatra.tv.ui.vod

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerVodShowsBinding
import com.cylatra.tv.ui.base.BaseController
import com.cylatra.tv.ui.details.VodDetailsController
import com.cylatra.tv.ui.utils.push
import com.cylatra.tv.ui.vod.items.VodShowViewModel

/**
 * The grid of all shows of one category of a VOD channel (all of the channel's shows when the
 * category is null).
 */
class VodShowsController(args: Bundle) : BaseController<ControllerVodShowsBinding, VodShowsViewModel>(args) {

    constructor(channelId: String, categoryId: String?) : this(bundleOf(KEY_CHANNEL_ID to channelId, KEY_CATEGORY_ID to categoryId))

    override val layoutId: Int = R.layout.controller_vod_shows

    private val channelId: String = args.getString(KEY_CHANNEL_ID)!!
    private val categoryId: String? = args.getString(KEY_CATEGORY_ID)
    private var loaded = false
    private var lastFocusedShowIndex = 0

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        if (!loaded) {
            loaded = true
            viewModel.loadChannel(channelId, categoryId)
        }
        binding.recyclerView.selectedPosition = lastFocusedShowIndex
        binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(FocusAfterMeasuredListener(binding.recyclerView, binding.recyclerView))
    }

    fun onShowClicked(view: View, item: Any?, index: Int) {
        lastFocusedShowIndex = index
        (item as? VodShowViewModel)?.id?.let {
            navDelegate?.mainRouter?.push(VodDetailsController(channelId, it))
        }
    }

    companion object {
        const val KEY_CHANNEL_ID = "KEY_CHANNEL_ID"
        const val KEY_CATEGORY_ID = "KEY_CATEGORY_ID"
    }
}
