package com.cylatra.tv.models

/**
 * Not a data class, so two instances are equal only by reference.
 */
class SessionInfo(val session: String, val userId: String)
