package com.cylatra.tv.ui.subscription

import android.view.View
import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerSubscriptionListBinding
import com.cylatra.tv.models.SubscriptionGroup
import com.cylatra.tv.ui.base.BaseController
import com.cylatra.tv.ui.utils.push

/**
 * The two subscription groups with their prices from the billing service; a group opens its
 * details.
 */
class SubscriptionListController : BaseController<ControllerSubscriptionListBinding, SubscriptionListViewModel>() {

    override val layoutId = R.layout.controller_subscription_list

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // Without a store the groups stay empty.
        if (viewModel.isBillingAvailable()) {
            viewModel.loadSubscriptions()
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(SubscriptionMePlusFocusListener(view, this))
    }

    fun onMePlusClicked(view: View) {
        navDelegate?.mainRouter?.push(SubscriptionDetailsController(SubscriptionGroup.ID_ME_PLUS))
    }

    fun onFriendsAndFamilyClicked(view: View) {
        navDelegate?.mainRouter?.push(SubscriptionDetailsController(SubscriptionGroup.ID_FRIENDS_AND_FAMILY))
    }
}
