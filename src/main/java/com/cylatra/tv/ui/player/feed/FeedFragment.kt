/*
 * Shows the feed overlay as a vertical grid filled by FeedRecyclerAdapter from the view model's
 * items. The items are copied again whenever the items property changes, and each refresh event
 * passes new duration, live and resume positions and moves the playback marker. A
 * RowTitlePositionHelper gets the row-selection events and the last key pressed. A click either
 * pushes a screen on the main router, plays a live channel and closes the feed, or asks the parent
 * to open the player controls. The adapter exists only from onViewCreated to onDestroyView, and
 * calls outside that span skip it.
 */
package com.cylatra.tv.ui.player.feed

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import com.cylatra.tv.R
import com.cylatra.tv.databinding.FragmentFeedBinding
import com.cylatra.tv.databinding.ItemFeedRowPlaybackBinding
import com.cylatra.tv.models.Channel
import com.cylatra.tv.ui.RowTitlePositionHelper
import com.cylatra.tv.ui.base.BaseFragment
import com.cylatra.tv.ui.common.BaseShowViewModel
import com.cylatra.tv.ui.details.ShowDetailsController
import com.cylatra.tv.ui.details.VodDetailsController
import com.cylatra.tv.ui.guide.GuideController
import com.cylatra.tv.ui.player.PlayerVisibilityDelegate
import com.cylatra.tv.ui.player.feed.items.FeedChannelViewModel
import com.cylatra.tv.ui.player.feed.items.FeedGenreViewModel
import com.cylatra.tv.ui.player.feed.items.FeedMenuViewModel
import com.cylatra.tv.ui.player.feed.items.FeedSpecialChannelViewModel
import com.cylatra.tv.ui.recordings.RecordingsController
import com.cylatra.tv.ui.search.SearchController
import com.cylatra.tv.ui.settings.SettingsController
import com.cylatra.tv.ui.utils.push
import com.cylatra.tv.ui.vod.VodMainController
import com.cylatra.tv.util.safeLet
import net.zenvevik.autobind.adapters.BR

/**
 * The overlay over live TV: a vertical grid of feed rows (playback, menu, continue watching, then
 * the server's rows). PlayerFragment shows it in its containerFeed.
 */
class FeedFragment : BaseFragment<FragmentFeedBinding, FeedViewModel>() {

    override val layoutId: Int = R.layout.fragment_feed

    private val rowTitlePositionHelper = RowTitlePositionHelper()
    /**
     * Null outside the view's lifetime, so property changes and events that arrive then skip the
     * adapter.
     */
    private var adapter: FeedRecyclerAdapter? = null

    /**
     * Bound on the horizontal grids of the shows rows; moves their titles out of the way.
     */
    fun getChildViewHolderSelectedListener(): OnChildViewHolderSelectedListener =
        rowTitlePositionHelper.childViewHolderSelectedListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // toList gives the adapter a copy of the items taken now; later changes arrive through
        // onViewModelPropertyChanged.
        adapter = FeedRecyclerAdapter(this, viewModel).also { it.items = viewModel.items.toList() }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setOnChildViewHolderSelectedListener(rowTitlePositionHelper.viewHolderSelectedListener)
        view.viewTreeObserver.addOnGlobalLayoutListener(FeedFragmentAfterMeasuredListener(view, this))
    }

    override fun onDestroyView() {
        // Cleared so that callbacks arriving after the view is gone find no adapter.
        adapter = null
        super.onDestroyView()
    }

    override fun onViewModelPropertyChanged(propertyId: Int) {
        if (propertyId == BR.items) {
            adapter?.items = viewModel.items.toList()
        }
    }

    override fun onViewModelEvent(what: Int, payload: Any?) {
        if (what == FeedViewModel.EVENT_REFRESH) {
            adapter?.updateDurationSeconds(viewModel.durationSeconds)
            adapter?.updateLivePositionSeconds(viewModel.livePositionSeconds)
            adapter?.updateResumePositionSeconds(viewModel.resumePositionSeconds)
            // Runs after the adapter updates, so the marker uses the same refresh.
            positionCurrentIndicator()
        }
    }

    /**
     * Places the playback row's marker at the playback position along its progress bar.
     */
    private fun positionCurrentIndicator() {
        // Refresh events can arrive while no view exists.
        if (view == null) return
        // The playback row is adapter position 0; if it has no view holder, for example after
        // scrolling away, the marker stays where it is.
        val row = binding.recyclerView.findViewHolderForAdapterPosition(0)?.itemView ?: return
        val duration = viewModel.durationSeconds
        // A duration of 3600 with position 900 gives 0.25. A position past the end clamps to 1,
        // and a zero duration gives 0 instead of dividing by zero.
        val fraction = if (duration > 0) viewModel.playbackPositionSeconds.coerceIn(0, duration).toFloat() / duration else 0f
        (DataBindingUtil.findBinding<ViewDataBinding>(row) as? ItemFeedRowPlaybackBinding)?.apply {
            // Centres the marker on the point: an 800 px bar at 0.25 with a 20 px marker gives 200
            // - 10 = 190.
            indicatorCurrent.translationX = progressBarContainer.width * fraction - indicatorCurrent.width / 2f
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Stored for the helper before the key goes on to the base class, which decides the
        // result.
        rowTitlePositionHelper.lastKeyCode = keyCode
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Back closes the feed and goes back to live TV.
     */
    fun onBackPressed(): Boolean {
        // Always returns true, so back is consumed even when navDelegate is null.
        navDelegate?.closeFeed()
        return true
    }

    /**
     * Menu ids not listed, other item types and channel items without a channel do nothing. Shows
     * need both ids, and isVod picks the VOD or the show details.
     */
    fun onItemClicked(view: View, item: Any?, position: Int) {
        when (item) {
            is FeedMenuViewModel -> when (item.id) {
                FeedMenuViewModel.ID_SEARCH -> navDelegate?.mainRouter?.push(SearchController())
                FeedMenuViewModel.ID_GUIDE -> navDelegate?.mainRouter?.push(GuideController())
                FeedMenuViewModel.ID_VOD -> navDelegate?.mainRouter?.push(VodMainController())
                FeedMenuViewModel.ID_RECORDINGS -> navDelegate?.mainRouter?.push(RecordingsController())
                FeedMenuViewModel.ID_SETTINGS -> navDelegate?.mainRouter?.push(SettingsController())
            }
            is FeedChannelViewModel -> item.channel?.let { play(it) }
            is FeedSpecialChannelViewModel -> item.channel?.let { play(it) }
            is FeedGenreViewModel -> navDelegate?.mainRouter?.push(FeedShowListController(item.genreRowEntry.shows))
            is BaseShowViewModel -> safeLet(item.channelId, item.id) { channelId, showId ->
                navDelegate?.mainRouter?.push(
                    if (item.isVod) VodDetailsController(channelId, showId) else ShowDetailsController(channelId, showId)
                )
            }
        }
    }

    /**
     * The playback row opens the player controls.
     */
    fun onPlaybackViewClicked(view: View) {
        (parentFragment as? PlayerVisibilityDelegate)?.openControls()
    }

    private fun play(channel: Channel) {
        // The channel starts first, then the feed closes, leaving live TV visible.
        viewModel.playLive(channel)
        navDelegate?.closeFeed()
    }
}
