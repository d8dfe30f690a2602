/*
 * Maps a Recording model onto the show view model fields, so that one recording can sit in
 * recording lists beside groups and be sorted by its creation date.
 */
package com.cylatra.tv.ui.recordings.items

import android.content.Context
import com.cylatra.tv.models.Recording
import com.cylatra.tv.ui.common.BaseShowViewModel
import java.util.Date

class RecordingViewModel(override val context: Context, val recording: Recording) : BaseShowViewModel(context), RecordingListItemInterface {

    override var id: String? = recording.teleId.toString()
    override var channelId: String? = recording.channelId
    override var title: String? = recording.title
    override var subtitle: String? = recording.subtitle
    override var startTime: Long? = recording.startTime
    override var endTime: Long? = recording.endTime
    override var imageUrl: String? = recording.imageUrl
    override var season: Int? = recording.season
    override var episode: Int? = recording.episode
    override var supportsOriginalAudio: Boolean = recording.isOriginalAudio
    /**
     * The play icon and the progress display appear only for completed recordings.
     */
    override var displayPlayIcon: Boolean? = recording.isCompleted
    /**
     * The lock icon is always off for recordings.
     */
    override var displayLockIcon: Boolean? = false
    /**
     * isRecording takes the planned flag, while isRecorded takes the completed flag.
     */
    override var isRecording: Boolean = recording.isPlanned
    override var isRecorded: Boolean = recording.isCompleted
    override var displayProgress: Boolean? = recording.isCompleted
    /**
     * Progress is fixed at Int.MAX_VALUE rather than read from the recording.
     */
    override var progressSeconds: Int? = Int.MAX_VALUE
    override val creationDate: Date = recording.creationDate
}
