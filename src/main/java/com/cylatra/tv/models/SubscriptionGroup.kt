/*
 * Groups subscriptions under one group ID constant and finds one by billing period.
 */
package com.cylatra.tv.models

data class SubscriptionGroup(var id: Int) {
    var subscriptions: ArrayList<Subscription> = ArrayList<Subscription>();

    companion object {
        const val ID_FREE = 0;
        const val ID_ME = 1;
        const val ID_ME_PLUS = 2;
        const val ID_FRIENDS_AND_FAMILY = 3;
    }

    fun addSubscription(subscription: Subscription) {
        subscriptions.add(subscription);
    }

    /**
     * Returns the first match in insertion order, or null when no subscription has that period.
     */
    fun getSubscription(billingPeriod: Int): Subscription? {
        return subscriptions.find { subscription -> subscription.billingPeriod == billingPeriod }
    }
};
