package com.cylatra.tv.ui

import com.bluelinelabs.conductor.Router

/**
 * Exposes the main and popup Conductor routers, plus operations to close the feed and clear each
 * router.
 */
interface NavigationDelegate {

    val mainRouter: Router

    val popupRouter: Router

    fun closeFeed()

    /**
     * Clears the main router.
     */
    fun clearMainRouter()

    /**
     * Clears the popup router.
     */
    fun clearPopupRouter()
}
