/*
 * Singleton that accepts screen identifiers through logScreen; the call has no effect.
 */
package com.cylatra.tv.services.logging

import javax.inject.Singleton

@Singleton
class AnalyticsService {
    fun logScreen(screenId: String) {

    }
}
