package com.cylatra.tv.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import java.util.ArrayList

/**
 * A LinearLayout that keeps the index of its focused child and, when focus comes in from outside,
 * offers only that child, so focus returns to the child focused last.
 */
class FocusedChildIndexLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    private var focusedChildIndex = 0

    override fun requestChildFocus(child: View, focused: View?) {
        super.requestChildFocus(child, focused)
        focusedChildIndex = indexOfChild(child)
    }

    override fun addFocusables(views: ArrayList<View>, direction: Int, focusableMode: Int) {
        val count = views.size
        if (!hasFocus() && descendantFocusability != FOCUS_BLOCK_DESCENDANTS) {
            getChildAt(focusedChildIndex)?.takeIf { it.visibility == View.VISIBLE }?.addFocusables(views, direction, focusableMode)
        }
        if (views.size == count) {
            super.addFocusables(views, direction, focusableMode)
        }
    }
}
