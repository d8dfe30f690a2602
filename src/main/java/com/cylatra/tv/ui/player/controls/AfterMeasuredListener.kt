/*
 * Once the watched view has a nonzero size, this one-shot layout listener positions and shows or
 * hides the previous and next show cards, collapses the thumbnail to height 0, and focuses a
 * control button. The button chosen is the selected one, or else the play or pause button. If
 * neither exists, the index is -1, elementAtOrNull returns null, and nothing is focused.
 */
package com.cylatra.tv.ui.player.controls

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.children
import com.cylatra.tv.ui.common.ControlButtonViewModel
import com.cylatra.tv.ui.utils.setHeight
import kotlin.sequences.elementAtOrNull

class AfterMeasuredListener(
    private val measuredView: View,
    private val fragment: PlayerControlsFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {

        if (measuredView.measuredWidth > 0 && measuredView.measuredHeight > 0) {
            // The listener removes itself before doing the work, so later layout passes don't
            // re-run the positioning or steal focus back.
            measuredView.viewTreeObserver
                .removeOnGlobalLayoutListener(this)
            fragment.positionPreviousAndNextShows()
            fragment.updatePreviousAndNextShowsVisibility()
            fragment.binding.thumbnail
                .setHeight(0)
            // Focus the selected button, or the play/pause button if none is selected
            val focusIndex =
                fragment.viewModel.controlButtons
                    .indexOfFirst { it.selected }
                    .takeIf { it != -1 }
                    ?: fragment.viewModel.controlButtons
                        .indexOfFirst { it.id == "ID_PAUSE" || it.id == "ID_PLAY" }
            // This assumes the children of containerButtons are in the same order as
            // controlButtons.
            fragment.binding.containerButtons
                .children
                .elementAtOrNull(
                    focusIndex
                )
                ?.requestFocus()
        }
    }
}
