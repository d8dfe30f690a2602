package com.cylatra.tv.ui.views

import android.util.AttributeSet
import android.view.View
import com.cylatra.tv.R

/**
 * The focus zoom of [ScalingLayout] for the other scaling views: the zoom factor attribute of
 * R.styleable.ScalingLayout (1 small, 2 medium (default), 3 large, other none) and one
 * [ScalingLayout.ScalingAnimator] per view.
 */
internal class FocusZoom(private val view: View, attrs: AttributeSet?) {

    private val scale: Float = view.context.obtainStyledAttributes(attrs, R.styleable.ScalingLayout).run {
        val resId = when (getInt(R.styleable.ScalingLayout_focusZoom, 2)) {
            1 -> R.fraction.focus_zoom_factor_small
            2 -> R.fraction.focus_zoom_factor_medium
            3 -> R.fraction.focus_zoom_factor_large
            else -> R.fraction.focus_zoom_factor_none
        }
        recycle()
        view.resources.getFraction(resId, 1, 1)
    }

    private val animator by lazy { ScalingLayout.ScalingAnimator(view, scale, 100L) }

    fun animate(select: Boolean, immediate: Boolean) {
        if (!view.isInEditMode) {
            animator.animateFocus(select, immediate)
        }
    }
}
