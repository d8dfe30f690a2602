/*
 * Lifts a row's title label out of the way when the selected item in that row starts underneath
 * it. Two selection listeners share one animation: the outer one, for the list of rows, snaps
 * every row title back to y 0 and then places the newly selected row's title. The inner one, for
 * each row's own grid, repositions that row's title as the selection moves sideways. lastKeyCode
 * is only read here, to skip inner-grid changes caused by up and down keys. Both listeners reach
 * the title through the row view's data binding and leave unknown row types untouched.
 */
package com.cylatra.tv.ui

import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.RecyclerView

import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerShowDetailsBinding
import com.cylatra.tv.databinding.ItemFeedRowShowsBinding
import com.cylatra.tv.databinding.ItemFeedRowShowsLargeBinding
import com.cylatra.tv.databinding.ItemRecordingsRowBinding
import com.cylatra.tv.databinding.ItemSearchResultsRowBinding

class RowTitlePositionHelper {

    /**
     * When this is null or any key other than up or down, the inner-grid listener acts.
     */
    var lastKeyCode: Int? = null

    val viewHolderSelectedListener = object: OnChildViewHolderSelectedListener() {

        override fun onChildViewHolderSelected(parent: RecyclerView, child: RecyclerView.ViewHolder?, position: Int, subposition: Int) {
            // reset Y position of all titles
            parent.children.forEach { view ->
                try {
                    (DataBindingUtil.findBinding<ViewDataBinding>(view) as? ViewDataBinding?)?.let { viewBinding ->
                        val title = when (viewBinding) {
                            is ItemFeedRowShowsBinding -> {
                                viewBinding.title
                            }
                            is ItemFeedRowShowsLargeBinding -> {
                                viewBinding.title
                            }
                            is ItemRecordingsRowBinding -> {
                                viewBinding.title
                            }
                            is ItemSearchResultsRowBinding -> {
                                viewBinding.title
                            }
                            else -> {
                                null
                            }
                        }
                        // The reset is immediate, not animated, so titles of rows that lost
                        // selection drop back at once.
                        title?.y = 0f
                    }
                } catch (e: Exception) {
                }
            }

            child?.itemView?.let {
                try {
                    val viewBinding = DataBindingUtil.findBinding<ViewDataBinding>(it)
                    val title: TextView
                    val recyclerView: HorizontalGridView
                    // Any other binding returns from the whole callback, because the inline let
                    // makes this a non-local return.
                    when (viewBinding) {
                        is ItemFeedRowShowsBinding -> {
                            title = viewBinding.title
                            recyclerView = viewBinding.recyclerView
                        }
                        is ItemFeedRowShowsLargeBinding -> {
                            title = viewBinding.title
                            recyclerView = viewBinding.recyclerView
                        }
                        is ItemRecordingsRowBinding -> {
                            recyclerView = viewBinding.recyclerView
                            title = viewBinding.title
                        }
                        is ItemSearchResultsRowBinding -> {
                            recyclerView = viewBinding.recyclerView
                            title = viewBinding.title
                        }
                        else -> return
                    }

                    // A negative position, such as -1 when nothing is selected, is clamped to the
                    // first item. If that view is absent, nothing moves.
                    val selectedPosition = Math.max(0, recyclerView.selectedPosition)
                    val itemView = recyclerView.layoutManager?.findViewByPosition(selectedPosition)
                    itemView?.let { itemView ->
                        val hasHeader = itemView.findViewById<View>(R.id.header)?.visibility == View.VISIBLE
                        // Only a visible header can clash with the title; without one the title is
                        // sent back to y 0.
                        if (hasHeader) {
                            // Uses the item's raw x, without the scroll offset or the 5% margin
                            // that the inner listener applies.
                            animateTitleView(title, itemView.x)
                        } else {
                            // Float.MAX_VALUE exceeds any finite right edge, so animateTitleView
                            // picks y 0.
                            animateTitleView(title, Float.MAX_VALUE)
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Attached to a row's inner grid: parent is that grid, and its own parent carries the row
     * binding.
     */
    val childViewHolderSelectedListener = object: OnChildViewHolderSelectedListener() {

        override fun onChildViewHolderSelected(parent: RecyclerView, child: RecyclerView.ViewHolder?, position: Int, subposition: Int) {
            // Do not do anything when scrolling (or changing selection) vertically
            if (lastKeyCode != KeyEvent.KEYCODE_DPAD_UP && lastKeyCode != KeyEvent.KEYCODE_DPAD_DOWN) {
                // Up and down keys change rows, which the outer listener already handles.
                try {
                    // If the grid's parent is not a View, or the grid is not a HorizontalGridView,
                    // the cast throws and the exception is swallowed.
                    DataBindingUtil.findBinding<ViewDataBinding>(parent.parent as View)?.let { viewBinding ->
                        val recyclerView = parent as HorizontalGridView
                        val itemView = recyclerView.layoutManager?.findViewByPosition(recyclerView.selectedPosition)
                        val title = when (viewBinding) {
                            is ItemFeedRowShowsBinding -> {
                                viewBinding.title
                            }
                            is ItemFeedRowShowsLargeBinding -> {
                                viewBinding.title
                            }
                            is ItemRecordingsRowBinding -> {
                                viewBinding.title
                            }
                            is ItemSearchResultsRowBinding -> {
                                viewBinding.title
                            }
                            is ControllerShowDetailsBinding -> {
                                viewBinding.relatedTitle
                            }
                            else -> {
                                return
                            }
                        }

                        itemView?.let {
                            val hasHeader = it.findViewById<View>(R.id.header)?.visibility == View.VISIBLE
                            if (hasHeader) {
                                val offsets = IntArray(2)
                                // offsets[0] receives the horizontal distance the grid still has
                                // to scroll to settle on this item, so subtracting it predicts the
                                // item's final x.
                                recyclerView.getViewSelectedOffsets(it, offsets)
                                val scrollX = offsets[0]
                                // Example: item x 400, width 200 and pending scroll 100 give 400 −
                                // 100 − 10 = 290. With a title at x 0 that is 250 wide, 290 > 250
                                // keeps the title at y 0.
                                val viewX = it.x - scrollX - (it.width * 0.05)   // subtract 5% of item width
                                animateTitleView(title, viewX.toFloat())
                            } else {
                                animateTitleView(title, Float.MAX_VALUE)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    // Moves the title up when the item starts before the title's right edge, otherwise back down
    fun animateTitleView(titleView: View, itemStartX: Float) {
        // The comparison is strict, so an item starting exactly at the title's right edge still
        // lifts it.
        if (itemStartX > (titleView.x + titleView.width)) {
            titleView.animate()
                .y(0f)
                .setDuration(100)
                .start()

        } else {
            // Sets y to -50, above the parent's top edge, over 100 ms.
            titleView.animate()
                .y(-50f)
                .setDuration(100)
                .start()
        }
    }
}
