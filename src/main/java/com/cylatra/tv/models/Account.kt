/*
 * Pairs an authentication status code with the profile wrapper it describes.
 */
package com.cylatra.tv.models

import com.cylatra.tv.api.models.ProfileWrapper

data class Account(val status: Int, val profileWrapper: ProfileWrapper) {

    companion object {
        const val STATUS_UNAUTHENTICATED = 1
        const val STATUS_AUTHENTICATED = 2
    }
}
