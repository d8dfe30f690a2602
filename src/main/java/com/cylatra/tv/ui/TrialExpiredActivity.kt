/*
 * Expiry screen with two routers, like MainActivity, but the message content sits in place of the
 * player. Subscription and login screens are pushed on the main router, and dialogs on the popup
 * router. After every change to either router, updateFocus hides the content while a controller
 * covers it and blocks focus under a dialog. Keys and Back go to the popup first and then to the
 * main router. Dialog handlers are searched only among the main router's controllers.
 */
package com.cylatra.tv.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.bluelinelabs.conductor.Router
import com.cylatra.tv.R
import com.cylatra.tv.databinding.ActivityTrialExpiredBinding
import com.cylatra.tv.ui.auth.LoginChooserController
import com.cylatra.tv.ui.base.BaseActivity
import com.cylatra.tv.ui.subscription.SubscriptionListController
import com.cylatra.tv.ui.utils.push

/**
 * Shown once the trial's viewing time is used up: when it renews, and the ways on: subscribe or
 * log in, whose screens open on the main router over the message.
 */
class TrialExpiredActivity : BaseActivity<ActivityTrialExpiredBinding, TrialExpiredViewModel>(), NavigationDelegate,
        DialogDelegate {

    override lateinit var mainRouter: Router

    override lateinit var popupRouter: Router

    override fun getLayoutId() = R.layout.activity_trial_expired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainRouter = attachRouter(binding.containerMain, savedInstanceState)
        popupRouter = attachRouter(binding.containerPopup, savedInstanceState)
        mainRouter.onChangeCompleted { updateFocus() }
        popupRouter.onChangeCompleted { updateFocus() }
        // The message takes focus at once, since no router has anything on it yet.
        binding.content.requestFocus()
    }

    /**
     * The message gives way to a controller; what lies under a dialog takes no focus.
     */
    private fun updateFocus() {
        val popupShown = popupRouter.backstackSize > 0
        val mainShown = mainRouter.backstackSize > 0
        // Shown again before blockFocus, because blockFocus's requestFocus cannot give focus to a
        // view that is gone.
        if (!mainShown) binding.content.visibility = View.VISIBLE
        binding.containerMain.blockFocus(popupShown)
        binding.content.blockFocus(popupShown || mainShown)
        // Hidden only after blockFocus has cleared the focus held inside it.
        if (mainShown) binding.content.visibility = View.GONE
    }

    override fun onStart() {
        super.onStart()
        viewModel.onActivityStarted()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onActivityStopped()
    }

    fun onOpenSubscriptionsClicked(view: View) {
        mainRouter.push(SubscriptionListController())
    }

    fun onLoginClicked(view: View) {
        mainRouter.push(LoginChooserController())
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // No player here: with no dialog, the main router gets the key, and an empty main router
        // returns false.
        val handled = if (popupRouter.backstackSize > 0) popupRouter.onKeyDown(keyCode, event)
        else mainRouter.onKeyDown(keyCode, event)
        return handled || super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        // Back pops a dialog, then a controller, and only then leaves the activity.
        if (!popupRouter.handleBack() && !mainRouter.handleBack()) {
            super.onBackPressed()
        }
    }

    // NavigationDelegate
    override fun closeFeed() = Unit

    override fun clearMainRouter() {
        // Empties the main router, after which updateFocus brings the message back.
        mainRouter.clear()
    }

    override fun clearPopupRouter() {
        popupRouter.clear()
    }

    // DialogDelegate
    override fun getDialogActionHandler(dialogType: DialogType) = findDialogActionHandler(dialogType, listOf(mainRouter))
}
