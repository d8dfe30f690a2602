/*
 * Controller shown when access is refused that offers two ways on, subscribing or logging in, each
 * pushed on the router this controller sits on. Focus is placed by a layout listener once the view
 * is measured.
 */
package com.cylatra.tv.ui

import android.os.Bundle
import android.view.View
import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerRestrictedAccessBinding
import com.cylatra.tv.ui.auth.LoginChooserController
import com.cylatra.tv.ui.base.BaseController
import com.cylatra.tv.ui.subscription.SubscriptionListController
import com.cylatra.tv.ui.utils.push

/**
 * Shown when the user lacks the rights for what was chosen: subscribe, or log in as a subscriber.
 */
class RestrictedAccessController(args: Bundle) : BaseController<ControllerRestrictedAccessBinding, RestrictedAccessViewModel>(args) {

    /**
     * An empty bundle, because the controller takes no arguments.
     */
    constructor() : this(Bundle())

    override val layoutId = R.layout.controller_restricted_access

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // Focus waits for the first layout, when the buttons have their sizes.
        view.viewTreeObserver.addOnGlobalLayoutListener(FocusOnMeasuredListener(view, this))
    }

    fun onOpenSubscriptionsClicked(view: View) {
        // Pushed on the controller's own router, so Back returns here.
        router.push(SubscriptionListController())
    }

    fun onLoginClicked(view: View) {
        router.push(LoginChooserController())
    }
}
