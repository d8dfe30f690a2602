/*
 * Holds view models for the two subscription groups on the subscriptions screen. They start as
 * empty groups and are swapped for billing's groups when loadSubscriptions runs. Each property set
 * notifies data binding, so bound views redraw with the new group.
 */
package com.cylatra.tv.ui.subscription

import android.content.Context
import androidx.databinding.Bindable
import net.zenvevik.autobind.adapters.BR
import com.cylatra.tv.models.Screen
import com.cylatra.tv.models.SubscriptionGroup
import com.cylatra.tv.services.BillingService
import com.cylatra.tv.services.logging.LoggingService
import com.cylatra.tv.ui.base.BaseViewModel
import com.cylatra.tv.ui.base.binding.notifyChange
import net.zenvevik.core.util.Logger

class SubscriptionListViewModel(
    private val context: Context,
    private val billingService: BillingService,
    loggingService: LoggingService
) : BaseViewModel() {

    /**
     * Assigning notifies data binding under BR.subscriptionMePlus, so bound views refresh on each
     * set. Until billing gives the groups, empty ones show the plans without prices.
     */
    @get:Bindable
    var subscriptionMePlus: SubscriptionGroupViewModel? by notifyChange(SubscriptionGroupViewModel(context, SubscriptionGroup(SubscriptionGroup.ID_ME_PLUS)), BR.subscriptionMePlus)

    /**
     * Binds under BR.subscriptionFriendsAndFamily the same way subscriptionMePlus binds under its
     * own id, starting from an empty group.
     */
    @get:Bindable
    var subscriptionFriendsAndFamily: SubscriptionGroupViewModel? by notifyChange(SubscriptionGroupViewModel(context, SubscriptionGroup(SubscriptionGroup.ID_FRIENDS_AND_FAMILY)), BR.subscriptionFriendsAndFamily)

    /**
     * Runs once per instance, so each construction logs one screen view.
     */
    init {
        loggingService.logScreen(Screen.SUBSCRIPTIONS)
    }

    fun isBillingAvailable() = billingService.isBillingAvailable()

    /**
     * A group missing from billing's list leaves its property as it was. An IllegalStateException
     * is logged, not rethrown, so any property not yet replaced keeps its earlier value.
     */
    fun loadSubscriptions() {
        try {
            val subscriptionGroups = billingService.getSubscriptionGroups()

            // Only groups that are present replace the current values
            subscriptionGroups.find { it.id == 2 }?.let { group ->
                subscriptionMePlus = SubscriptionGroupViewModel(context, group)
            }

            // The group with id 3 feeds subscriptionFriendsAndFamily, as id 2 feeds
            // subscriptionMePlus above.
            subscriptionGroups.find { it.id == 3 }?.let { group ->
                subscriptionFriendsAndFamily = SubscriptionGroupViewModel(context, group)
            }
        } catch (e: IllegalStateException) {
            Logger.e(e)
        }
    }

}
