/*
 * Holds a plan's id, price text and a billing period constant.
 */
package com.cylatra.tv.models

data class Subscription (
    var id: String,
    var billingPeriod: Int,
    var price: String
) {
    companion object {
        const val BILLING_PERIOD_MONTHLY = 1;
        const val BILLING_PERIOD_YEARLY = 2;
    }
}
