/*
 * Runs a subscription purchase through the billing service taken from the app injector. The
 * activity registers as the service's listener, starts the purchase when the launching intent
 * carries a subscription id, and hands activity results to the service first. A successful
 * purchase returns to the main activity. An error closes this activity, showing a dialog first
 * when the server reported it.
 */
package com.cylatra.tv.ui.subscription

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.cylatra.tv.App
import com.cylatra.tv.R
import com.cylatra.tv.services.BillingService
import com.cylatra.tv.ui.MainActivity

import org.jetbrains.anko.alert

class PurchaseActivity : FragmentActivity(), BillingService.Listener {

    companion object {
        const val KEY_SUBSCRIPTION_ID = "KEY_SUBSCRIPTION_ID"
    }

    private var billingService: BillingService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        billingService = (applicationContext as App).injector.instance(BillingService::class.java)
        // The listener is registered before the purchase starts, so callbacks from that purchase
        // reach this activity.
        billingService?.addListener(this)

        if (intent.hasExtra(KEY_SUBSCRIPTION_ID)) {
            billingService?.purchaseSubscription(this, intent.getStringExtra(KEY_SUBSCRIPTION_ID))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Default handling runs when data is null or the service returns false. If billingService
        // is null, null == false is false, so the result is not passed on.
        if (data == null || billingService?.handleActivityResult(requestCode, resultCode, data) == false) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        // This pairs with addListener in onCreate, so the service stops calling a destroyed
        // activity.
        billingService?.removeListener(this)
        super.onDestroy()
    }

    override fun onPurchaseSuccessful() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP brings an existing MainActivity to the top and finishes any activities stacked
        // above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    override fun onPurchaseError(serverError: Boolean) {
        if (serverError) {
            alert {
                title = getString(R.string.dialog_purchase_error_title)
                message = getString(R.string.dialog_purchase_error_message)
                positiveButton(getString(R.string.dialog_purchase_error_button)) { it.dismiss(); finish() }
                // Dismissing with the button or cancelling the dialog both end the activity.
                onCancelled { finish() }
            }.show()
        } else {
            finish()
        }
    }

}
