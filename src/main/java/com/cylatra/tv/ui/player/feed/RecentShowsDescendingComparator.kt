/*
 * Sorts Pair elements by their numeric second value, largest first.
 */
package com.cylatra.tv.ui.player.feed

import kotlin.comparisons.compareValues

class RecentShowsDescendingComparator<T> : Comparator<T> {
    override fun compare(left: T, right: T): Int {
        left as Pair<*, *>
        right as Pair<*, *>
        // Right is compared before left to reverse the order, so seconds 5 and 9 put the pair with
        // 9 first.
        return compareValues((right.second as Number).toLong(), (left.second as Number).toLong())
    }
}
