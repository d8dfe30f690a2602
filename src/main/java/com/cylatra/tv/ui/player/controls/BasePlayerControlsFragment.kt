/*
 * Provides the shared behaviour of the player controls: seeking with the remote, tracking which
 * control button has focus, and placing the previous and next show cards. It also draws the
 * progress bar, the position marker and the seek handle. Each seek key moves a pending seekTarget
 * by 30 seconds, redraws the progress and restarts a 3-second timer. When that timer fires, or on
 * Enter/Center, commitSeek passes the target to the subclass's seek; Back drops it instead. A
 * global focus listener maps the focused view to a button index, updates every button's selected
 * flag and the show cards. Subclasses supply the playback figures, seek and formatSeconds.
 */
package com.cylatra.tv.ui.player.controls

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.ViewDataBinding
import com.cylatra.tv.databinding.FragmentPlayerControlsBinding
import com.cylatra.tv.playback.Stream
import com.cylatra.tv.playback.sources.RecordingSource
import com.cylatra.tv.playback.sources.VodChannelSource
import com.cylatra.tv.ui.base.BaseFragment
import com.cylatra.tv.ui.common.ControlButtonViewModel
import com.cylatra.tv.ui.utils.setMarginLeft
import com.cylatra.tv.ui.utils.setMarginRight
import java.util.concurrent.TimeUnit

abstract class BasePlayerControlsFragment<T : ViewDataBinding, VM : BasePlayerControlsViewModel> : BaseFragment<T, VM>() {

    abstract var displayThumbnail: Boolean

    /** The playback figures of the view model, in seconds since the start of the show or video. */
    protected abstract val durationSeconds: Int
    protected abstract val positionSeconds: Int
    /** The live point, -1 when there is none (everything up to the end can be watched). */
    protected open val liveSeconds: Int get() = -1
    /**
     * Lower bound for seeking. stepSeek uses min(earliestSeekSeconds, upper bound), so the lower
     * bound never exceeds the upper one.
     */
    protected open val earliestSeekSeconds: Int get() = 0

    protected abstract fun seek(seconds: Int)
    protected abstract fun formatSeconds(seconds: Int): String
    /** Whether seeking is possible; may tell the user why not. */
    protected open fun canSeek() = true
    /**
     * Called with each new target while stepping, and with null when the seek is committed or
     * dropped.
     */
    protected open fun onSeekTargetChanged(seconds: Int?) {}

    /** The position the seek handle is moved to, null while not seeking. */
    private var seekTarget: Int? = null
    /**
     * A single Runnable instance, so removeCallbacks can cancel the pending commit; a new lambda
     * per post would never match.
     */
    private val commitSeek = Runnable { commitSeek() }

    /**
     * Throws ClassCastException if the subclass's binding is not a FragmentPlayerControlsBinding.
     */
    private val controls: FragmentPlayerControlsBinding
        get() = binding as FragmentPlayerControlsBinding

    /**
     * Kept in a field so onDestroyView removes the same instance it added.
     */
    private val focusListener = ViewTreeObserver.OnGlobalFocusChangeListener { _, newFocus -> onFocusMoved(newFocus) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controls.indicatorSeekBackward.visibility = View.INVISIBLE
        controls.indicatorSeekForward.visibility = View.INVISIBLE
        controls.seekHandle.isFocusable = true
        // the show cards only inform; focus stays on the controls
        controls.previousShow.root.isFocusable = false
        controls.nextShow.root.isFocusable = false
        // Only ACTION_DOWN is handled, so each key-repeat down event takes another step; up events
        // fall through.
        controls.seekHandle.setOnKeyListener { _, keyCode, event ->
            event.action == KeyEvent.ACTION_DOWN && onSeekKey(keyCode)
        }
        view.viewTreeObserver.addOnGlobalFocusChangeListener(focusListener)
        // Posted rather than called directly, because updateProgress reads view widths and screen
        // positions that are zero before layout.
        view.post { updateProgress() }
    }

    override fun onDestroyView() {
        // Unregistering here and cancelling the pending commit stops commitSeek from touching the
        // binding after the view is gone.
        view?.viewTreeObserver?.removeOnGlobalFocusChangeListener(focusListener)
        view?.removeCallbacks(commitSeek)
        super.onDestroyView()
    }

    /** Player keys while the controls are open: play/pause and seeking. */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean = when (keyCode) {
        KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_PAUSE -> {
            // Play/pause keys act as a click on the on-screen play or pause button, passing its
            // index. The key is consumed even when no such button exists.
            viewModel.controlButtons.firstOrNull { it.id == ControlButtonViewModel.ID_PLAY || it.id == ControlButtonViewModel.ID_PAUSE }
                    ?.let { onButtonClicked(controls.containerButtons, it, viewModel.controlButtons.indexOf(it)) }
            true
        }
        // Rewind and fast forward take the same 30-second steps as left and right on the seek
        // handle.
        KeyEvent.KEYCODE_MEDIA_REWIND -> true.also { stepSeek(-1) }
        KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> true.also { stepSeek(1) }
        else -> false
    }

    /** Back while seeking drops the seek and returns true; false lets the player close the controls. */
    fun onBackPressed(): Boolean {
        if (seekTarget == null) return false
        endSeek()
        return true
    }

    open fun onButtonClicked(
        view: View,
        item: Any?,
        position: Int
    ) {
    }

    override fun onViewModelEvent(what: Int, payload: Any?) {
        // EVENT_REFRESH of every controls view model
        if (what == 0) updateProgress()
    }

    /** Puts the previous show above the previous button and the next show above the next button. */
    fun positionPreviousAndNextShows() {
        val root = view ?: return
        // Centres the card on the button and keeps it inside the root. Example: root 1920, card
        // 400, centre 300 gives margin 100; centre 100 gives -100, clamped to 0. maxOf(0, …)
        // avoids coerceIn throwing when the card is wider than the root.
        buttonCenter(ControlButtonViewModel.ID_PREVIOUS)?.let { center ->
            val card = controls.previousShow.root
            card.setMarginLeft((center - card.width / 2).coerceIn(0, maxOf(0, root.width - card.width)))
        }
        buttonCenter(ControlButtonViewModel.ID_NEXT)?.let { center ->
            val card = controls.nextShow.root
            // Mirrored as a right margin. Example: root 1920, card 400, centre 1800 gives 1920 −
            // 1800 − 200 = −80, clamped to 0.
            card.setMarginRight((root.width - center - card.width / 2).coerceIn(0, maxOf(0, root.width - card.width)))
        }
    }

    /** The previous (next) show is shown while its button is selected. */
    open fun updatePreviousAndNextShowsVisibility() {
        // When no button is selected, both cards are hidden. A card is also hidden while its show
        // is null.
        val selected = viewModel.controlButtons.firstOrNull { it.selected }?.id
        controls.previousShow.root.visibility =
                if (selected == ControlButtonViewModel.ID_PREVIOUS && viewModel.previousShow != null) View.VISIBLE else View.GONE
        controls.nextShow.root.visibility =
                if (selected == ControlButtonViewModel.ID_NEXT && viewModel.nextShow != null) View.VISIBLE else View.GONE
    }

    private fun buttonCenter(id: String): Int? {
        val index = viewModel.controlButtons.indexOfFirst { it.id == id }
        // For an unknown id the index is -1. ViewGroup.getChildAt then returns null, and the
        // caller skips that card.
        val button = controls.containerButtons.getChildAt(index) ?: return null
        val location = IntArray(2).also { button.getLocationInWindow(it) }
        val rootLocation = IntArray(2).also { controls.root.getLocationInWindow(it) }
        // The button's horizontal centre, measured from the left edge of the controls root, both
        // taken in window coordinates.
        return location[0] - rootLocation[0] + button.width / 2
    }

    private fun onFocusMoved(newFocus: View?) {
        var child = newFocus
        // Walks up from the focused view to the direct child of containerButtons. If focus is
        // outside the buttons, the index is -1 and every button is deselected.
        while (child != null && child.parent !== controls.containerButtons) child = child.parent as? View
        val index = if (child == null) -1 else controls.containerButtons.indexOfChild(child)
        viewModel.controlButtons.forEachIndexed { i, button -> button.selected = i == index }
        updatePreviousAndNextShowsVisibility()
    }

    private fun onSeekKey(keyCode: Int): Boolean = when (keyCode) {
        KeyEvent.KEYCODE_DPAD_LEFT -> true.also { stepSeek(-1) }
        KeyEvent.KEYCODE_DPAD_RIGHT -> true.also { stepSeek(1) }
        // Enter or Center commits at once instead of waiting for the timer.
        KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> true.also { commitSeek() }
        else -> false
    }

    /** Moves the seek handle one step back (-1) or forward (1); the seek follows after a pause. */
    private fun stepSeek(direction: Int) {
        if (!canSeek()) return
        // The upper bound is the live point when there is one, otherwise the end of the show.
        val latest = if (liveSeconds >= 0) liveSeconds else durationSeconds
        // Steps accumulate from the pending target, not from the playback position. Example:
        // position 100 gives 70, then 40, 10, then −20, which is clamped to the earliest point (0
        // by default).
        val target = ((seekTarget ?: positionSeconds) + direction * SEEK_STEP_SECONDS)
                .coerceAtMost(latest).coerceAtLeast(minOf(earliestSeekSeconds, latest))
        seekTarget = target
        controls.indicatorSeekBackward.visibility = if (direction < 0) View.VISIBLE else View.INVISIBLE
        controls.indicatorSeekForward.visibility = if (direction > 0) View.VISIBLE else View.INVISIBLE
        onSeekTargetChanged(target)
        updateProgress()
        // Each step restarts the delay, so the seek runs 3 seconds (3000 ms) after the last key
        // press.
        view?.removeCallbacks(commitSeek)
        view?.postDelayed(commitSeek, TimeUnit.SECONDS.toMillis(ANIMATION_DURATION_SEEK_INDICATOR))
    }

    private fun commitSeek() {
        // endSeek runs even without a target, so indicators and the callback are always reset.
        seekTarget?.let { seek(it) }
        endSeek()
    }

    private fun endSeek() {
        view?.removeCallbacks(commitSeek)
        seekTarget = null
        controls.indicatorSeekBackward.visibility = View.INVISIBLE
        controls.indicatorSeekForward.visibility = View.INVISIBLE
        onSeekTargetChanged(null)
        updateProgress()
    }

    /** Progress bar (played part, live point), the current-position marker and the seek handle. */
    protected fun updateProgress() {
        // Returns early because the binding is unusable without a view, for example when a posted
        // call arrives after destruction.
        if (view == null) return
        // At least 1, so the divisions below never divide by zero.
        val duration = maxOf(durationSeconds, 1)
        val position = positionSeconds.coerceIn(0, duration)
        controls.progressBar.max = duration
        controls.progressBar.progress = position
        controls.progressBar.secondaryProgress = if (liveSeconds >= 0) liveSeconds else duration
        val barWidth = controls.containerProgressBar.width
        // Integer pixel maths. Example: bar 1000 px, position 900, duration 3600 gives 250, minus
        // half the marker width to centre it.
        controls.indicatorCurrent.translationX = (barWidth * position / duration - controls.indicatorCurrent.width / 2).toFloat()
        val target = (seekTarget ?: position).coerceIn(0, duration)
        // The bar's left edge relative to the handle container, so handle children move in the
        // container's own coordinates.
        val barLeft = IntArray(2).also { controls.containerProgressBar.getLocationInWindow(it) }[0] -
                IntArray(2).also { controls.containerSeekHandle.getLocationInWindow(it) }[0]
        val shift = (barLeft + barWidth * target / duration - controls.containerSeekHandle.width / 2).toFloat()
        // Every child of the handle container is shifted by the same amount, so they move
        // together.
        controls.containerSeekHandle.let { for (i in 0 until it.childCount) it.getChildAt(i).translationX = shift }
        controls.tvIndicatorSeek.text = formatSeconds(target)
    }

    companion object {

        /**
         * In seconds; converted to milliseconds for the commit delay.
         */
        const val ANIMATION_DURATION_SEEK_INDICATOR = 3L
        const val SEEK_STEP_SECONDS = 30

        /** The controls for what plays: a VOD channel, a recording, or else live TV. */
        fun newInstance(stream: Stream?): BasePlayerControlsFragment<*, *> = when (stream) {
            is VodChannelSource.VodStream -> VodPlayerControlsFragment()
            is RecordingSource.RecordingStream -> RecordingPlayerControlsFragment()
            else -> PlayerControlsFragment()
        }
    }
}
