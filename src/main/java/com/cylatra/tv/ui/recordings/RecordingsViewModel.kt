/*
 * Builds the recordings screen by loading every recording along with its periodic recording info
 * and sorting them into titled category rows. It then adds channel logos and resume positions to
 * those rows and works out the recording time totals. Loading starts in init and runs again
 * whenever the recordings service reports invalidation; each run clears and rebuilds the rows on
 * the main thread. After the rows exist, loadChannelLogos and loadResumeInformation update the row
 * view models in place, and the latter may put a continue-watching row at the front. Every
 * subscription is kept in disposables, and onCleared removes the service listener.
 */
package com.cylatra.tv.ui.recordings

import android.content.Context

import androidx.databinding.Bindable

import net.zenvevik.autobind.adapters.BR
import com.cylatra.tv.R
import com.cylatra.tv.models.PeriodicRecordingInfo
import com.cylatra.tv.models.Recording
import com.cylatra.tv.models.Screen
import com.cylatra.tv.services.ImagesService
import com.cylatra.tv.services.RecordingsService
import com.cylatra.tv.services.ResumePlaybackService
import com.cylatra.tv.services.TimeService
import com.cylatra.tv.services.logging.LoggingService
import com.cylatra.tv.ui.base.BaseViewModel
import com.cylatra.tv.ui.base.binding.notifyChange
import com.cylatra.tv.ui.recordings.items.RecordingGroupViewModel
import com.cylatra.tv.ui.recordings.items.RecordingListItemInterface
import com.cylatra.tv.ui.recordings.items.RecordingListViewModel
import com.cylatra.tv.ui.recordings.items.RecordingViewModel
import com.cylatra.tv.util.observeOnMainThread

import io.reactivex.Completable

import net.zenvevik.core.util.Logger

import java.util.concurrent.TimeUnit

class RecordingsViewModel(private val context: Context,
                          private val recordingsService: RecordingsService,
                          private val imagesService: ImagesService,
                          private val resumePlaybackService: ResumePlaybackService,
                          loggingService: LoggingService) : BaseViewModel(), RecordingsService.Listener {

    /**
     * Being a val, the list is never reassigned; its contents are changed in place, and
     * loadResumeInformation announces those changes with explicit notifyPropertyChanged(BR.items)
     * calls.
     */
    @get:Bindable
    val items: MutableList<RecordingListViewModel> by notifyChange(mutableListOf(), BR.items)

    /** Seconds used by completed recordings */
    @get:Bindable
    var completedTimeSeconds: Long by notifyChange(0L, BR.completedTimeSeconds)

    /** Seconds of planned recordings */
    @get:Bindable
    var plannedTimeSeconds: Long by notifyChange(0L, BR.plannedTimeSeconds)

    /** Available recording time */
    @get:Bindable
    var availableTimeSeconds: Long by notifyChange(0L, BR.availableTimeSeconds)

    /**
     * Total recording capacity as reported by the service; it is kept only to derive
     * availableTimeSeconds, so it is not bindable.
     */
    private var recordingTimeSeconds: Long = 0L

    init {
        loggingService.logScreen(Screen.RECORDINGS)
        recordingsService.addListener(this)

        // The listener is registered before the first load, so an invalidation arriving during
        // that load triggers another load.
        loadRecordings()
    }

    private fun loadRecordings() {
        state.startLoading()

        // Recordings and periodic info are each collected into a list and paired, so the
        // subscriber sees both together; loadTime runs only after success, while doneLoading runs
        // on success and on error alike.
        disposables.add(
                recordingsService.getRecordings()
                        .toList()
                        .flatMap { recordings ->
                            recordingsService.periodicRecordingsInfo
                                    .toList()
                                    .map { recordings to it }
                        }
                        .observeOnMainThread()
                        .doFinally { state.doneLoading() }
                        .doOnSuccess { loadTime() }
                        .subscribe({ (recordings, periodicRecordingsInfo) ->
                            items.clear()

                            // Each predicate is checked against the full list on its own, so one
                            // recording can appear in several rows; a completed film deleted in
                            // three days shows under to-be-deleted-soon, completed and movies. The
                            // threshold is server time plus 604800 seconds.
                            items.add(createList(recordings, periodicRecordingsInfo,
                                    context.getString(R.string.recordings_category_to_be_deleted_soon),
                                    { it.isDeletionTimeBefore(TimeService.serverTime() + TimeUnit.DAYS.toSeconds(7)) }))

                            items.add(createList(recordings, periodicRecordingsInfo,
                                    context.getString(R.string.recordings_category_completed)) { it.isCompleted })

                            // Category values are matched by exact, case-sensitive string
                            // equality, so any other spelling fits none of the category rows.
                            items.add(createList(recordings, periodicRecordingsInfo,
                                    context.getString(R.string.recordings_category_movies)) { it.category == "Film" })

                            items.add(createList(recordings, periodicRecordingsInfo,
                                    context.getString(R.string.recordings_category_series)) { it.category == "Serie/Unterhaltung" })

                            items.add(createList(recordings, periodicRecordingsInfo,
                                    context.getString(R.string.recordings_category_sport)) { it.category == "Sport" })

                            items.add(createList(recordings, periodicRecordingsInfo,
                                    context.getString(R.string.recordings_category_information)) { it.category == "Information" })

                            items.add(createList(recordings, periodicRecordingsInfo,
                                    context.getString(R.string.recordings_category_planned)) { it.isPlanned })

                            // Rows with no matching entries are removed, so the screen shows only
                            // categories that have content.
                            items.removeAll { it.items.isEmpty() }

                            // These run only after the rows are built because they change the view
                            // models already held in items.
                            loadChannelLogos()
                            loadResumeInformation()
                        }, {
                            Logger.e(it)
                        }))
    }

    /**
     * Recordings without a periodicRecordingId each become a RecordingViewModel. Those with an id
     * are grouped, filtered within the group and wrapped in a RecordingGroupViewModel. A group is
     * kept only if its info is found and at least one member passes the predicate; a group with
     * missing info is dropped whole.
     */
    private fun createList(recordings: List<Recording>,
                           periodicRecordingsInfo: List<PeriodicRecordingInfo>,
                           title: String,
                           predicate: (Recording) -> Boolean): RecordingListViewModel {
        val recordingViewModels = recordings
                .asSequence()
                .filter { it.periodicRecordingId == null }
                .filter(predicate)
                .map { RecordingViewModel(context, it) }
                .toMutableList()

        val periodicRecordingViewModels = recordings
                .groupBy { it.periodicRecordingId }
                .asSequence()
                .filter { it.key != null }
                .map { (periodicRecordingId, recordings) ->
                    val recordingViewModels = recordings
                            .filter(predicate)
                            .map { RecordingViewModel(context, it) }

                    val info = periodicRecordingsInfo.find {
                        it.id == periodicRecordingId
                    }

                    if (info != null && recordingViewModels.isNotEmpty()) {
                        RecordingGroupViewModel(info, recordingViewModels)
                    } else {
                        null
                    }
                }
                .filterNotNull()
                .toList()

        // Single recordings and groups are merged and ordered newest first by creationDate; a list
        // of zero or one item is left unsorted.
        val items = (recordingViewModels + periodicRecordingViewModels).toMutableList()
        if (items.size > 1){
            items.sortByDescending { it.creationDate }
        }

        return RecordingListViewModel(title, items, Int.MAX_VALUE)
    }

    /**
     * concatArray subscribes to the three sources one after another and stores each value as it
     * arrives. On completion, available time is total minus planned minus completed; for example,
     * 36000 - 7200 - 10800 = 18000. If any source fails, the error branch only logs and
     * availableTimeSeconds keeps its previous value.
     */
    private fun loadTime() {
        disposables.add(
                Completable.concatArray(
                        recordingsService.recordingTimeSeconds
                                .doOnSuccess { recordingTimeSeconds = it }
                                .ignoreElement(),
                        recordingsService.completedRecordingsTimeSeconds
                                .doOnSuccess { completedTimeSeconds = it }
                                .ignoreElement(),
                        recordingsService.plannedRecordingsTimeSeconds
                                .doOnSuccess { plannedTimeSeconds = it }
                                .ignoreElement()
                )
                        .subscribe({
                            availableTimeSeconds = recordingTimeSeconds -
                                    plannedTimeSeconds -
                                    completedTimeSeconds
                        }, {
                            Logger.e(it)
                        })
        )
    }

    /**
     * Each emission pairs a channel id with its logo. Every row creates its own view model
     * instances, so the logo is set on every matching RecordingViewModel in every row.
     */
    private fun loadChannelLogos() {
        disposables.add(
                imagesService.channelLogos
                        .observeOnMainThread()
                        .subscribe({ pair ->
                            items
                                    .flatMap { it.items }
                                    .filter { it is RecordingViewModel && it.channelId == pair.first }
                                    .forEach { (it as? RecordingViewModel)?.channelLogo = pair.second }
                        }, {
                            Logger.e(it)
                        })
        )
    }

    /**
     * Resume entries are matched by comparing showId with the recording id as a string. A
     * recording with no entry gets position 0, which also resets any earlier value on reload.
     */
    private fun loadResumeInformation() {
        disposables.add(
                resumePlaybackService.recordings
                        .observeOnMainThread()
                        .toList()
                        .subscribe({ resumeInformation ->
                            items
                                    .flatMap { it.items }
                                    .forEach { recording ->
                                        val position = resumeInformation.find { info -> info.showId == ((recording as? RecordingViewModel)?.recording?.id ?: 0).toString() }

                                        (recording as? RecordingViewModel)?.resumePositionSeconds = position?.position?.toInt() ?: 0
                                    }

                            // The same recording has one view model per row it appears in, so
                            // distinctBy keeps one per recording id; only positions above zero
                            // count as started.
                            val continueWatching: MutableList<RecordingListItemInterface> =
                                    items
                                            .flatMap { it.items }
                                            .filterIsInstance<RecordingViewModel>()
                                            .distinctBy { it.recording.id }
                                            .filter { it.resumePositionSeconds > 0 }
                                            .toMutableList()

                            if (continueWatching.isNotEmpty()) {
                                // Inserted at index 0 so continue watching comes before every
                                // category row.
                                items.add(0, RecordingListViewModel(context.getString(R.string.recordings_category_continue_watching), continueWatching, Int.MAX_VALUE))
                            }

                            notifyPropertyChanged(BR.items)
                        }, {
                            Logger.e(it)
                            // The list is also announced on error, so the rebuilt rows still reach
                            // the UI when resume information cannot be loaded.
                            notifyPropertyChanged(BR.items)
                        })
        )
    }

    /**
     * Each invalidation reruns the full load, which clears and rebuilds every row.
     */
    override fun onRecordingsInvalidated() = loadRecordings()

    override fun onCleared() {
        // The listener is removed before the base cleanup so that an invalidation cannot start a
        // new load on a cleared model.
        recordingsService.removeListener(this)

        super.onCleared()
    }
}
