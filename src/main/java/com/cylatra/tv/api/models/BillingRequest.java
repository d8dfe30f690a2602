/*
 * Defines the JSON shape posted for purchase validation. An AuthField block goes under "auth", and
 * a receipt goes under "receiptData" that nests the user id, the purchase details under
 * "responseData" and a signature.
 */
package com.cylatra.tv.api.models;

import com.google.gson.annotations.SerializedName;
import com.cylatra.tv.api.models.auth.AuthField;

/**
 * POJO class that describes the body of the JSON to be sent to the purchase validation endpoint
 * API.
 */
@SuppressWarnings({"unused", "WeakerAccess", "SpellCheckingInspection"})
public class BillingRequest {
    @SerializedName("auth")
    public AuthField auth;

    @SerializedName("receiptData")
    public Receipt receipt;

    // Serialized with the keys "userid", "responseData" and "signature" rather than the Java field
    // names.
    public static class Receipt {
        @SerializedName("userid")
        public String userId;

        @SerializedName("responseData")
        public PurchaseData purchaseData;

        @SerializedName("signature")
        public String signature;
    }

    public static class PurchaseData {
        public String orderId;
        public String packageName;
        public String productId;
        public long purchaseTime;
        public int purchaseState;
        public String purchaseToken;
        public String developerPayload;
        public boolean autoRenewing;
    }
}
