package com.cylatra.tv.ui.details

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.cylatra.tv.ui.common.BaseShowViewModel
import com.cylatra.tv.ui.common.ControlButtonViewModel
import com.cylatra.tv.ui.utils.push
import com.cylatra.tv.util.safeLet
import net.zenvevik.autobind.adapters.BR

/**
 * Details of a VOD video: continue or play it in the main player; the channel's other videos below.
 */
class VodDetailsController(args: Bundle) : BaseDetailsController<VodDetailsViewModel>(args) {

    constructor(channelId: String, showId: String) : this(bundleOf(KEY_CHANNEL_ID to channelId, KEY_SHOW_ID to showId))

    private var lastFocusedShowIndex: Int? = null

    // Looked up in the current view, since the show's view is recreated with the screen.
    val lastFocusedShowView: View?
        get() = lastFocusedShowIndex?.let { binding.recyclerView.layoutManager?.findViewByPosition(it) }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        view.viewTreeObserver.addOnGlobalLayoutListener(VodDetailsAfterMeasuredCreateListener(view, this))
        if (viewModel.vodVideo == null) {
            viewModel.loadDetails(args.getString(KEY_CHANNEL_ID)!!, args.getString(KEY_SHOW_ID)!!)
        }
    }

    override fun onViewModelPropertyChanged(propertyId: Int) {
        if (propertyId == BR.controlButtons) {
            // After the binding's own rebind (posted once it hears of the change), so the buttons exist at the next layout
            binding.root.post { binding.root.viewTreeObserver.addOnGlobalLayoutListener(VodDetailsAfterMeasuredPropertyChangedListener(binding.root, this)) }
        }
    }

    override fun onButtonClicked(view: View, item: Any?, position: Int) {
        lastFocusedShowIndex = null
        when ((item as? ControlButtonViewModel)?.id) {
            ControlButtonViewModel.ID_CONTINUE -> viewModel.play(true)
            ControlButtonViewModel.ID_PLAY -> viewModel.play(false)
            else -> return
        }
        closeScreens()
    }

    override fun onShowClicked(view: View, item: Any?, position: Int) {
        lastFocusedShowIndex = position
        (item as? BaseShowViewModel)?.let { show ->
            safeLet(show.channelId, show.id) { channelId, id ->
                navDelegate?.mainRouter?.push(VodDetailsController(channelId, id))
            }
        }
    }

    companion object {
        private const val KEY_CHANNEL_ID = "KEY_CHANNEL_ID"
        private const val KEY_SHOW_ID = "KEY_SHOW_ID"
    }
}
