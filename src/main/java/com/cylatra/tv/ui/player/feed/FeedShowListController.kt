/*
 * Shows a list of feed shows passed in through the arguments bundle. Once the view exists, it
 * loads them into its view model and focuses the root view after the first layout with a real
 * size. Clicking a show view model pushes that show's details controller on the main router.
 */
package com.cylatra.tv.ui.player.feed

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

import androidx.core.os.bundleOf

import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerFeedShowListBinding
import com.cylatra.tv.models.FeedShow
import com.cylatra.tv.ui.base.BaseController
import com.cylatra.tv.ui.details.ShowDetailsController
import com.cylatra.tv.ui.player.feed.items.FeedShowViewModel
import com.cylatra.tv.ui.utils.push
import com.cylatra.tv.util.safeLet

class FeedShowListController(bundle: Bundle) : BaseController<ControllerFeedShowListBinding, FeedShowListViewModel>(bundle) {

    override val layoutId: Int = R.layout.controller_feed_show_list
    private var shows: List<FeedShow> = emptyList()

    init {
        // The list is read back from the bundle, and the !! throws if KEY_SHOWS is missing, so the
        // bundle passed to this constructor must carry that key.
        shows = bundle.getParcelableArrayList(KEY_SHOWS)!!
    }

    /**
     * The shows are stored in the bundle as an ArrayList, so the primary constructor can rebuild
     * them from the bundle alone.
     */
    constructor(shows: List<FeedShow>) : this(Bundle().apply { putParcelableArrayList(KEY_SHOWS, ArrayList(shows)) }) {
        this.shows = shows
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        viewModel.loadShows(shows)
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                if (view.measuredWidth > 0 && view.measuredHeight > 0) {

                    // The listener is removed before focusing, so the focus request happens only
                    // once, on the first layout with a nonzero size.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    view.requestFocus()
                }
            }
        })
    }

    fun onShowClicked(view: View, item: Any?, position: Int) {
        // Items of any other type are ignored. A push also needs both navDelegate and mainRouter
        // to be non-null.
        when (item) {
            is FeedShowViewModel -> {
                safeLet(item.channelId, item.id) { channelId, id ->
                    navDelegate?.mainRouter?.push(ShowDetailsController(channelId, id))
                }
            }
        }
    }

    companion object {
        const val KEY_SHOWS = "KEY_SHOWS"

        const val NUMBER_OF_COLUMNS = 4
    }
}
