/*
 * Bindable state for one show card: it holds raw timing, genre, channel, replay and resume data
 * and derives display values (time text, duration text, genre badge drawable, icon flags,
 * progress) in getters on every read. For properties whose getter starts with field ?:, assigning
 * a non-null value overrides the computed result and assigning null restores it. Since derived
 * getters read other fields, each raw-field setter calls notifyPropertyChanged for the derived
 * properties that depend on it; a new dependency needs a matching notification there. Clock checks
 * compare against TimeService.serverTime(), and timestamps are treated as seconds through
 * TimeUnit.SECONDS. Values that depend only on the clock change in the UI only when something
 * notifies them.
 */
package com.cylatra.tv.ui.common

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

import androidx.core.content.res.ResourcesCompat
import androidx.core.text.inSpans
import androidx.databinding.Bindable

import net.zenvevik.autobind.adapters.BR
import com.cylatra.tv.R
import com.cylatra.tv.models.Channel
import com.cylatra.tv.models.ShowGenre
import com.cylatra.tv.services.TimeService
import com.cylatra.tv.ui.base.binding.ObservableViewModel
import com.cylatra.tv.ui.base.binding.notifyChange
import com.cylatra.tv.ui.utils.TimestampFormatUtils
import com.cylatra.tv.util.findSupportedLanguage
import com.cylatra.tv.util.safeLet

import java.util.concurrent.TimeUnit

/**
 * Used when no other colour is available; it must stay a string that Color.parseColor accepts.
 */
private const val DEFAULT_GENRE_BACKGROUND_COLOR = "#000000"
/**
 * The check is inclusive after toMinutes truncates, so a start 5999 seconds away (99 minutes)
 * counts as starting soon and 6000 seconds (100 minutes) does not.
 */
private const val STARTING_SOON_THRESHOLD_MINUTES = 99

open class BaseShowViewModel(open val context: Context) : ObservableViewModel() {

    open var id: String? = null
    open var channelId: String? = null
    /**
     * The setter notifies the derived properties that read the start time so bound views recompute
     * them.
     */
    @get:Bindable
    open var startTime: Long? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.time)
            notifyPropertyChanged(BR.duration)
            notifyPropertyChanged(BR.durationSeconds)
            notifyPropertyChanged(BR.progressSeconds)
            notifyPropertyChanged(BR.displayProgress)
            notifyPropertyChanged(BR.displayPlayIcon)
            notifyPropertyChanged(BR.displayStartingSoonIcon)
            notifyPropertyChanged(BR.displayLockIcon)
        }
    /**
     * Mirrors startTime's notifications, since the same derived values read the end time.
     */
    @get:Bindable
    open var endTime: Long? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.time)
            notifyPropertyChanged(BR.duration)
            notifyPropertyChanged(BR.durationSeconds)
            notifyPropertyChanged(BR.progressSeconds)
            notifyPropertyChanged(BR.displayProgress)
            notifyPropertyChanged(BR.displayPlayIcon)
            notifyPropertyChanged(BR.displayStartingSoonIcon)
            notifyPropertyChanged(BR.displayLockIcon)
        }
    // falls back to the difference between start and end time, or 0
    @get:Bindable
    open var durationSeconds: Int? = null
        get() = field ?: safeLet(startTime, endTime) { start, end -> (end - start).toInt() } ?: 0
        set(value) {
            // Assigning null brings back the computed end-minus-start value.
            field = value
            notifyPropertyChanged(BR.durationSeconds)
        }
    /**
     * Read by supportsOriginalAudio; assigning it sends no change notification.
     */
    var channel: Channel? = null
    /**
     * Replay counts only when this is at or before startTime, e.g. replay start 1000 with show
     * start 1500 allows replay when access is granted.
     */
    var replayStartTime: Long? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.displayLockIcon)
        }

    @get:Bindable
    open var imageUrl: String? by notifyChange(null, BR.imageUrl)
    @get:Bindable
    var channelLogo: String? by notifyChange(null, BR.channelLogo)
    @get:Bindable
    open var title: String? by notifyChange(null, BR.title)
    @get:Bindable
    open var subtitle: String? by notifyChange(null, BR.subtitle)

    @get:Bindable
    open var isRecording: Boolean by notifyChange(false, BR.recording)
    @get:Bindable
    open var isRecorded: Boolean by notifyChange(false, BR.recorded)
    @get:Bindable
    open var isTeleRecommendation: Boolean by notifyChange(false, BR.teleRecommendation)

    /**
     * Both genreName and genreBackground read this, so both are notified.
     */
    var genre: ShowGenre? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.genreName)
            notifyPropertyChanged(BR.genreBackground)
        }
    /**
     * Matched against genre ids in BaseShowListViewModel.loadGenres.
     */
    open var genreId: String? = null
    @get:Bindable
    var genreName: String? = null
        get() = if (isVod) {
            // VOD shows always show the special label, whatever their genre.
            context.getString(R.string.genre_special)
        } else {
            // Null when there is no genre or no title for the chosen language.
            genre?.title?.get(findSupportedLanguage())
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.genreName)
        }
    // colour fallback order: VOD colour, genre, parent genre, default, black
    @get:Bindable
    var genreBackground: Drawable? = null
        get() {
            // VOD shows use only the VOD colour, others never use it; e.g. a show with no genre
            // colour but parent genre colour "#123456" gets the parent's colour.
            val color = if (isVod) {
                vodGenreBackground ?: DEFAULT_GENRE_BACKGROUND_COLOR
            } else {
                genre?.color ?: parentGenre?.color ?: defaultGenreBackground ?: DEFAULT_GENRE_BACKGROUND_COLOR
            }
            // A new drawable is built on each read; mutate keeps setColor from tinting other users
            // of the same resource.
            val drawable = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_show_genre, null)?.mutate()
            // A resource that is not a GradientDrawable is returned uncoloured.
            if (drawable is GradientDrawable) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                drawable.setColor(ColorStateList.valueOf(Color.parseColor(color)))
            }
            return drawable
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.genreBackground)
        }
    /**
     * Part of the colour fallback chain, so the background is notified.
     */
    var parentGenre: ShowGenre? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.genreName)
            notifyPropertyChanged(BR.genreBackground)
        }
    open var parentGenreId: String? = null
    /**
     * Used only for non-VOD shows, below genre and parent genre colours.
     */
    var defaultGenreBackground: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.genreBackground)
        }
    /**
     * Used only when isVod is true.
     */
    var vodGenreBackground: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.genreBackground)
        }

    @get:Bindable
    var duration: String? = null
        get() = field ?: durationSeconds?.let {
            // durationSeconds never returns null, so this branch always runs when no text was set;
            // 60 seconds or less shows as the number plus a double quote, e.g. 45 gives 45".
            if (it > 60) TimestampFormatUtils.getHoursMinutesSecondsDurationString(it.toLong()) else "$it\""
        }
    /**
     * Becomes true once the relative resume position is above 0.
     */
    @get:Bindable
    var displayContinueIcon: Boolean? = null
        get() = field ?: (resumePositionSeconds > 0)
    // for live and replay shows the stored position is absolute and is made relative to the start time
    @get:Bindable
    var resumePositionSeconds: Int = 0
        get() {
            // Example: a live show starting at 1000 with stored position 1300 reads as 300, while
            // a stored 0 stays 0 instead of -1000.
            val position = field
            // VOD and recorded shows keep the stored position unchanged.
            return if (!isVod && !isRecorded) {
                startTime?.let { start -> if (position != 0) (position - start).toInt() else 0 } ?: 0
            } else {
                position
            }
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.resumePositionSeconds)
            notifyPropertyChanged(BR.displayProgress)
            notifyPropertyChanged(BR.displayPlayIcon)
            notifyPropertyChanged(BR.displayContinueIcon)
        }
    @get:Bindable
    var displayStartingSoonIcon: Boolean? = null
        get() = field ?: isStartingSoon
    /**
     * A show with a resume position shows the continue icon instead, and a show starting soon
     * shows the starting-soon icon instead.
     */
    @get:Bindable
    open var displayPlayIcon: Boolean? = null
        get() = field ?: (isPlayable && !isStartingSoon && displayContinueIcon == false)
    /**
     * Seconds elapsed since start, negative for upcoming shows, with no clamping to the duration.
     */
    @get:Bindable
    open var progressSeconds: Int? = null
        get() = field ?: startTime?.let { (TimeService.serverTime() - it).toInt() } ?: 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.progressSeconds)
        }
    /**
     * Only non-VOD shows that have not started hide the progress.
     */
    @get:Bindable
    open var displayProgress: Boolean? = null
        get() = field ?: (isVod || !isUpcoming)
    /**
     * Null unless both times are set; day and start are bold and the end follows in plain text,
     * e.g. "<day>, 20:00 - 21:00", with the day replaced by the now string for live shows.
     */
    @get:Bindable
    var time: Spannable? = null
        get() = safeLet(startTime, endTime) { start, end ->
            val dayString = if (isLive) {
                context.getString(R.string.now)
            } else {
                TimestampFormatUtils.getDayString(context, start)
            }
            val startString = TimestampFormatUtils.getHourMinuteTimeString(start)
            val endString = TimestampFormatUtils.getHourMinuteTimeString(end)
            SpannableString.valueOf(
                SpannableStringBuilder()
                    .inSpans(StyleSpan(Typeface.BOLD)) { append("$dayString, $startString") }
                    .append(" - $endString")
            )
        }
    /**
     * Minutes are truncated, e.g. a start 150 seconds ahead shows 2; the labels are drawn at 60%
     * size, and a start already passed gives 0 or a negative count.
     */
    @get:Bindable
    var timeUntilStart: Spannable? = null
        get() = startTime?.let {
            val minutes = TimeUnit.SECONDS.toMinutes(it - TimeService.serverTime()).toString()
            val builder = SpannableStringBuilder()
            builder.inSpans(RelativeSizeSpan(0.6f)) { append("in\n") }
            builder.inSpans(StyleSpan(Typeface.BOLD)) { append(minutes) }
            builder.inSpans(RelativeSizeSpan(0.6f)) { append("\nmin") }
            SpannableString.valueOf(builder)
        }
    /**
     * seasonAndEpisode reads this, so it is notified.
     */
    open var season: Int? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.seasonAndEpisode)
        }
    /**
     * Both numbers are padded to at least two digits, e.g. season 3 episode 12 gives S03E12, and
     * the result is null if either is missing.
     */
    @get:Bindable
    var seasonAndEpisode: String? = null
        get() = safeLet(season, episode) { season, episode ->
            "S" + season.toString().padStart(2, '0') + "E" + episode.toString().padStart(2, '0')
        }
    open var episode: Int? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.seasonAndEpisode)
        }
    /**
     * Shows the lock for ended shows that cannot be played, e.g. no replay access or a replay
     * window that starts after the show.
     */
    @get:Bindable
    open var displayLockIcon: Boolean? = null
        get() = field ?: (isAired && !isPlayable)
    /**
     * isVod switches genre, progress and header logic, so all four dependants are notified.
     */
    open var isVod: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.genreBackground)
            notifyPropertyChanged(BR.genreName)
            notifyPropertyChanged(BR.displayProgress)
            notifyPropertyChanged(BR.displayHeader)
        }
    /**
     * True only when a channel is set and reports original audio support.
     */
    @get:Bindable
    open var supportsOriginalAudio: Boolean = false
        get() = channel?.supportsOriginalAudio() == true
    @get:Bindable
    var displayHeader: Boolean? = null
        get() = field ?: !isVod
    /**
     * Null until loaded, which keeps isPastPlayable false.
     */
    var userHasReplayAccess: Boolean? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.displayLockIcon)
        }

    /**
     * Live shows are always playable and upcoming ones never are; anything else, including shows
     * without times, depends on replay.
     */
    private val isPlayable: Boolean
        get() = when {
            isLive -> true
            isUpcoming -> false
            else -> isPastPlayable
        }

    /**
     * When safeLet yields null the show counts as not playable.
     */
    private val isPastPlayable: Boolean
        get() = safeLet(userHasReplayAccess, replayStartTime, startTime) { hasAccess, replayStart, start ->
            hasAccess && replayStart <= start
        } ?: false

    /**
     * A missing end time means not aired.
     */
    private val isAired: Boolean
        get() = endTime?.let { it <= TimeService.serverTime() } ?: false

    private val isLive: Boolean
        get() = isRunningAt(TimeService.serverTime())

    private val isUpcoming: Boolean
        get() = startTime?.let { it > TimeService.serverTime() } ?: false

    private val isStartingSoon: Boolean
        get() = startTime?.let {
            isUpcoming && TimeUnit.SECONDS.toMinutes(it - TimeService.serverTime()) <= STARTING_SOON_THRESHOLD_MINUTES
        } ?: false

    /**
     * Start is inclusive and end exclusive: with start 100 and end 200, time 100 is live and 200
     * is not, while isAired is already true at 200.
     */
    private fun isRunningAt(timestamp: Long): Boolean =
        safeLet(startTime, endTime) { start, end -> start <= timestamp && end > timestamp } ?: false
}
