/*
 * Switches enabled and focusable together on every focusable view nested anywhere under a
 * ViewGroup, found by a recursive scan into a shared list.
 */
package com.cylatra.tv.ui.utils

import android.view.View
import android.view.ViewGroup

class ScreenFocusHelper {

    var previousFocus: View? = null
    /**
     * Never cleared, so views switched off earlier stay listed and are switched back on by a later
     * call.
     */
    val focusableViews: MutableList<View> = mutableListOf()

    fun setChildrenFocus(viewGroup: ViewGroup, focusable: Boolean) {
        findFocusableViews(viewGroup)
        focusableViews.forEach {
            it.isEnabled = focusable
            it.isFocusable = focusable
        }
    }

    private fun findFocusableViews(viewGroup: ViewGroup) {
        var child: View
        for (i in 0 until viewGroup.childCount) {
            child = viewGroup.getChildAt(i)
            if (child.isFocusable && !focusableViews.contains(child)) {
                focusableViews.add(child)
            }
            if (child is ViewGroup) {
                findFocusableViews(child)
            }
        }
    }
}
