/*
 * Maps the library's PurchaseData onto a BillingRequest inside the postJson lambda, so the
 * request, its auth time stamp and the receipt are all built at subscription. The auth block names
 * POST as its method. The answer's success becomes the Boolean, and an error status fails the
 * Single.
 */
package com.cylatra.tv.api

import com.google.gson.Gson
import com.anjlab.android.iab.v3.PurchaseData
import com.cylatra.tv.api.models.BillingRequest
import com.cylatra.tv.api.models.auth.AuthField
import com.cylatra.tv.api.models.auth.AuthResponse
import com.cylatra.tv.services.TimeService
import io.reactivex.Single
import okhttp3.OkHttpClient

/**
 * Sends a Google Play receipt for validation; the answer's success says whether it was accepted.
 */
class BillingApi(private val client: OkHttpClient, private val gson: Gson) : BaseApi() {

    fun sendBillingData(url: String, userId: String, purchaseData: PurchaseData, signature: String): Single<Boolean> =
        client.postJson(gson, url, AuthResponse::class.java) {
            BillingRequest().apply {
                auth = AuthField(API_KEY, TimeService.serverTime(), AuthField.HTTP_METHOD_POST)
                receipt = BillingRequest.Receipt().also { receipt ->
                    receipt.userId = userId
                    receipt.signature = signature
                    receipt.purchaseData = BillingRequest.PurchaseData().also {
                        it.orderId = purchaseData.orderId
                        it.packageName = purchaseData.packageName
                        it.productId = purchaseData.productId
                        // The Date becomes epoch milliseconds, and a missing purchase time is sent
                        // as 0.
                        it.purchaseTime = purchaseData.purchaseTime?.time ?: 0L
                        // The state goes out as the enum's ordinal, so a missing state, sent as 0,
                        // looks the same as the first constant.
                        it.purchaseState = purchaseData.purchaseState?.ordinal ?: 0
                        it.purchaseToken = purchaseData.purchaseToken
                        it.developerPayload = purchaseData.developerPayload
                        it.autoRenewing = purchaseData.autoRenewing
                    }
                }
            }
        }.map { it.isSuccess }
}
