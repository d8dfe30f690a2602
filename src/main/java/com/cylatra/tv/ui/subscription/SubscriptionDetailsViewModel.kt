/*
 * Supplies the subscription group shown on the details screen and tracks whether the current
 * account is authenticated. At construction it subscribes to the user's account stream and stores
 * the result of the status check in authenticated. loadSubscriptionDetails first publishes a group
 * built from the id alone. It then replaces that group with the billing service's matching group
 * when one exists.
 */
package com.cylatra.tv.ui.subscription

import android.content.Context

import androidx.databinding.Bindable

import com.cylatra.tv.models.SubscriptionGroup
import com.cylatra.tv.services.BillingService
import com.cylatra.tv.services.UserService
import com.cylatra.tv.ui.base.BaseViewModel
import com.cylatra.tv.ui.base.binding.notifyChange

import net.zenvevik.core.util.Logger

class SubscriptionDetailsViewModel(
        private val context: Context,
        private val userService: UserService,
        private val billingService: BillingService
) : BaseViewModel() {

    @get:Bindable
    var subscription: SubscriptionGroupViewModel? by notifyChange(null, 32)

    var authenticated = false

    init {
        // The subscription is kept in disposables. A stream error is only logged and leaves
        // authenticated at its last value, which is false until an account arrives.
        disposables.add(userService.account.subscribe({ account ->
            authenticated = account.status == 2
        }, { e -> Logger.e(e) }))
    }

    /**
     * An unknown id gives an empty group; an IllegalStateException while
     * reading the groups is logged instead of crashing.
     */
    fun loadSubscriptionDetails(subscriptionGroupId: Int) {
        // Without billing the group stays empty: no prices are shown.
        subscription = SubscriptionGroupViewModel(context, SubscriptionGroup(subscriptionGroupId))
        try {
            // The first group with the requested id wins. For example, id 2 with available groups
            // [1, 3] keeps the id-only group.
            val subscriptionGroup = billingService.getSubscriptionGroups().firstOrNull { it.id == subscriptionGroupId }
            if (subscriptionGroup != null) {
                subscription = SubscriptionGroupViewModel(context, subscriptionGroup)
            }
        } catch (e: IllegalStateException) {
            Logger.e(e)
        }
    }

}
