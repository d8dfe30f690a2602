/*
 * Drives a replay setup screen: channels from ReplaySetupService become item view models, and
 * bindable counts track how many are listed and how many are selected. Loading and activation both
 * toggle the shared loading state and keep their subscriptions in disposables. A successful
 * activation emits an event and reloads the list, and each load then fetches logos and assigns
 * them to matching items.
 */
package com.cylatra.tv.ui.replay

import android.annotation.SuppressLint
import androidx.databinding.Bindable
import net.zenvevik.autobind.adapters.BR
import com.cylatra.tv.models.Screen
import com.cylatra.tv.services.ImagesService
import com.cylatra.tv.services.ReplaySetupService
import com.cylatra.tv.services.logging.LoggingService
import com.cylatra.tv.ui.base.BaseViewModel
import com.cylatra.tv.ui.base.binding.notifyChange
import com.cylatra.tv.util.observeOnMainThread
import net.zenvevik.core.util.Logger

@SuppressLint("StaticFieldLeak")
class ReplaySetupViewModel(
    private val replaySetupService: ReplaySetupService,
    private val imagesService: ImagesService,
    loggingService: LoggingService
) : BaseViewModel() {

    companion object {
        const val EVENT_SUCCESS = 0
        const val EVENT_ERROR = 1
    }

    @get:Bindable var items: List<ReplaySetupItemViewModel> by notifyChange(emptyList(), BR.items)

    @get:Bindable var availableChannelCount: Int by notifyChange(0, BR.availableChannelCount)

    @get:Bindable var selectedChannelCount: Int by notifyChange(0, BR.selectedChannelCount)

    init {
        loggingService.logScreen(Screen.REPLAY_SETUP)
    }

    /**
     * toList collects all channels first, so items, counts and logos update once per load rather
     * than per channel; on error it only logs and keeps the previous items.
     */
    fun loadChannels() {
        state.startLoading()
        disposables.add(
                replaySetupService.getChannels()
                    .observeOnMainThread()
                    .doFinally { state.doneLoading() }
                    .map { ReplaySetupItemViewModel(it) }
                    .toList()
                    .subscribe({
                        items = it
                        availableChannelCount = items.size
                        // For example, 5 channels with 2 preselected give 5 available and 2
                        // selected.
                        selectedChannelCount = items.count { it.selected }
                        // Logos load only once items exist, because they are matched against the
                        // current list.
                        loadChannelLogos()
                    }, {
                        Logger.e(it)
                    })
        )
    }

    fun updateChannelSelection(item: ReplaySetupItemViewModel, selected: Boolean) {
        item.selected = selected
        // Recounting the whole list rather than adding or subtracting one keeps the count correct
        // when the same value is set twice.
        selectedChannelCount = items.count { it.selected }
    }

    fun activateAllChannels() {
        // Sends every listed channel id, whatever its selection.
        activateChannels(items.map { it.replayInfo.channel.id })
    }

    fun activateSelectedChannels() {
        activateChannels(items.filter { it.selected }.map { it.replayInfo.channel.id })
    }

    private fun activateChannels(channelsIds: List<String>) {
        state.startLoading()
        disposables.add(
            replaySetupService.activateReplay(channelsIds)
                .observeOnMainThread()
                .doFinally { state.doneLoading() }
                .subscribe({
                    // Reloading pulls fresh selection flags and counts from the service.
                    emit(EVENT_SUCCESS)
                    loadChannels()
                }, {
                    Logger.e(it)
                    emit(EVENT_ERROR)
                })
        )
    }

    private fun loadChannelLogos() {
        disposables.add(
            imagesService.getChannelLogos()
                .observeOnMainThread()
                .subscribe({
                    // each emission pairs a channel id with its logo
                    items.filter { item -> item.replayInfo.channel.id == it.first }
                            .forEach { item ->  item.logo = it.second }

                }, {
                    Logger.e(it)
                })
        )
    }

}
