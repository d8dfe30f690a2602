/*
 * Maps FlexboxLayout children to the flex line that holds them, such as the focused child's line.
 */
package com.cylatra.tv.ui.utils

import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayout

val FlexboxLayout.lastLineIndex: Int
    get() = flexLines.lastIndex

fun FlexboxLayout.getFocusedChildIndex(): Int
    = indexOfChild(focusedChild)

fun FlexboxLayout.getFocusedLineIndex(): Int
    = getLineNumberForChildIndex(indexOfChild(focusedChild))

/**
 * Returns the first line whose inclusive range holds index, or -1 when none does, as for index -1
 * when no child has focus.
 */
fun FlexboxLayout.getLineNumberForChildIndex(index: Int) : Int {
    flexLines.forEachIndexed { lineIndex, line ->
        if(index in line.firstIndex..line.getLastIndex())
            return lineIndex
    }

    return -1
}

/**
 * Inclusive end: a line starting at 4 with 3 items ends at 6.
 */
fun FlexLine.getLastIndex(): Int
    = firstIndex + itemCount - 1
