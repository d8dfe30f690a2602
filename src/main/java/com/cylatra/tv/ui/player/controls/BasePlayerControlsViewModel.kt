/*
 * Holds the bindable state shared by every player controls screen. This covers the start and end
 * time text, the ordered control buttons, the neighbouring shows, and the recording and replay
 * flags. Each property is delegated to notifyChange with a binding id, so assigning it refreshes
 * bound views. The services are handed to the show details base class. Each construction logs the
 * player controls screen.
 */
package com.cylatra.tv.ui.player.controls

import android.content.Context
import androidx.databinding.Bindable
import com.cylatra.tv.models.Screen
import com.cylatra.tv.playback.StreamVideoPlayer
import com.cylatra.tv.services.ChannelsService
import com.cylatra.tv.services.GenresService
import com.cylatra.tv.services.ImagesService
import com.cylatra.tv.services.RecordingsService
import com.cylatra.tv.services.ResumePlaybackService
import com.cylatra.tv.services.UserAccessService
import com.cylatra.tv.services.logging.LoggingService
import com.cylatra.tv.ui.base.binding.notifyChange
import com.cylatra.tv.ui.common.BaseShowDetailsViewModel
import com.cylatra.tv.ui.common.BaseShowViewModel
import com.cylatra.tv.ui.common.ControlButtonViewModel
import net.zenvevik.autobind.adapters.BR

abstract class BasePlayerControlsViewModel(
    private val context: Context,
    private val channelsService: ChannelsService,
    private val imagesService: ImagesService,
    private val genresService: GenresService,
    private val recordingsService: RecordingsService,
    private val userAccessService: UserAccessService,
    private val resumePlaybackService: ResumePlaybackService,
    loggingService: LoggingService
) : BaseShowDetailsViewModel(
    context,
    channelsService,
    imagesService,
    genresService,
    recordingsService,
    userAccessService,
    resumePlaybackService
), StreamVideoPlayer.StateChangedListener {

    @get:Bindable
    var startTime: String by notifyChange("", BR.startTime)

    @get:Bindable
    var endTime: String by notifyChange("", BR.endTime)

    /**
     * A val: the list instance stays the same, and buttons are edited in place. The fragment maps
     * list indices to children of containerButtons, so the order must match.
     */
    @get:Bindable
    val controlButtons: MutableList<ControlButtonViewModel> by notifyChange(
        mutableListOf<ControlButtonViewModel>(),
        89
    )

    @get:Bindable
    var previousShow: BaseShowViewModel? by notifyChange(null, BR.previousShow)

    @get:Bindable
    var nextShow: BaseShowViewModel? by notifyChange(null, BR.nextShow)

    @get:Bindable
    var isPlannedRecording: Boolean by notifyChange(false, BR.plannedRecording)

    @get:Bindable
    var isCompletedRecording: Boolean by notifyChange(false, BR.completedRecording)

    @get:Bindable
    var isReplay: Boolean by notifyChange(false, BR.replay)

    /**
     * Runs once per view model instance, so recreating the view model logs the screen again.
     */
    init {
        loggingService.logScreen(Screen.PLAYER_CONTROLS)
    }
}
