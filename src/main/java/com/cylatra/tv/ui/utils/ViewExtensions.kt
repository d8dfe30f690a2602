/*
 * Extension functions on View that fade its alpha, set its size and side margins directly, build
 * animators that step width, height or a margin through its layout params, and defer work until
 * the view has a measured size. Every size or margin change edits the existing layout params in
 * place and then calls requestLayout, because editing the params alone does not re-lay out the
 * view. The animate functions only build a ValueAnimator; the caller must start it or add it to a
 * set.
 */
package com.cylatra.tv.ui.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

fun View.fadeIn(duration: Long = DEFAULT_ANIMATION_DURATION) {
    // Goes through the view's ViewPropertyAnimator, which changes alpha only; visibility is left
    // as it is.
    animate()
        .alpha(1.0f)
        .setDuration(duration)
        .start()
}

fun View.fadeOut(duration: Long = DEFAULT_ANIMATION_DURATION) {
    // At alpha 0 the view keeps its visibility and its layout space.
    animate()
        .alpha(0.0f)
        .setDuration(duration)
        .start()
}

fun View.setHeight(height: Int) {
    // Assumes layout params already exist, since they are changed in place rather than created.
    layoutParams.height = height
    requestLayout()
}

fun View.setWidth(width: Int) {
    layoutParams.width = width
    requestLayout()
}

fun View.setMarginLeft(value: Int) {
    // Only Frame, Relative and Linear layout params are changed; with any other params type the
    // margin is left as it is, but requestLayout still runs.
    when (layoutParams) {
        is FrameLayout.LayoutParams -> (layoutParams as FrameLayout.LayoutParams).leftMargin = value
        is RelativeLayout.LayoutParams -> (layoutParams as RelativeLayout.LayoutParams).leftMargin =
            value
        is LinearLayout.LayoutParams -> (layoutParams as LinearLayout.LayoutParams).leftMargin =
            value
    }
    // Runs after the when block, so a layout pass is requested even when no branch matched.
    requestLayout()
}

fun View.setMarginRight(value: Int) {
    when (layoutParams) {
        is FrameLayout.LayoutParams -> (layoutParams as FrameLayout.LayoutParams).rightMargin =
            value
        is RelativeLayout.LayoutParams -> (layoutParams as RelativeLayout.LayoutParams).rightMargin =
            value
        is LinearLayout.LayoutParams -> (layoutParams as LinearLayout.LayoutParams).rightMargin =
            value
    }
    requestLayout()
}

fun View.animateWidth(
    from: Int,
    to: Int,
    duration: Long = DEFAULT_ANIMATION_DURATION
): Animator {
    // The params object is captured once, when the animator is built, so each frame writes into
    // that same object.
    val params = layoutParams as ViewGroup.LayoutParams
    // With the default interpolator, ofInt(0, 200) gives 100 at the halfway point (150 ms of the
    // 300 ms default), because acceleration and deceleration are symmetric.
    val animation = ValueAnimator.ofInt(from, to).apply {
        this.duration = duration
        addUpdateListener { animator ->
            val value = animator.animatedValue as Int
            params.width = value
            // Without this call the new width would only be seen at the next layout pass, not on
            // each frame.
            requestLayout()
        }
    }
    return animation
}

fun View.animateHeight(
    from: Int,
    to: Int,
    duration: Long = DEFAULT_ANIMATION_DURATION
): Animator {
    val target: View = this
    // As with the width animator, the params captured here are the ones written on every frame.
    val params = target.layoutParams as ViewGroup.LayoutParams
    val animation = ValueAnimator.ofInt(from, to).apply {
        this.duration = duration
        addUpdateListener { animator ->
            val value = animator.animatedValue as Int
            params.height = value
            target.requestLayout()
        }
    }
    return animation
}

fun View.animateMarginLeft(
    from: Int,
    to: Int,
    duration: Long = DEFAULT_ANIMATION_DURATION
): Animator {
    val target: View = this
    val animation = ValueAnimator.ofInt(from, to).apply {
        this.duration = duration
        addUpdateListener { animator ->
            val value = animator.animatedValue as Int
            // Layout params are read again on every frame, so params set on the view after the
            // animator was built are still the ones updated.
            when (target.layoutParams) {
                is FrameLayout.LayoutParams -> (target.layoutParams as FrameLayout.LayoutParams).leftMargin =
                    value
                is RelativeLayout.LayoutParams -> (target.layoutParams as RelativeLayout.LayoutParams).leftMargin =
                    value
                is LinearLayout.LayoutParams -> (target.layoutParams as LinearLayout.LayoutParams).leftMargin =
                    value
            }
            target.requestLayout()
        }
    }
    return animation
}

fun View.animateMarginTop(
    from: Int,
    to: Int,
    duration: Long = DEFAULT_ANIMATION_DURATION
): Animator {
    val target: View = this
    val animation = ValueAnimator.ofInt(from, to).apply {
        this.duration = duration
        addUpdateListener { animator ->
            val value = animator.animatedValue as Int
            // A view whose params type matches no branch does not move, though requestLayout still
            // runs on each frame.
            when (target.layoutParams) {
                is FrameLayout.LayoutParams -> (target.layoutParams as FrameLayout.LayoutParams).topMargin =
                    value
                is RelativeLayout.LayoutParams -> (target.layoutParams as RelativeLayout.LayoutParams).topMargin =
                    value
                is LinearLayout.LayoutParams -> (target.layoutParams as LinearLayout.LayoutParams).topMargin =
                    value
            }
            target.requestLayout()
        }
    }
    return animation
}

fun View.animateMarginRight(
    from: Int,
    to: Int,
    duration: Long = DEFAULT_ANIMATION_DURATION
): Animator {
    val target: View = this
    val animation = ValueAnimator.ofInt(from, to).apply {
        this.duration = duration
        addUpdateListener { animator ->
            val value = animator.animatedValue as Int
            // Uses the same three params types as setMarginRight.
            when (target.layoutParams) {
                is FrameLayout.LayoutParams -> (target.layoutParams as FrameLayout.LayoutParams).rightMargin =
                    value
                is RelativeLayout.LayoutParams -> (target.layoutParams as RelativeLayout.LayoutParams).rightMargin =
                    value
                is LinearLayout.LayoutParams -> (target.layoutParams as LinearLayout.LayoutParams).rightMargin =
                    value
            }
            target.requestLayout()
        }
    }
    return animation
}

fun View.animateMarginBottom(
    from: Int,
    to: Int,
    duration: Long = DEFAULT_ANIMATION_DURATION
): Animator {
    val target: View = this
    val animation = ValueAnimator.ofInt(from, to).apply {
        this.duration = duration
        addUpdateListener { animator ->
            val value = animator.animatedValue as Int
            // Matches animateMarginTop, but writes bottomMargin.
            when (target.layoutParams) {
                is FrameLayout.LayoutParams -> (target.layoutParams as FrameLayout.LayoutParams).bottomMargin =
                    value
                is RelativeLayout.LayoutParams -> (target.layoutParams as RelativeLayout.LayoutParams).bottomMargin =
                    value
                is LinearLayout.LayoutParams -> (target.layoutParams as LinearLayout.LayoutParams).bottomMargin =
                    value
            }
            target.requestLayout()
        }
    }
    return animation
}

// Runs f once, as soon as the view has been laid out with a non-zero size.
fun <T : View> T.afterMeasured(f: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // A layout pass that leaves the view with zero width or height keeps the listener
            // registered and waits for a later pass.
            if (measuredWidth > 0 && measuredHeight > 0) {
                // Removed before f runs, so a layout that f triggers cannot call f a second time.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}

/**
 * In milliseconds, the unit that Animator and ViewPropertyAnimator durations use.
 */
private const val DEFAULT_ANIMATION_DURATION = 300L
