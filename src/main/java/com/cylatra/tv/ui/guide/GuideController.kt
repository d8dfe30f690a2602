/*
 * Drives the EPG grid, listening to GuideView for viewport, paging, selection and click callbacks
 * and to the view model's load events. Loading runs in a fixed order: channels first, then the
 * page around server time. When that page arrives, the initial channel and show are selected and
 * then the show at pendingTimestamp. The day, now, shortcut and day-picker actions all go through
 * showTime, which stores the wanted time and either selects it at once or waits for its page.
 * viewportStartTimestamp follows the grid and is the base for the previous, next and shortcut
 * times.
 */
package com.cylatra.tv.ui.guide

import android.view.View

import androidx.databinding.Bindable
import androidx.fragment.app.FragmentActivity
import androidx.leanback.app.GuidedStepSupportFragment

import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerGuideBinding
import com.cylatra.tv.services.TimeService
import com.cylatra.tv.ui.base.BaseController
import com.cylatra.tv.ui.base.binding.notifyChange
import com.cylatra.tv.ui.details.ShowDetailsController
import com.cylatra.tv.ui.utils.push
import com.cylatra.tv.ui.vod.FocusAfterMeasuredListener

import java.util.concurrent.TimeUnit

import net.zenvevik.autobind.adapters.BR

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * EPG guide: a header with the selected show, day and time buttons, and the GuideView grid of the
 * selected channels' shows.
 */
class GuideController : BaseController<ControllerGuideBinding, GuideViewModel>(), GuideView.Listener,
        DayGuidedStepFragment.Listener {

    override val layoutId = R.layout.controller_guide

    /**
     * The header (title, time, season and episode, show card) is shown once a show is selected.
     */
    @get:Bindable
    var displayHeader by notifyChange(false, BR.displayHeader)
        /**
         * Set only in onShowSelected, to true, and never back to false.
         */
        private set

    /** Start of the grid's visible time range, in seconds. */
    private var viewportStartTimestamp = TimeService.localTime()
    /** The time to select once its shows are loaded. */
    private var pendingTimestamp: Long? = null
    /**
     * Holds -1 until the first shows load. If no channel is selected then, indexOfFirst gives -1
     * again and the initial selection is retried on the next load.
     */
    private var selectedChannelIndex = -1

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        binding.guide.listener = this
        viewModel.updateSelectedDay(viewportStartTimestamp)

        // Channels already held by the view model are shown at once, with focus waiting for the
        // grid's first layout; otherwise loading starts the event chain below.
        if (viewModel.channels.isEmpty()) {
            viewModel.loadChannels()
        } else {
            binding.guide.setData(viewModel.channels)
            binding.guide.viewTreeObserver.addOnGlobalLayoutListener(FocusAfterMeasuredListener(binding.guide, binding.guide))
        }
    }

    override fun onViewModelEvent(what: Int, payload: Any?) {
        when (what) {
            GuideViewModel.EVENT_CHANNELS_LOADED -> {
                binding.guide.setData(viewModel.channels)
                // Set before loadPage so the show airing now is selected once that page arrives.
                pendingTimestamp = TimeService.serverTime()
                viewModel.loadPage(TimeService.serverTime())
            }
            GuideViewModel.EVENT_SHOWS_LOADED -> {
                binding.guide.setData(viewModel.channels)
                if (selectedChannelIndex < 0) {
                    binding.guide.selectInitialChannelAndShow(viewModel.currentChannelId, null)
                    selectedChannelIndex = viewModel.channels.indexOfFirst { it.selected }
                }
                // Cleared before use so a later shows-loaded event, from paging for example, does
                // not select the same time again.
                pendingTimestamp?.let {
                    pendingTimestamp = null
                    binding.guide.selectShow(it)
                    binding.guide.requestFocus()
                }
            }
        }
    }

    override fun onViewportChanged(startTimestamp: Long) {
        viewportStartTimestamp = startTimestamp
        viewModel.updateSelectedDay(startTimestamp)
        if (!viewModel.isTimestampLoaded(startTimestamp)) {
            viewModel.loadPage(startTimestamp)
        }
    }

    override fun onRequestNewerShows() {
        viewModel.loadNextPage()
    }

    override fun onRequestOlderShows() {
        viewModel.loadPreviousPage()
    }

    override fun onShowSelected(show: GuideShowViewModel) {
        viewModel.updateSelectedShow(show)
        displayHeader = true
    }

    override fun onShowClicked(show: GuideShowViewModel) {
        navDelegate?.mainRouter?.push(ShowDetailsController(show.show.channelId, show.show.id))
    }

    override fun onDateSelected(timestampSeconds: Long) {
        showTime(timestampSeconds)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onPreviousDayClicked(view: View) {
        // Steps exactly 86400 seconds from the viewport start, so across a clock change the local
        // hour shifts by one.
        showTime(viewportStartTimestamp - TimeUnit.DAYS.toSeconds(1))
    }

    @Suppress("UNUSED_PARAMETER")
    fun onNextDayClicked(view: View) {
        showTime(viewportStartTimestamp + TimeUnit.DAYS.toSeconds(1))
    }

    @Suppress("UNUSED_PARAMETER")
    fun onNowClicked(view: View) {
        showTime(TimeService.serverTime())
    }

    @Suppress("UNUSED_PARAMETER")
    fun onFirstTimeShortcutClicked(view: View) {
        showTime(getGuideDayTimestamp(FIRST_TIME_SHORTCUT_HOUR))
    }

    @Suppress("UNUSED_PARAMETER")
    fun onSecondTimeShortcutClicked(view: View) {
        showTime(getGuideDayTimestamp(SECOND_TIME_SHORTCUT_HOUR))
    }

    @Suppress("UNUSED_PARAMETER")
    fun onDayPickerClicked(view: View) {
        val fragment = DayGuidedStepFragment().also { it.listener = this }
        GuidedStepSupportFragment.add((activity as FragmentActivity).supportFragmentManager, fragment)
    }

    /**
     * Selects the show running at timestamp on the selected channel, loading that day first when
     * it is not loaded yet.
     */
    private fun showTime(timestamp: Long) {
        pendingTimestamp = timestamp
        if (viewModel.isTimestampLoaded(timestamp)) {
            // A time already loaded reuses the shows-loaded path directly, which uses up
            // pendingTimestamp at once.
            onViewModelEvent(GuideViewModel.EVENT_SHOWS_LOADED, null)
        } else {
            viewModel.loadPage(timestamp)
        }
    }

    /**
     * The given hour on the guide day shown (a guide day starts at 05:00).
     */
    private fun getGuideDayTimestamp(hour: Int): Long =
        ZonedDateTime.ofInstant(Instant.ofEpochSecond(viewportStartTimestamp), ZoneId.systemDefault())
            .minusHours(5)
            .toLocalDate()
            .atStartOfDay(ZoneId.systemDefault())
            .plusHours(hour.toLong())
            .toEpochSecond()

    companion object {
        // Hours on the guide day: a viewport start of 02:00 on the 11th, minus 5 hours, is 21:00
        // on the 10th, so the 20 shortcut gives 20:00 on the 10th.
        private const val FIRST_TIME_SHORTCUT_HOUR = 20
        private const val SECOND_TIME_SHORTCUT_HOUR = 22
    }
}
