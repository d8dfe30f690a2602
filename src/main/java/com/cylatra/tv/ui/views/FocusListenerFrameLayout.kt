package com.cylatra.tv.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A FrameLayout that tells [focusListener] each view inside it that receives focus.
 */
class FocusListenerFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    var focusListener: View.OnFocusChangeListener? = null

    override fun requestChildFocus(child: View, focused: View?) {
        super.requestChildFocus(child, focused)
        focusListener?.onFocusChange(focused, true)
    }
}
