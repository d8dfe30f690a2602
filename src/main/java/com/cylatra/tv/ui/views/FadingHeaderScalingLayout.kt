package com.cylatra.tv.ui.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.cylatra.tv.R

private const val FADE_DURATION_MS = 100L

/**
 * A [ScalingLayout] whose header (the child with id R.id.header) fades in while the layout has
 * focus, or stays shown when [setForceDisplayHeader] is set. Whether the header is shown at all
 * stays with its own visibility.
 */
class FadingHeaderScalingLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    private val zoom = FocusZoom(this, attrs)

    private var forceDisplayHeader = false

    fun setForceDisplayHeader(force: Boolean) {
        forceDisplayHeader = force
        update(immediate = true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        update(immediate = true)
    }

    override fun onFocusChanged(hasFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(hasFocus, direction, previouslyFocusedRect)
        update(immediate = false)
    }

    private fun update(immediate: Boolean) {
        val focused = hasFocus()
        zoom.animate(focused, immediate)
        findViewById<GlowLayout>(R.id.glow)?.setFocused(focused)
        findViewById<View>(R.id.header)?.apply {
            val alpha = if (focused || forceDisplayHeader) 1f else 0f
            animate().cancel()
            if (immediate) this.alpha = alpha else animate().alpha(alpha).setDuration(FADE_DURATION_MS).start()
        }
    }
}
