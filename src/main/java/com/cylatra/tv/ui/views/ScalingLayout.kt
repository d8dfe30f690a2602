/*
 * A FrameLayout that enlarges itself while it or a descendant has focus and shrinks back when
 * focus leaves, easing between scale 1 and a zoom fraction chosen by the focusZoom attribute. The
 * attribute code is read in init and mapped to a fraction resource when the animator is first
 * created. That animator is cached as a view tag and reused. On attach the scale snaps to the
 * unfocused value, later focus changes animate, and a child with id glow is told the focus state
 * after focus and size changes.
 */
package com.cylatra.tv.ui.views

import android.animation.TimeAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.cylatra.tv.R

/**
 * Length of each focus animation; onTimeUpdate clamps the elapsed time to it.
 */
private const val ANIMATION_DURATION_MS = 100L

class ScalingLayout : FrameLayout {

    private var glowView: GlowLayout? = null

    /**
     * Attribute code that getResId maps to a fraction resource.
     */
    private var scalingFactor = 0

    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs, defStyle)
    }

    private fun init(context: Context, attrs: AttributeSet?, style: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScalingLayout)
        // Zoom factor attribute, medium (2) when not set
        scalingFactor = typedArray.getInt(R.styleable.ScalingLayout_focusZoom, 2)
        typedArray.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Searches this layout's own tree; if no view has that id it stays null and the setFocused
        // calls are skipped.
        glowView = findViewById(R.id.glow)

        // Snaps to level 0 with no animation, so the layout always starts unscaled when attached.
        getOrCreateAnimator()?.animateFocus(select = false, immediate = true)
    }

    override fun onFocusChanged(hasFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(hasFocus, direction, previouslyFocusedRect)

        getOrCreateAnimator()?.animateFocus(select = hasFocus, immediate = false)
        // Uses hasFocus() rather than the parameter, so the glow also counts focus held by a
        // descendant.
        glowView?.setFocused(this.hasFocus())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        glowView?.setFocused(this.hasFocus())
    }

    /**
     * Base and pbase of 1 return the fraction as a plain multiplier, so a resource of 110% gives
     * 1.1f.
     */
    private val scale: Float get() {
        val resId = scalingFactor.getResId()
        return resources.getFraction(resId, 1, 1)
    }

    private fun getOrCreateAnimator(): ScalingAnimator? {
        if (isInEditMode) {
            return null
        }
        // The first call fixes the scale, and later calls return the same tagged animator, so
        // changing scalingFactor afterwards has no effect.
        return (getTag(R.id.focus_animator) as? ScalingAnimator)
            ?: ScalingAnimator(this, scale, ANIMATION_DURATION_MS).apply {
                setTag(R.id.focus_animator, this)
            }
    }

    // 1 = small, 2 = medium, 3 = large, anything else = no zoom
    private fun Int.getResId() = when (this) {
        1 -> R.fraction.focus_zoom_factor_small
        2 -> R.fraction.focus_zoom_factor_medium
        3 -> R.fraction.focus_zoom_factor_large
        else -> R.fraction.focus_zoom_factor_none
    }

    /**
     * Maps a focus level from 0 to 1 onto view scale 1 to scale, stepping the level from
     * TimeAnimator ticks.
     */
    class ScalingAnimator(private val view: View, scale: Float, private val duration: Long) :
        TimeAnimator.TimeListener {

        private var focusLevel = 0f
        private var focusLevelStart = 0f
        private var focusLevelDelta = 0f

        /**
         * With scale 1.1, scaleDiff is 0.1, so a level of 0.5 sets both axes to 1.05.
         */
        private val scaleDiff = scale - 1f
        private val animator = TimeAnimator().apply {
            setTimeListener(this@ScalingAnimator)
        }
        private val interpolator = AccelerateDecelerateInterpolator()

        private fun setFocusLevel(level: Float) {
            focusLevel = level
            val newScale = 1f + scaleDiff * level
            view.scaleX = newScale
            view.scaleY = newScale
        }

        fun animateFocus(select: Boolean, immediate: Boolean) {
            // Stops any running animation so the new one starts from the level it reached.
            endAnimation()
            val endValue = if (select) 1f else 0f
            if (immediate) {
                setFocusLevel(endValue)
            } else if (focusLevel != endValue) {
                // Starting from the current level makes a reversal smooth: losing focus at level
                // 0.4 animates from 0.4 to 0 with a delta of -0.4.
                focusLevelStart = focusLevel
                focusLevelDelta = endValue - focusLevelStart
                animator.start()
            }
        }

        private fun endAnimation() {
            animator.end()
        }

        override fun onTimeUpdate(animation: TimeAnimator, totalTime: Long, deltaTime: Long) {
            val fraction: Float
            // Once the duration has passed, the fraction is forced to 1 so the final level lands
            // exactly on the target before the animator stops.
            if (totalTime >= duration) {
                fraction = 1f
                animator.end()
            } else {
                // With 50 ms elapsed of 100, the fraction is 0.5, which the accelerate-decelerate
                // curve also maps to 0.5.
                fraction = (totalTime.toDouble() / duration).toFloat()
            }
            val interpolation = interpolator.getInterpolation(fraction)
            setFocusLevel(focusLevelStart + interpolation * focusLevelDelta)
        }
    }
}
