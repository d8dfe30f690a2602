/*
 * Runs the recordings screen as a vertical list of category rows, each holding a horizontal grid,
 * with item layouts chosen by RecordingsControllerItemLayoutSelector. A click records the row and
 * the item position before pushing the recording details or the series group screen.
 * focusLastFocusedShow uses those two indices to select the same item again.
 */
package com.cylatra.tv.ui.recordings

import android.view.View
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.ViewHolderTask
import androidx.recyclerview.widget.RecyclerView
import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerRecordingsBinding
import com.cylatra.tv.ui.details.RecordingDetailsController
import com.cylatra.tv.ui.recordings.items.RecordingGroupViewModel
import com.cylatra.tv.ui.recordings.items.RecordingViewModel
import com.cylatra.tv.ui.utils.push
import net.zenvevik.autobind.adapters.ItemLayoutSelector

/**
 * The recordings screen: usage bar and one row per category; a recording opens its details, a
 * series group opens the group screen.
 */
class RecordingsController : BaseRecordingsController<ControllerRecordingsBinding, RecordingsViewModel>() {

    override val layoutId: Int = R.layout.controller_recordings

    override val itemLayoutSelector: ItemLayoutSelector = RecordingsControllerItemLayoutSelector

    /**
     * Both indices are -1 until the first click; until then focusLastFocusedShow only focuses the
     * list.
     */
    private var lastFocusedRowIndex = -1
    private var lastFocusedShowIndex = -1

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        binding.recyclerView.setOnChildViewHolderSelectedListener(rowTitlePositionHelper.viewHolderSelectedListener)
        binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(RecordingsControllerAfterMeasuredListener(binding.recyclerView, this))
    }

    /**
     * Focuses the list and, when coming back from a recording or group, the show opened last.
     */
    fun focusLastFocusedShow() {
        binding.recyclerView.requestFocus()
        if (lastFocusedRowIndex < 0) return
        // The task runs once the row at that index has a view holder, then selects the show inside
        // that row's horizontal grid.
        binding.recyclerView.setSelectedPosition(lastFocusedRowIndex, object : ViewHolderTask {
            override fun run(viewHolder: RecyclerView.ViewHolder) {
                viewHolder.itemView.findViewById<HorizontalGridView>(R.id.recycler_view)?.setSelectedPosition(lastFocusedShowIndex)
            }
        })
    }

    override fun onShowClicked(view: View, item: Any?, position: Int) {
        // The row comes from the outer list's selection and the show from the clicked position in
        // the inner grid.
        lastFocusedRowIndex = binding.recyclerView.selectedPosition
        lastFocusedShowIndex = position
        when (item) {
            is RecordingViewModel -> navDelegate?.mainRouter?.push(RecordingDetailsController(item.recording.id))
            is RecordingGroupViewModel -> navDelegate?.mainRouter?.push(RecordingsGroupController(item.periodicRecordingInfo.id))
        }
    }
}
