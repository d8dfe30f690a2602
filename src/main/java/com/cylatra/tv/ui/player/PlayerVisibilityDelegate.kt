package com.cylatra.tv.ui.player

/**
 * Declares the two actions a player screen can delegate: opening controls and hiding the channel
 * list.
 */
interface PlayerVisibilityDelegate {
    fun openControls()
    fun hideChannelList()
}
