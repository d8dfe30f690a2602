package com.cylatra.tv.ui.views

import android.content.Context
import android.util.AttributeSet

/**
 * A [GlowLayout] that also zooms in while it has focus, like [ScalingLayout].
 */
class ScalingGlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    GlowLayout(context, attrs, defStyle) {

    private val zoom = FocusZoom(this, attrs)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        zoom.animate(select = hasFocus(), immediate = true)
    }

    override fun onGlowChanged() {
        super.onGlowChanged()
        zoom.animate(select = hasFocus(), immediate = false)
    }
}
