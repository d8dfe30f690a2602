/*
 * Open view model for a details screen that adds bindable lists of shows and control buttons, plus
 * the show's description, time, status flags and positions, to the base show details state. Each
 * property starts empty, null, false or zero and is declared through notifyChange with its BR id.
 * The details screen is logged once per instance, at construction.
 */
package com.cylatra.tv.ui.details

import android.content.Context
import android.text.Spannable
import androidx.databinding.Bindable
import net.zenvevik.autobind.adapters.BR
import com.cylatra.tv.models.Screen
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

/**
 * loggingService is used only in init and is not passed to the superclass, unlike the other
 * services.
 */
open class BaseDetailsViewModel(
        context: Context,
        channelsService: ChannelsService,
        imagesService: ImagesService,
        genresService: GenresService,
        recordingsService: RecordingsService,
        userAccessService: UserAccessService,
        resumePlaybackService: ResumePlaybackService,
        loggingService: LoggingService
) : BaseShowDetailsViewModel(
        context,
        channelsService,
        imagesService,
        genresService,
        recordingsService,
        userAccessService,
        resumePlaybackService
) {
    @get:Bindable var shows: List<BaseShowViewModel> by notifyChange(listOf(), BR.shows)

    /**
     * The controller matches focused button views to this list by index, so the order must follow
     * the button container's children.
     */
    @get:Bindable var controlButtons: List<ControlButtonViewModel> by notifyChange(listOf(), BR.controlButtons)

    @get:Bindable var description: String? by notifyChange(null, BR.description)

    @get:Bindable var time: Spannable? by notifyChange(null, BR.time)

    @get:Bindable var planned: Boolean by notifyChange(false, BR.planned)

    @get:Bindable var completed: Boolean by notifyChange(false, BR.completed)

    /**
     * Duration and both positions are counted in whole seconds.
     */
    @get:Bindable var durationSeconds: Int by notifyChange(0, BR.durationSeconds)

    @get:Bindable var livePositionSeconds: Int by notifyChange(0, BR.livePositionSeconds)

    @get:Bindable var resumePositionSeconds: Int by notifyChange(0, BR.resumePositionSeconds)

    init {
        loggingService.logScreen(Screen.DETAILS)
    }
}
