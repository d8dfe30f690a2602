/*
 * Ids that tell the birth date step's picker and continue button apart.
 */
package com.cylatra.tv.ui.auth

internal const val ACTION_BIRTH_DATE: Long = 1
internal const val ACTION_CONTINUE: Long = 2
