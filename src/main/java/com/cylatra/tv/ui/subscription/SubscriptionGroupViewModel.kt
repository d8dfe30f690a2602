/*
 * Turns a SubscriptionGroup into display values for a plan card. Every value depends only on the
 * group id: ids 0 to 3 have names, but only ids 2 and 3 have logos and feature lines. Prices come
 * from the group's subscriptions. Unknown ids, missing subscriptions and out-of-range positions
 * fall back to an empty string or View.NO_ID, so the layout can bind without null checks.
 */
package com.cylatra.tv.ui.subscription

import android.content.Context
import android.view.View

import com.cylatra.tv.R
import com.cylatra.tv.models.SubscriptionGroup
import com.cylatra.tv.ui.base.binding.ObservableViewModel

class SubscriptionGroupViewModel(private val context: Context, val subscriptionGroup: SubscriptionGroup) : ObservableViewModel() {

    companion object {
        private const val NAME_FREE = "Cylatra Free"
        private const val NAME_FRIENDS_AND_FAMILY = "Cylatra Friends & Family"
        private const val NAME_ME = "Cylatra Me"
        private const val NAME_ME_PLUS = "Cylatra Me Plus"
    }

    // Group 2 (Me Plus) is highlighted as the most popular plan
    private val mostPopular = subscriptionGroup.id == 2

    fun getName(): String {
        return when (subscriptionGroup.id) {
            // The id order differs from the constant order: 1 maps to NAME_ME and 3 to
            // NAME_FRIENDS_AND_FAMILY.
            0 -> NAME_FREE
            1 -> NAME_ME
            2 -> NAME_ME_PLUS
            3 -> NAME_FRIENDS_AND_FAMILY
            else -> ""
        }
    }

    /**
     * Uses the price of the group's subscription 1, or an empty string when getSubscription(1)
     * returns null.
     */
    fun getMonthlyPrice(): String = subscriptionGroup.getSubscription(1)?.price ?: ""

    fun getYearlyPrice(): String = subscriptionGroup.getSubscription(2)?.price ?: ""

    fun getLogoRes(): Int {
        return when (subscriptionGroup.id) {
            2 -> R.drawable.subscription_me_plus
            3 -> R.drawable.subscription_friends_family
            else -> View.NO_ID
        }
    }

    fun isMostPopular(): Boolean = mostPopular

    /**
     * Positions 0 to 3 select the users, devices, recording time and replay lines in that order.
     * For example, group 2 with position 1 gives the Me Plus devices string, while group 0 or 1,
     * or position 4, gives an empty string.
     */
    fun getFeatureText(position: Int): String {
        return when {
            subscriptionGroup.id == 3 -> {
                when (position) {
                    0 -> context.getString(R.string.subscription_feature_friends_family_users)
                    1 -> context.getString(R.string.subscription_feature_friends_family_devices)
                    2 -> context.getString(R.string.subscription_feature_friends_family_recording_time)
                    3 -> context.getString(R.string.subscription_feature_friends_family_replay)
                    else -> ""
                }
            }
            subscriptionGroup.id == 2 -> {
                when (position) {
                    0 -> context.getString(R.string.subscription_feature_me_plus_users)
                    1 -> context.getString(R.string.subscription_feature_me_plus_devices)
                    2 -> context.getString(R.string.subscription_feature_me_plus_recording_time)
                    3 -> context.getString(R.string.subscription_feature_me_plus_replay)
                    else -> ""
                }
            }
            else -> ""
        }
    }

}
