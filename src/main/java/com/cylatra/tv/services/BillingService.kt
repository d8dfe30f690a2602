/*
 * Wraps the in-app billing processor to offer two subscription groups, start or change a
 * subscription purchase, and report completed purchases to the backend. Callers must call init
 * first. The processor then calls onBillingInitialized, which fills the group list. Until the
 * processor reports itself initialized, getSubscriptionGroups and purchaseSubscription throw. A
 * completed purchase's receipt and signature are sent with the user id to the billing URL from
 * config. Registered listeners then hear of success or of an error, with a flag telling
 * server-side failures from billing ones.
 */
package com.cylatra.tv.services

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent

import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.TransactionDetails
import com.cylatra.tv.R
import com.cylatra.tv.api.BillingApi
import com.cylatra.tv.models.Subscription
import com.cylatra.tv.models.SubscriptionGroup
import com.cylatra.tv.util.observeOnMainThread
import com.cylatra.tv.util.subscribeOnIoThread

import java.util.ArrayList
import java.util.HashSet

import javax.inject.Singleton

import net.zenvevik.core.util.Logger

@Singleton
class BillingService(
    private val context: Context,
    internal val billingApi: BillingApi,
    internal val configService: ConfigService,
    private val userService: UserService) : BillingProcessor.IBillingHandler {

    /**
     * The processor gets this service as its handler, so the override methods below run on its
     * events; creating it does not initialize it.
     */
    private val billingProcessor: BillingProcessor = BillingProcessor.newBillingProcessor(context, context.getString(R.string.iab_key), this)
    /**
     * A set, so a listener added twice is stored once and notified once.
     */
    private val listeners = HashSet<Listener>()
    /**
     * Filled only by onBillingInitialized and never cleared in this class.
     */
    private val subscriptionGroups = ArrayList<SubscriptionGroup>()

    val isBillingAvailable: Boolean
        get() = BillingProcessor.isIabServiceAvailable(this.context)
    /**
     * Uses a separate JVM name because a function called isBillingAvailable would clash with the
     * property getter of the same signature.
     */
    @JvmName("billingAvailable") fun isBillingAvailable() = isBillingAvailable

    /**
     * Returns the live list rather than a copy, so changes made by callers alter this service's
     * state.
     */
    fun getSubscriptionGroups(): MutableList<SubscriptionGroup> {
        check(this.billingProcessor.isInitialized) { "Billing processor not initialized" }
        return subscriptionGroups
    }

    fun init() {
        // check throws IllegalStateException when the billing service is not available on the
        // device.
        check(isBillingAvailable) { "Billing processor not available" }
        this.billingProcessor.initialize()
    }

    fun purchaseSubscription(activity: Activity, productId: String) {
        check(this.billingProcessor.isInitialized) { "Billing processor not initialized" }

        // If the user owns no subscription, a new one is started; otherwise the owned ones are
        // passed for replacement by productId.
        val subscriptions = this.billingProcessor.listOwnedSubscriptions()
        if (subscriptions.isEmpty()) {
            this.billingProcessor.subscribe(activity, productId)
        } else {
            this.billingProcessor.updateSubscription(activity, subscriptions, productId)
        }
    }

    /**
     * The hosting activity must forward its results here so the processor can complete the
     * purchase flow; the processor's Boolean answer is returned unchanged.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        return this.billingProcessor.handleActivityResult(requestCode, resultCode, data)
    }

    fun addListener(listener: Listener) {
        this.listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        this.listeners.remove(listener)
    }

    override fun onProductPurchased(productId: String, transactionDetails: TransactionDetails?) {
        Logger.d("Purchased $productId")
        // With null details nothing is sent to the server and no listener is notified.
        transactionDetails?.let { sendTransactionDetailsToServer(it) }
    }

    override fun onPurchaseHistoryRestored() {
        Logger.d("Purchase history restored")
    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {
        Logger.e("Billing error: $errorCode")
        // false marks a billing-side failure, as opposed to a server rejection.
        notifyError(false)
    }

    @SuppressLint("CheckResult")
    override fun onBillingInitialized() {
        Logger.d("Billing processor initialized")
        this.billingProcessor.loadOwnedPurchasesFromGoogle()
        getSubscriptionGroups().add(buildSubscriptionGroup(2))
        getSubscriptionGroups().add(buildSubscriptionGroup(3))
    }

    private fun buildSubscriptionGroup(groupId: Int): SubscriptionGroup {
        val group = SubscriptionGroup(groupId)
        // Any groupId other than 2 or 3 produces an empty group; billing period 1 is used for the
        // monthly ids and 2 for the yearly ones.
        when (groupId) {
            2 -> {
                buildSubscription("me_plus_monthly", 1)?.let { group.addSubscription(it) }
                buildSubscription("me_plus_yearly", 2)?.let { group.addSubscription(it) }
            }
            3 -> {
                buildSubscription("friends_and_family_monthly", 1)?.let { group.addSubscription(it) }
                buildSubscription("friends_and_family_yearly", 2)?.let { group.addSubscription(it) }
            }
        }
        return group
    }

    private fun buildSubscription(id: String, billingPeriod: Int): Subscription? {
        // Products without listing details are skipped, so a group can end up holding zero, one or
        // two subscriptions.
        this.billingProcessor.getSubscriptionListingDetails(id)?.let { return Subscription(id, billingPeriod, it.priceText) }
        return null
    }

    @SuppressLint("CheckResult")
    private fun sendTransactionDetailsToServer(transactionDetails: TransactionDetails) {
        Logger.d("Sending transaction details to server...")
        // Loads the account on the IO thread, then the URL config, then posts the receipt; the
        // server's Boolean verdict is handled on the main thread.
        userService.account.subscribeOnIoThread()
            .flatMap { (_, profileWrapper) ->
                configService.urlConfig.flatMap { billingConfig ->
                    billingApi.sendBillingData(billingConfig.billingReceiptUrl, profileWrapper.profile.user.id,
                            transactionDetails.purchaseInfo.purchaseData,
                            transactionDetails.purchaseInfo.signature)
                }
            }
            .observeOnMainThread()
            .subscribe({
                Logger.d("Server response: $it")
                if (it) {
                    notifySuccess()
                    // the purchase went through, so the account info must be reloaded
                    userService.reloadAccount().subscribe()
                } else {
                    notifyError(true)
                }
            }, {
                Logger.e(it)
                // Any failure in the chain, including loading the account or config, is reported
                // to listeners as a server error.
                notifyError(true)
            })
    }

    private fun notifySuccess() {
        this.listeners.forEach { it.onPurchaseSuccessful() }
    }

    private fun notifyError(serverError: Boolean) {
        this.listeners.forEach { it.onPurchaseError(serverError) }
    }

    interface Listener {
        fun onPurchaseSuccessful()

        fun onPurchaseError(serverError: Boolean)
    }
}
