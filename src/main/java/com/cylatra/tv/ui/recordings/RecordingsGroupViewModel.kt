/*
 * Shows the recordings of one periodic recording, grouped into season lists, with a title and two
 * control buttons. loadData must run first: it stores the id that cancel, delete and reloads
 * reuse. Once the main list is built on the main thread, it starts the button, channel logo and
 * resume position loads, which change the item view models already in items. The class registers
 * itself as a RecordingsService listener while it lives, so each invalidation rebuilds the list.
 */
package com.cylatra.tv.ui.recordings

import android.content.Context

import androidx.databinding.Bindable

import net.zenvevik.autobind.adapters.BR
import com.cylatra.tv.R
import com.cylatra.tv.services.ImagesService
import com.cylatra.tv.services.RecordingsService
import com.cylatra.tv.services.ResumePlaybackService
import com.cylatra.tv.ui.base.BaseViewModel
import com.cylatra.tv.ui.base.binding.notifyChange
import com.cylatra.tv.ui.common.ControlButtonViewModel
import com.cylatra.tv.ui.recordings.items.RecordingListViewModel
import com.cylatra.tv.ui.recordings.items.RecordingViewModel
import com.cylatra.tv.util.observeOnMainThread

import net.zenvevik.core.util.Logger

class RecordingsGroupViewModel(
    private val context: Context,
    private val recordingsService: RecordingsService,
    private val imagesService: ImagesService,
    private val resumePlaybackService: ResumePlaybackService
) : BaseViewModel(), RecordingsService.Listener {

    companion object {
        /**
         * Emitted once a cancel or delete call succeeds, so the screen can react to the removal.
         */
        const val EVENT_RECORDING_REMOVED = 0
    }

    @get:Bindable
    var title: String? by notifyChange(null, BR.title)

    @get:Bindable
    val items: MutableList<RecordingListViewModel> by notifyChange(mutableListOf(), BR.items)

    @get:Bindable
    var controlButtons: List<ControlButtonViewModel> by notifyChange(emptyList(), BR.controlButtons)

    /**
     * Stays zero until loadData runs, so a cancel or delete before that passes 0 to the service.
     */
    private var periodicRecordingId: Long = 0

    init {
        recordingsService.addListener(this)
    }

    fun loadData(periodicRecordingId: Long) {
        this.periodicRecordingId = periodicRecordingId

        state.startLoading()
        // Both streams are collected into lists; the periodic info query runs after the recordings
        // list and is paired with it. doFinally ends loading after success or error.
        disposables += recordingsService.getRecordings()
            .toList()
            .flatMap { allRecordings ->
                recordingsService.getPeriodicRecordingsInfo()
                    .toList()
                    .map { Pair(allRecordings, it) }
            }
            .observeOnMainThread()
            .doFinally { state.doneLoading() }
            .subscribe({ (recordings, periodicRecordingsInfo) ->

                // load recording title
                val periodicRecordingInfo = periodicRecordingsInfo.firstOrNull { it.id == periodicRecordingId }
                // Items are cleared only when fresh data arrives, so a reload replaces the lists
                // instead of adding to them. A missing info entry gives an empty title.
                items.clear()
                title = (periodicRecordingInfo)?.title ?: ""

                val filteredRec = recordings.filter { it.periodicRecordingId == periodicRecordingId }

                val recordingsViewModels = filteredRec.map { r -> RecordingViewModel(context, r) }
                // groupBy keeps the original order of recordings within each season.
                val seasonedRecordings = recordingsViewModels.groupBy { it.recording.season }

                // compareBy puts a null season before any number, so seasons null, 2, 1 give lists
                // named "", then season 1, then season 2.
                seasonedRecordings.toSortedMap(compareBy { it }).forEach { (seasonNr, recs) ->
                    val seasonName = if (seasonNr == null) "" else "${context.getString(R.string.season)} $seasonNr"
                    items.add(
                        RecordingListViewModel(
                            seasonName,
                            recs.toMutableList(),
                            100
                        )
                    )
                }

                items.removeAll { it.items.isEmpty() }

                // items is changed in place, not reassigned, so every bindable property is
                // signalled at once.
                notifyPropertyChanged(BR._all)

                // These loads run only after items is filled, because each one walks the current
                // items.
                loadButtons()
                loadChannelLogos()
                loadResumeInformation()
            }, {
                Logger.e(it)
            })
    }

    private fun loadButtons() {
        val list = mutableListOf<ControlButtonViewModel>()
        list.add(ControlButtonViewModel("ID_CANCEL_PERIODIC_RECORDING"))
        list.add(ControlButtonViewModel("ID_DELETE_PERIODIC_RECORDING"))
        controlButtons = list
    }

    fun cancelRecordings() {
        disposables += recordingsService.cancelPeriodicRecording(periodicRecordingId)
            .observeOnMainThread()
            .subscribe({
                emit(EVENT_RECORDING_REMOVED)
            }, {
                Logger.e(it)
            })
    }

    fun deleteRecordings() {
        disposables += recordingsService.deletePeriodicRecording(periodicRecordingId)
            .observeOnMainThread()
            .subscribe({
                emit(EVENT_RECORDING_REMOVED)
            }, {
                Logger.e(it)
            })
    }

    private fun loadChannelLogos() {
        disposables += imagesService.getChannelLogos()
            .observeOnMainThread()
            .subscribe({ pair ->
                val channelId = pair.first
                val logo = pair.second
                items.forEach {
                    // Each emitted pair updates every recording with that channel id across all
                    // season lists.
                    it.items.filter { (it as? RecordingViewModel)?.channelId == channelId }.forEach {
                        (it as? RecordingViewModel)?.channelLogo = logo
                    }
                }
            }, {
                Logger.e(it)
            })
    }

    private fun loadResumeInformation() {
        disposables += resumePlaybackService.getRecordings()
            .observeOnMainThread()
            .toList()
            .subscribe({ resumePlaybackPositions ->
                items.forEach { bundle ->
                    bundle.items.forEach {
                        if (it is RecordingViewModel) {
                            // showId is matched against the recording id as text. With no match
                            // the position is 0 and progress is hidden; a position of 125 gives
                            // 125 seconds and shows progress.
                            val resumePlayback = resumePlaybackPositions.firstOrNull { resumePlayback -> resumePlayback.showId == it.recording.id.toString() }
                            it.resumePositionSeconds = resumePlayback?.position?.toInt() ?: 0
                            it.displayProgress = it.resumePositionSeconds > 0
                        }
                    }
                }
            }, {
                Logger.e(it)
            })
    }

    override fun onRecordingsInvalidated() {
        // Reloads with the stored id, so the list rebuilds without the caller passing it again.
        loadData(periodicRecordingId)
    }

    override fun onCleared() {
        // Unregistering first stops invalidations from starting loads after the view model is
        // cleared.
        recordingsService.removeListener(this)
        super.onCleared()
    }
}
