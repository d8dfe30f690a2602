/*
 * Draws a TV program guide as one custom view, with a fixed column of channel rows on the left,
 * show blocks placed along a horizontal timeline, a time bar of 30-minute labels on top, and a red
 * line for the current server time. Time maps to x through viewportStartTimestamp (seconds) and
 * pixelsPerSecond, and onSizeChanged must run before drawing can fill the width and rows.
 * Selection lives in the `selected` flags of the channel and show view models; the D-pad handlers
 * and the select methods move those flags, scroll the viewport and report changes to the listener.
 * The first visible row and the viewport start survive recreation through SavedState.
 */
package com.cylatra.tv.ui.guide

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.os.Parcel
import android.os.Parcelable
import android.text.Layout
import android.text.TextUtils
import android.util.AttributeSet
import android.view.AbsSavedState
import android.view.KeyEvent
import android.view.View
import androidx.core.graphics.withSave
import com.facebook.fbui.textlayoutbuilder.ResourceTextLayoutHelper
import com.facebook.fbui.textlayoutbuilder.TextLayoutBuilder
import com.cylatra.tv.R
import com.cylatra.tv.services.TimeService
import com.cylatra.tv.ui.utils.TimestampFormatUtils
import java.util.Calendar
import java.util.GregorianCalendar
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import net.zenvevik.ui.util.Dimensions

/**
 * Focusable custom view; all drawing is done by hand in onDraw, with no child views.
 */
class GuideView : View {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        init(context, attrs)
    }

    /**
     * Entries keep their own `selected` flags, so this list is also the selection state read by
     * drawing and key handling.
     */
    private var channels: List<GuideChannelViewModel> = mutableListOf()

    private val rowHeight = Dimensions.dpToPx(context, 60f).toInt()
    private val channelWidth = Dimensions.dpToPx(context, 145f).toInt()

    /**
     * With 0dp, every margin term in the layout math below adds nothing.
     */
    private val margin = Dimensions.dpToPx(context, 0f).toInt()
    private val padding = Dimensions.dpToPx(context, 12f).toInt()
    private val timeBarHeight = Dimensions.dpToPx(context, 36f).toInt()

    private val liveLineWidth = Dimensions.dpToPx(context, 4f).toInt()
    private val liveLineBubbleWidth = Dimensions.dpToPx(context, 56f).toInt()
    private val liveLineBubbleHeight = Dimensions.dpToPx(context, 36f).toInt()
    private val liveLineBubbleCornerRadius = resources.getDimension(R.dimen.corner_radius)

    /**
     * Rows are counted from this index; maxVisibleChannels and viewportSizeSeconds stay 0 until
     * onSizeChanged sets them from the view size.
     */
    private var firstVisibleChannelIndex = 0
    private var maxVisibleChannels = 0
    private var viewportSizeSeconds = 0L

    private val calendar = GregorianCalendar.getInstance()
    private val timeStepMinutes = 30
    /**
     * 0.2 px per second: a 30-minute step is 360 px and an hour is 720 px.
     */
    private val pixelsPerSecond = 18 / 90f

    /**
     * Each assignment through the setter reports the new start to the listener, even if unchanged;
     * the initializer sets the field directly, so construction sends nothing.
     */
    private var viewportStartTimestamp = TimeService.localTime()
        set(value) {
            field = value
            listener?.onViewportChanged(value)
        }

    private val paintTimeBar = Paint().apply {
        color = Color.TRANSPARENT
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private val paintChannel = Paint().apply {
        isAntiAlias = true
        // Gradients span y from 0 to rowHeight; since each row is drawn after translating the
        // canvas to its top, every row gets the same gradient.
        shader = LinearGradient(0f, 0f, 0f, rowHeight.toFloat(), Color.parseColor("#1569b3"), Color.parseColor("#032967"), Shader.TileMode.MIRROR)
        alpha = 128
    }

    private val paintChannelSelected = Paint().apply {
        isAntiAlias = true
        shader = LinearGradient(0f, 0f, 0f, rowHeight.toFloat(), Color.parseColor("#032967"), Color.parseColor("#1569b3"), Shader.TileMode.MIRROR)
    }

    private val paintShow = Paint().apply {
        color = Color.parseColor("#002065")
        style = Paint.Style.FILL
        isAntiAlias = true
        alpha = 179
    }

    private val paintShowSelected = Paint().apply {
        shader = LinearGradient(0f, 0f, 0f, rowHeight.toFloat(), Color.parseColor("#243250"), Color.parseColor("#01091a"), Shader.TileMode.MIRROR)
        isAntiAlias = true
    }

    private val paintShowLive = Paint().apply {
        shader = LinearGradient(0f, 0f, 0f, rowHeight.toFloat(), Color.parseColor("#00cfff"), Color.parseColor("#00a2ff"), Shader.TileMode.MIRROR)
        isAntiAlias = true
        alpha = 76
    }

    private val paintShowBorder = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        isAntiAlias = true
        alpha = 51
    }

    private val paintShowBorderSelected = Paint().apply {
        color = Color.parseColor("#66c7ff")
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimension(R.dimen.border_width)
        isAntiAlias = true
    }

    private val paintLiveLine = Paint().apply {
        color = Color.parseColor("#d42d41")
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    /**
     * The three builders are reused and mutated on each draw, so the text and width set for one
     * item carry over until the next call replaces them.
     */
    private val showTextLayoutBuilder = TextLayoutBuilder()
            .setTextSize(resources.getDimensionPixelSize(R.dimen.guide_text))
            .setTextColor(Color.WHITE)
            .setMaxLines(1)
            .setEllipsize(TextUtils.TruncateAt.END)

    private var timeBarTextLayoutBuilder = TextLayoutBuilder()
            .setTextSize(resources.getDimensionPixelSize(R.dimen.guide_text))
            .setTextColor(Color.WHITE)
            .setSingleLine(true)
            .setEllipsize(TextUtils.TruncateAt.END)

    private val liveLineTextLayoutBuilder = TextLayoutBuilder()
            .setTextSize(resources.getDimensionPixelSize(R.dimen.guide_text))
            .setTextColor(Color.WHITE)
            .setSingleLine(true)
            .setEllipsize(TextUtils.TruncateAt.END)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)

    var listener: Listener? = null

    /**
     * Runs after all property initializers, so the builders already exist; focusability is what
     * lets the view receive the D-pad keys in onKeyDown.
     */
    private fun init(context: Context, attrs: AttributeSet? = null) {
        isFocusable = true

        ResourceTextLayoutHelper.setTextAppearance(timeBarTextLayoutBuilder, context, R.style.Text)
        ResourceTextLayoutHelper.setTextAppearance(showTextLayoutBuilder, context, R.style.Text)
        ResourceTextLayoutHelper.setTextAppearance(liveLineTextLayoutBuilder, context, R.style.Text_Bold)
    }

    /**
     * Only the list is replaced; the first visible index and viewport start stay as they were.
     */
    fun setData(channels: List<GuideChannelViewModel>) {
        this.channels = channels

        invalidate()
    }

    /**
     * Falls back to the first channel when the id is unknown, and to the show running at server
     * time when the show id is unknown; the viewport then jumps to the 30-minute step containing
     * the chosen show's start.
     */
    fun selectInitialChannelAndShow(channelId: String?, showId: String?) {
        val selectedChannel = channels.find { it.channel.id == channelId } ?: channels.firstOrNull()
        selectedChannel?.selected = true
        firstVisibleChannelIndex = channels.indexOf(selectedChannel)

        val selectedShow = selectedChannel?.shows?.find { it.show.id == showId } ?: selectedChannel?.shows?.find { it.show.isRunningAt(TimeService.serverTime()) }
        selectedShow?.selected = true
        selectedShow?.show?.let { viewportStartTimestamp = getStepTimestamp(it.startTime) }

        invalidate()
    }

    /**
     * Within the selected channel, picks the last entry in list order whose startTime is at or
     * before the timestamp; with starts 10:00, 10:30, 11:00 and a timestamp of 10:45 it picks
     * 10:30. Every other show in that channel is deselected first.
     */
    fun selectShow(timestamp: Long) {
        val selectedChannel = channels.find { it.selected }
        selectedChannel?.shows?.let { shows ->
            val selectedShow = shows.findLast { timestamp >= it.startTime!! }
            shows.forEach { it.selected = false }
            selectedShow?.selected = true
            selectedShow?.show?.let { viewportStartTimestamp = getStepTimestamp(it.startTime) }

            if (selectedShow != null) {
                listener?.onShowSelected(selectedShow)
            }
        }

        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Seconds that fit right of the channel column: a 1920 px wide view with a 290 px column
        // gives 1630 / 0.2 = 8150 s.
        viewportSizeSeconds = ((w - channelWidth - margin - margin) / pixelsPerSecond).toLong()
        // The integer division truncates before ceil sees it, so the result is the floor: (1080 −
        // 72) / 120 = 8.4 becomes 8 rows.
        maxVisibleChannels = ceil(((h - timeBarHeight) / (rowHeight + margin)).toDouble()).toInt()

        invalidate()
    }

    /**
     * Two passes: the grid is shifted below the time bar, then the time bar and live line are
     * shifted right past the channel column; the live line is drawn last so it lies over both.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.withSave {
            canvas.translate(margin.toFloat(), (timeBarHeight + margin).toFloat())
            drawChannelsAndShows(canvas)
        }

        canvas.withSave {
            canvas.translate((channelWidth + margin + margin).toFloat(), margin.toFloat())
            drawTimeBar(canvas)
            drawLiveLine(canvas)
        }
    }

    private fun drawTimeBar(canvas: Canvas) {
        canvas.drawRect(Rect(0, 0, canvas.width, timeBarHeight), paintTimeBar)

        // Shares the calendar with getStepTimestamp; each call overwrites timeInMillis, so neither
        // relies on its previous value.
        calendar.timeInMillis = viewportStartTimestamp * 1000

        val currentMinute = calendar.get(Calendar.MINUTE) % timeStepMinutes
        val currentSecond = calendar.get(Calendar.SECOND)
        calendar.add(Calendar.MINUTE, -currentMinute)
        calendar.add(Calendar.SECOND, -currentSecond)

        // Seconds between the viewport start and the step before it; at 10:40:15 the step is
        // 10:30:00, so 615 s, and the labels shift left 123 px to sit at their true times.
        val secondsPastStep = (viewportStartTimestamp - calendar.timeInMillis / 1000).toInt()
        canvas.withSave {
            // A sample layout is built only to measure line height for vertical centering.
            val timeLayout = timeBarTextLayoutBuilder
                    .setText("test")
                    .build()
            val textHeight = timeLayout?.height ?: 0

            canvas.translate(-secondsPastStep * pixelsPerSecond, (timeBarHeight / 2 - textHeight / 2).toFloat())

            // 0..repeat is inclusive, so one label more than the whole steps is drawn to cover the
            // partial last step; 8150 / 1800 = 4 gives 5 labels.
            val repeat = (viewportSizeSeconds / (timeStepMinutes * 60)).toInt()
            // The label step in pixels: 1800 s × 0.2 = 360 px.
            val labelStepPx = timeStepMinutes * 60 * pixelsPerSecond

            for (i in 0..repeat) {
                val time = TimestampFormatUtils.getHourMinuteTimeString(calendar.timeInMillis / 1000)

                val textLayout = timeBarTextLayoutBuilder.setText(time).build()
                textLayout?.draw(canvas)

                canvas.translate(labelStepPx, 0f)

                // Advances the calendar in step with the 360 px canvas move, keeping each label's
                // text and position aligned.
                calendar.add(Calendar.MINUTE, timeStepMinutes)
            }
        }
    }

    private fun drawLiveLine(canvas: Canvas) {
        val now = TimeService.serverTime()
        // The line is drawn only while server time lies inside the visible window, inclusive at
        // both ends.
        if (now >= viewportStartTimestamp && now <= getViewportEndTimestamp()) {
            // x offset from the viewport start; 10 minutes in gives 600 × 0.2 = 120 px.
            val left = (now - viewportStartTimestamp) * pixelsPerSecond
            canvas.drawRect(left, 0f, left + liveLineWidth, height.toFloat(), paintLiveLine)
            // The rounded bubble is centered on the line's left edge and sized liveLineBubbleWidth
            // by liveLineBubbleHeight.
            canvas.drawRoundRect(left - liveLineBubbleWidth / 2, 0f, left + liveLineBubbleWidth / 2, liveLineBubbleHeight.toFloat(), liveLineBubbleCornerRadius, liveLineBubbleCornerRadius, paintLiveLine)

            // Setting the layout width to the bubble width lets the centered alignment place the
            // time in the middle of the bubble.
            val timeLayout = liveLineTextLayoutBuilder
                    .setWidth(liveLineBubbleWidth)
                    .setText(TimestampFormatUtils.getHourMinuteTimeString(now))
                    .build()
            val textHeight = timeLayout?.height ?: 0

            canvas.withSave {
                canvas.translate(left - liveLineBubbleWidth / 2, (liveLineBubbleHeight / 2 - textHeight / 2).toFloat())
                timeLayout?.draw(canvas)
            }
        }
    }

    private fun drawChannelsAndShows(canvas: Canvas) {
        var top = 0 + margin
        // Pulls the start back so a full page shows near the end of the list: 20 channels, 8
        // visible and index 15 start at 12. With fewer channels than rows this goes negative, and
        // getOrNull skips those indices.
        val firstIndex = min(firstVisibleChannelIndex, channels.size - maxVisibleChannels)
        // Inclusive bound, so one row beyond maxVisibleChannels is attempted; indices past the
        // list end are skipped by getOrNull.
        val lastIndex = firstVisibleChannelIndex + maxVisibleChannels

        val endTimestamp = getViewportEndTimestamp()

        for (i in firstIndex..lastIndex) {
            // Skipping also skips the top increment, so missing rows take no vertical space.
            val channel = channels.getOrNull(i) ?: continue
            canvas.withSave {
                canvas.translate(0f, top.toFloat())

                drawChannel(canvas, channel)

                // Clipped after the channel cell is drawn, so shows that started before the
                // viewport cannot paint over the channel column.
                canvas.clipRect((channelWidth + margin).toFloat(), 0f, width.toFloat(), height.toFloat())

                // Keeps only shows overlapping the window: they must end after its start and begin
                // before its end.
                val renderedShows = channel.shows.filter { it.show.endTime > viewportStartTimestamp && it.show.startTime < endTimestamp }
                renderedShows.forEach { show -> run {
                    canvas.withSave {
                        // Negative for shows that began before the viewport; one started 600 s
                        // earlier sits at −120 px and is partly clipped.
                        val showWidth = (show.show.startTime - viewportStartTimestamp) * pixelsPerSecond
                        canvas.translate(channelWidth + margin + showWidth, 0f)
                        drawShow(canvas, show)
                    }
                }}
            }

            top += rowHeight + margin
        }
    }

    private fun drawChannel(canvas: Canvas, channel: GuideChannelViewModel) {
        val paint = if (channel.selected) paintChannelSelected else paintChannel
        canvas.drawRect(Rect(0, 0, channelWidth, rowHeight), paint)

        canvas.withSave {
            // The logo path is decoded as a file; when decoding yields null only the background is
            // drawn.
            val bmp = BitmapFactory.decodeFile(channel.logo, BitmapFactory.Options())
            if (bmp != null) {
                // Centers the bitmap at its own pixel size, without scaling it to the cell.
                canvas.translate((channelWidth / 2 - bmp.width / 2).toFloat(), (rowHeight / 2 - bmp.height / 2).toFloat())
                canvas.drawBitmap(bmp, 0f, 0f, null)
            }
        }
    }

    private fun drawShow(canvas: Canvas, show: GuideShowViewModel) {
        // Block width follows duration: a 30-minute show is 1800 × 0.2 = 360 px.
        val width = ((show.show.endTime - show.show.startTime) * pixelsPerSecond)

        // Draw show background
        val paint = if (show.selected) paintShowSelected else if (show.show.isRunningAt(TimeService.serverTime())) paintShowLive else paintShow
        // Selected takes priority over live, and live over the plain fill.
        canvas.drawRect(Rect(0, 0, width.toInt(), rowHeight), paint)

        // Draw show border
        canvas.drawRect(Rect(0, 0, width.toInt(), rowHeight), paintShowBorder)

        // Draw selected show border
        if (isFocused && show.selected) {
            val strokeWidth = paintShowBorderSelected.strokeWidth.toInt()
            // Inset by half the stroke so the whole selected border stays inside the block.
            canvas.drawRect(Rect(strokeWidth / 2, strokeWidth / 2, (width - strokeWidth / 2).toInt(), rowHeight - strokeWidth / 2), paintShowBorderSelected)
        } else {
            canvas.drawRect(Rect(0, 0, width.toInt(), rowHeight), paintShowBorder)
        }

        // Draw title
        val durationMinutes = (show.show.endTime - show.show.startTime) / 60
        // Whole minutes are compared, so a show of 5 min 59 s counts as 5 and gets no title.
        if (durationMinutes > 5) {
            val textLayout = showTextLayoutBuilder
                    .setWidth((width - padding).toInt())
                    .setText(show.show.title)
                    .build()
            val textHeight = textLayout?.height ?: 0

            canvas.withSave {
                canvas.translate(padding.toFloat(), (rowHeight / 2 - textHeight / 2).toFloat())
                textLayout?.draw(canvas)
            }
        }
    }

    /**
     * Up and down move between channels, left and right between shows of the selected channel;
     * moves scroll the viewport when needed and report to the listener. With no show selected,
     * selectedIndex is −1, so right picks the first show and left requests older shows.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val selectedChannel = channels.find { it.selected }
        val selectedShows = selectedChannel?.shows
        val selectedShow = if (selectedChannel != null && selectedShows != null) channels.find { it.selected }?.shows?.find { it.selected } else null
        val selectedIndex = if (selectedChannel != null && selectedShows != null) selectedShows.indexOf(selectedShow) else null
        var handled = false
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> {
                val selectedChannelIndex = channels.indexOfFirst { it.selected }
                val nextChannelIndex = selectedChannelIndex - 1
                val nextChannel = channels.getOrNull(nextChannelIndex)
                if (nextChannelIndex >= 0) {
                    handled = true
                    selectedChannel?.selected = false
                    nextChannel?.selected = true

                    // Moving onto the row just above the first visible one scrolls the page up by
                    // one row.
                    if (nextChannelIndex == firstVisibleChannelIndex - 1) {
                        --firstVisibleChannelIndex
                    }

                    val newSelectedShow = selectNextShowVertical(selectedChannel, nextChannel)
                    if (newSelectedShow != null) {
                        listener?.onShowSelected(newSelectedShow)
                    }
                }
                invalidate()
            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (selectedIndex != null) {
                    val nextShowIndex = selectedIndex + 1
                    val nextShow = selectedChannel?.shows?.getOrNull(nextShowIndex)
                    if (nextShow != null) {
                        val startTimestamp = nextShow.show.startTime
                        val endTimestamp = nextShow.show.endTime

                        // The viewport only moves when the next show runs past its end, and then
                        // starts at that show's 30-minute step.
                        if (endTimestamp > getViewportEndTimestamp()) {
                            viewportStartTimestamp = getStepTimestamp(startTimestamp)
                        }

                        selectedChannel?.shows?.forEach { it.selected = false }
                        nextShow.selected = true
                        handled = true

                        listener?.onShowSelected(nextShow)
                        invalidate()
                    } else {
                        // At the last loaded show the selection stays and the key is reported
                        // unhandled.
                        listener?.onRequestNewerShows()
                    }
                }
            }

            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (selectedIndex != null && selectedIndex > 0) {
                    val prevShow = selectedChannel?.shows?.getOrNull(selectedIndex - 1)
                    val startTimestamp = prevShow?.show?.startTime

                    // Scrolls back only when the previous show starts before the viewport.
                    if (startTimestamp != null && startTimestamp < viewportStartTimestamp) {
                        viewportStartTimestamp = getStepTimestamp(startTimestamp)
                    }

                    selectedChannel?.shows?.forEach { it.selected = false }
                    prevShow?.selected = true
                    handled = true

                    if (prevShow != null) {
                        listener?.onShowSelected(prevShow)
                    }

                    invalidate()
                }  else {
                    listener?.onRequestOlderShows()
                }
            }

            KeyEvent.KEYCODE_DPAD_DOWN -> {
                val selectedChannelIndex = channels.indexOfFirst { it.selected }
                val nextChannelIndex = selectedChannelIndex + 1
                val nextChannel = channels.getOrNull(nextChannelIndex)
                if (nextChannelIndex < channels.size) {
                    handled = true
                    selectedChannel?.selected = false
                    nextChannel?.selected = true

                    val newSelectedShow = selectNextShowVertical(selectedChannel, nextChannel)
                    if (newSelectedShow != null) {
                        listener?.onShowSelected(newSelectedShow)
                    }
                }

                // Runs whether or not the move happened; landing on index first + max − 1 scrolls
                // down one, so with first 0 and 8 rows, moving to index 7 makes first 1.
                if (nextChannelIndex == firstVisibleChannelIndex + maxVisibleChannels - 1) {
                    ++firstVisibleChannelIndex
                }

                invalidate()
            }

            // Reports a click on the selected show; with none selected the key stays unhandled.
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> selectedShow?.let {
                listener?.onShowClicked(it)
                handled = true
            }
        }

        // Reports the key handled only when it moved the selection or opened a show.
        return handled
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // A null super state is replaced by EMPTY_STATE, because SavedState needs a non-null
        // parent state.
        return SavedState(superState ?: AbsSavedState.EMPTY_STATE).apply {
            firstVisibleChannelIndex = this@GuideView.firstVisibleChannelIndex
            viewportStartTimestamp = this@GuideView.viewportStartTimestamp
        }
    }

    /**
     * States of other types go to the superclass unchanged; restoring the viewport start goes
     * through its setter, so the listener hears of it.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)

        state.firstVisibleChannelIndex?.let {
            firstVisibleChannelIndex = it
        }

        state.viewportStartTimestamp?.let {
            viewportStartTimestamp = it
        }

        invalidate()
    }

    /**
     * Floors to the 30-minute step in the calendar's default time zone: 10:47:20 becomes 10:30:00.
     */
    private fun getStepTimestamp(timestamp: Long): Long {
        calendar.timeInMillis = timestamp * 1000

        val currentMinute = calendar.get(Calendar.MINUTE) % timeStepMinutes
        val currentSecond = calendar.get(Calendar.SECOND)
        calendar.add(Calendar.MINUTE, -currentMinute)
        calendar.add(Calendar.SECOND, -currentSecond)

        return calendar.timeInMillis / 1000
    }

    /**
     * Picks the target-channel show running at the midpoint of the selected show clipped to the
     * viewport. With a 10:00–12:15 viewport and a selected 9:30–10:30 show, the clip is
     * 10:00–10:30 and the midpoint 10:15. Without a selection the viewport midpoint is used.
     */
    private fun selectNextShowVertical(selectedChannel: GuideChannelViewModel?, channel: GuideChannelViewModel?): GuideShowViewModel? {
        val selectedShow = selectedChannel?.shows?.find { it.selected }
        val startTimestamp = max(viewportStartTimestamp, if (selectedShow != null) selectedShow.show.startTime else viewportStartTimestamp)
        val endTimestamp = min(getViewportEndTimestamp(), if (selectedShow != null) selectedShow.show.endTime else getViewportEndTimestamp())
        val selectedTimestamp = (startTimestamp + endTimestamp) / 2
        val show = channel?.shows?.find { it.show.isRunningAt(selectedTimestamp) }
        if (show?.show != null && show.show.startTime < viewportStartTimestamp) {
            viewportStartTimestamp = getStepTimestamp(show.show.startTime)
        }

        // The old show is deselected even when the new channel has no show at that time.
        selectedShow?.selected = false
        show?.selected = true

        return show
    }

    /**
     * Equals the start until onSizeChanged sets a nonzero size.
     */
    private fun getViewportEndTimestamp() = viewportStartTimestamp + viewportSizeSeconds

    /**
     * Events raised by the view: viewport moves, requests for shows past either end of the loaded
     * list, selection changes and clicks.
     */
    interface Listener {
        fun onViewportChanged(startTimestamp: Long)
        fun onRequestNewerShows()
        fun onRequestOlderShows()
        fun onShowSelected(show: GuideShowViewModel)
        fun onShowClicked(show: GuideShowViewModel)
    }

    /**
     * Carries the first visible row and viewport start; the Parcel constructor reads an Int then a
     * Long, matching writeToParcel when both fields are set, as onSaveInstanceState does.
     */
    class SavedState : View.BaseSavedState {
        var firstVisibleChannelIndex: Int? = null
        var viewportStartTimestamp: Long? = null

        constructor(superState: Parcelable) : super(superState)
        constructor(source: Parcel) : super(source) {
            firstVisibleChannelIndex = source.readInt()
            viewportStartTimestamp = source.readLong()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)

            firstVisibleChannelIndex?.let {
                out.writeInt(it)
            }

            viewportStartTimestamp?.let {
                out.writeLong(it)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }
}
