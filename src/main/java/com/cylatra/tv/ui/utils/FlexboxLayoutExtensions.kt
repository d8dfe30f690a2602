package com.cylatra.tv.ui.utils

import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayout

val FlexboxLayout.lastLineIndex: Int
    get() = flexLines.lastIndex

val FlexboxLayout.focusedChildIndex: Int
    get() = indexOfChild(focusedChild)

val FlexboxLayout.focusedLineIndex: Int
    get() = getLineNumberForChildIndex(indexOfChild(focusedChild))

fun FlexboxLayout.getLineNumberForChildIndex(index: Int) : Int {
    flexLines.forEachIndexed { lineIndex, line ->
        if(index in line.firstIndex..line.lastIndex)
            return lineIndex
    }

    return -1
}

val FlexLine.lastIndex: Int
    get() = firstIndex + itemCount - 1
