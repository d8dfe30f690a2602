/*
 * Once the view has a nonzero measured size, this listener unregisters itself, lets the fragment
 * position the previous- and next-show panels, and then focuses the play/pause button.
 */
package com.cylatra.tv.ui.player.controls

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.children

class VodPlayerControlsFragmentAfterMeasuredListener(private val view: View, private val fragment: VodPlayerControlsFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)

            fragment.positionPreviousAndNextShows()

            val focusIndex = fragment.viewModel.controlButtons.indexOfFirst { it.id == "ID_PAUSE" || it.id == "ID_PLAY" }
            // A -1 index from indexOfFirst gives null here, so focus stays where it was.
            fragment.binding.containerButtons.children.elementAtOrNull(focusIndex)?.requestFocus()
        }
    }
}
