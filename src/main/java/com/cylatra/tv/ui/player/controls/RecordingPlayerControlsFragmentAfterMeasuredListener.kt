/*
 * Once the view has its first nonzero measured size, this listener unregisters itself, hides the
 * previous- and next-show panels and focuses the play/pause button.
 */
package com.cylatra.tv.ui.player.controls

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.children

class RecordingPlayerControlsFragmentAfterMeasuredListener(private val view: View, private val fragment: RecordingPlayerControlsFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            fragment.binding.previousShow.root.visibility = View.GONE
            fragment.binding.nextShow.root.visibility = View.GONE

            val focusIndex = fragment.viewModel.controlButtons.indexOfFirst { it.id == "ID_PAUSE" || it.id == "ID_PLAY" }
            // The button's position in controlButtons is used as the child index in
            // containerButtons; a -1 from indexOfFirst gives null here, so no focus is requested.
            fragment.binding.containerButtons.children.elementAtOrNull(focusIndex)?.requestFocus()
        }
    }
}
