/*
 * Gives the adapter the item_show layout for every RecordingViewModel; any other item, including
 * null, throws IllegalArgumentException.
 */
package com.cylatra.tv.ui.recordings

import com.cylatra.tv.R
import com.cylatra.tv.ui.recordings.items.RecordingViewModel

import net.zenvevik.autobind.adapters.ItemLayoutSelector

object RecordingItemLayoutSelector : ItemLayoutSelector {

    override fun getItemLayout(item: Any?): Int = when (item) {
        is RecordingViewModel -> R.layout.item_show
        else -> throw IllegalArgumentException()
    }

}
