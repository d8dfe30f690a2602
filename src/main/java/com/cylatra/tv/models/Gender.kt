/*
 * Lists two gender values; their ordinal order is MALE, then FEMALE.
 */
package com.cylatra.tv.models

enum class Gender {
    MALE,
    FEMALE
}
