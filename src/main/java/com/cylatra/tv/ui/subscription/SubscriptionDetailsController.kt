package com.cylatra.tv.ui.subscription

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerSubscriptionDetailsBinding
import com.cylatra.tv.models.Subscription
import com.cylatra.tv.ui.auth.LoginChooserController
import com.cylatra.tv.ui.base.BaseController
import com.cylatra.tv.ui.utils.push

/**
 * One subscription group with a monthly and a yearly button. A guest is sent to log in or register
 * first; otherwise PurchaseActivity buys the chosen product.
 */
class SubscriptionDetailsController(args: Bundle) : BaseController<ControllerSubscriptionDetailsBinding, SubscriptionDetailsViewModel>(args) {

    companion object {
        private const val KEY_GROUP_ID = "groupId"
    }

    constructor(groupId: Int) : this(bundleOf(KEY_GROUP_ID to groupId))

    override val layoutId = R.layout.controller_subscription_details

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        viewModel.loadSubscriptionDetails(args.getInt(KEY_GROUP_ID))
        view.viewTreeObserver.addOnGlobalLayoutListener(AfterMeasuredListener(view, this))
    }

    fun onMonthlyClicked(view: View) {
        purchase(Subscription.BILLING_PERIOD_MONTHLY)
    }

    fun onYearlyClicked(view: View) {
        purchase(Subscription.BILLING_PERIOD_YEARLY)
    }

    private fun purchase(billingPeriod: Int) {
        if (!viewModel.authenticated) {
            navDelegate?.mainRouter?.push(LoginChooserController())
            return
        }
        // Without billing no group is loaded, so there is no product to buy.
        val productId = viewModel.subscription?.subscriptionGroup?.getSubscription(billingPeriod)?.id ?: return
        startActivity(Intent(activity, PurchaseActivity::class.java)
                .putExtra(PurchaseActivity.KEY_SUBSCRIPTION_ID, productId))
    }
}
