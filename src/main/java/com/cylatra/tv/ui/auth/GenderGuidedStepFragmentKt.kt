/*
 * Ids that tell the gender step's male and female actions apart.
 */
package com.cylatra.tv.ui.auth

internal const val ACTION_GENDER_FEMALE: Long = 2
internal const val ACTION_GENDER_MALE: Long = 1
