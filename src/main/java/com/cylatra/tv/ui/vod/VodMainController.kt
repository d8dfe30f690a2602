package com.cylatra.tv.ui.vod

import android.view.View
import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerVodMainBinding
import com.cylatra.tv.ui.base.BaseController
import com.cylatra.tv.ui.utils.push
import com.cylatra.tv.ui.vod.items.VodChannelViewModel

/**
 * The VOD screen: the VOD channels shown inside it, as logos; choosing one opens its channel.
 */
class VodMainController : BaseController<ControllerVodMainBinding, VodMainViewModel>() {

    override val layoutId: Int = R.layout.controller_vod_main

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(VodMainControllerAfterMeasuredListener(binding.recyclerView, this))
    }

    fun onChannelClicked(view: View, item: Any?, index: Int) {
        (item as? VodChannelViewModel)?.let {
            navDelegate?.mainRouter?.push(VodChannelController(it.vodChannel.id))
        }
    }
}
