/*
 * Builds the feed's rows from a list of row view models, where each model's class picks the layout
 * to inflate, and data binding binds the item, the host fragment and the feed view model into each
 * row. Rows that hold an inner horizontal grid keep that grid's selected index across recycling:
 * onViewRecycled saves it per adapter position and onBindViewHolder puts it back. Replacing items
 * clears those saved indices and redraws every row, while the update methods change the playback
 * row in place.
 */
package com.cylatra.tv.ui.player.feed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.leanback.widget.HorizontalGridView
import androidx.recyclerview.widget.RecyclerView

import com.cylatra.tv.R
import com.cylatra.tv.ui.player.feed.items.FeedRowChannelsViewModel
import com.cylatra.tv.ui.player.feed.items.FeedRowGenresViewModel
import com.cylatra.tv.ui.player.feed.items.FeedRowLargeShowsViewModel
import com.cylatra.tv.ui.player.feed.items.FeedRowLoadingViewModel
import com.cylatra.tv.ui.player.feed.items.FeedRowMenuViewModel
import com.cylatra.tv.ui.player.feed.items.FeedRowPlaybackViewModel
import com.cylatra.tv.ui.player.feed.items.FeedRowShowsViewModel
import com.cylatra.tv.ui.player.feed.items.FeedRowSpecialChannelsViewModel
import net.zenvevik.autobind.adapters.BR

class FeedRecyclerAdapter(private val host: FeedFragment, private val viewModel: FeedViewModel) :
    RecyclerView.Adapter<FeedRecyclerAdapter.AutobindViewHolder>() {

    /**
     * Saved inner-grid selection for each adapter position, one slot per item, and zero until that
     * row is recycled. For example, recycling row 2 while its grid is on index 5 stores 5 here,
     * and rebinding row 2 sets the grid back to 5.
     */
    private var selectedPositions: IntArray = intArrayOf()
    var items: List<Any> = listOf()
        set(value) {
            field = value
            // The new array matches the new list's size and is filled with zeros, so selections
            // saved for the old list never reach the new rows.
            selectedPositions = IntArray(field.size)
            notifyDataSetChanged()
        }

    /**
     * The return inside the inline forEach leaves the whole method, so only the first playback row
     * is updated and later items are not scanned. With no playback row, nothing changes. The two
     * methods below work the same way.
     */
    fun updateDurationSeconds(durationSeconds: Int) {
        items.forEach { item ->
            if (item is FeedRowPlaybackViewModel) {
                item.durationSeconds = durationSeconds
                return
            }
        }
    }

    fun updateLivePositionSeconds(positionSeconds: Int) {
        items.forEach { item ->
            if (item is FeedRowPlaybackViewModel) {
                item.livePositionSeconds = positionSeconds
                return
            }
        }
    }

    fun updateResumePositionSeconds(positionSeconds: Int) {
        items.forEach { item ->
            if (item is FeedRowPlaybackViewModel) {
                item.resumePositionSeconds = positionSeconds
                return
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): AutobindViewHolder {
        // viewType is the layout resource id returned by getItemViewType, so it is inflated
        // directly. The !! throws if bind returns null.
        return AutobindViewHolder(
            DataBindingUtil.bind<ViewDataBinding>(
                LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            )!!
        )
    }

    override fun onBindViewHolder(holder: AutobindViewHolder, position: Int) {
        // A position outside items is left unbound.
        if (items.isEmpty() || position >= items.size) {
            return
        }
        holder.bind(items[position])
        // Only rows whose layout contains a HorizontalGridView with the id recycler_view get their
        // saved selection back. The size check keeps the read inside the saved array.
        val recyclerView: HorizontalGridView? = holder.itemView.findViewById(R.id.recycler_view)
        if (recyclerView != null) {
            run {
                if (position < selectedPositions.size) {
                    recyclerView.selectedPosition = selectedPositions[position]
                }
            }
        }
    }

    /**
     * One row per item; getItemViewType reads items[position], so there is no row without an item.
     */
    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // The row's class decides its layout id, and that id also serves as the view type. Any
        // other class throws, so every object put into items must be one of these row models.
        return when (items[position]) {
            is FeedRowLoadingViewModel -> R.layout.item_feed_row_loading
            is FeedRowPlaybackViewModel -> R.layout.item_feed_row_playback
            is FeedRowMenuViewModel -> R.layout.item_feed_row_menu
            is FeedRowShowsViewModel -> R.layout.item_feed_row_shows
            is FeedRowLargeShowsViewModel -> R.layout.item_feed_row_shows_large
            is FeedRowGenresViewModel -> R.layout.item_feed_row_genres
            is FeedRowChannelsViewModel -> R.layout.item_feed_row_channels
            is FeedRowSpecialChannelsViewModel -> R.layout.item_feed_row_channels_special
            else -> throw IllegalStateException("Unsupported view type")
        }
    }

    override fun onViewRecycled(holder: AutobindViewHolder) {
        val recyclerView: HorizontalGridView? = holder.itemView.findViewById(R.id.recycler_view)
        // adapterPosition is negative when the holder no longer maps to a position, and in that
        // case no selection is saved.
        if (recyclerView != null && holder.adapterPosition >= 0) {
            run {
                // The size check keeps the write inside the array if items has been replaced by a
                // shorter list.
                if (holder.adapterPosition < selectedPositions.size) {
                    selectedPositions[holder.adapterPosition] = recyclerView.selectedPosition
                }
            }
        }
        super.onViewRecycled(holder)
    }

    inner class AutobindViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var item: Any? = null

        fun bind(item: Any) {
            // This is an identity check: the variables are set only when a different item instance
            // arrives, so rebinding the same object skips them.
            if (this.item !== item) {
                this.item = item
                // Generated binding variable ids for the item, the host fragment and the feed view model
                binding.setVariable(BR.item, item)
                binding.setVariable(BR.host, host)
                binding.setVariable(BR.viewModel, viewModel)
            }
            // This runs on every bind, so pending binding changes are applied right away rather
            // than deferred.
            binding.executePendingBindings()
        }
    }
}
