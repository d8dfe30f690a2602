/*
 * Shows the premium subscription settings layout bound to its view model, and opens the
 * subscription list when the open-subscriptions handler runs.
 */
package com.cylatra.tv.ui.settings.subscription

import android.view.View
import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerSettingsSubscriptionPremiumBinding
import com.cylatra.tv.ui.base.BaseController
import com.cylatra.tv.ui.subscription.SubscriptionListController
import com.cylatra.tv.ui.utils.push

class SubscriptionPremiumSettingsController : BaseController<ControllerSettingsSubscriptionPremiumBinding, SubscriptionPremiumSettingsViewModel>() {

    override val layoutId: Int = R.layout.controller_settings_subscription_premium

    fun onOpenSubscriptionsClicked(view: View) {
        // If the nav delegate or its main router is null, nothing is pushed.
        navDelegate?.mainRouter?.push(SubscriptionListController())
    }

}
