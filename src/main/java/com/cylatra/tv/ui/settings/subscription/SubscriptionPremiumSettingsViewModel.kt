/*
 * Supplies the bindable name, renewal text and logo for the premium subscription screen. On
 * construction it logs the screen, then subscribes to the user service's account stream. Each
 * emitted account overwrites all three properties, and each setter notifies data binding with its
 * property id. The subscription is kept in the base disposables, and errors are only logged.
 */
package com.cylatra.tv.ui.settings.subscription

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.databinding.Bindable
import com.cylatra.tv.R
import com.cylatra.tv.models.Screen
import com.cylatra.tv.services.UserService
import com.cylatra.tv.services.logging.LoggingService
import com.cylatra.tv.ui.base.BaseViewModel
import com.cylatra.tv.ui.base.binding.notifyChange
import net.zenvevik.core.util.Logger
import java.text.SimpleDateFormat
import java.util.Locale

@SuppressLint("StaticFieldLeak")
class SubscriptionPremiumSettingsViewModel(
    private val context: Context,
    private val userService: UserService,
    loggingService: LoggingService
) : BaseViewModel() {
    // Second argument is the data-binding property id
    @get:Bindable
    var subscriptionName: String by notifyChange("", 49)

    @get:Bindable
    var renewalMessage: String by notifyChange("", 37)

    @get:Bindable
    var logo: Drawable? by notifyChange(null, 59)

    companion object {
        // Shared by all instances and fixed to the default locale at class load; it prints the
        // day, the full month name and a four-digit year.
        private val DATE_FORMAT = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
    }

    init {
        loggingService.logScreen(Screen.SETTINGS_SUBSCRIPTION)
        this.disposables.add(
            this.userService.account.subscribe(
                {
                    subscriptionName = it.profileWrapper.profile.productDetails.productName
                    // The renewal date is the active-until value of the "SmartTV" module,
                    // formatted into the string resource.
                    renewalMessage = context.getString(
                        R.string.settings_subscription_premium_renewal,
                        DATE_FORMAT.format(it.profileWrapper.profile.getModule("SmartTV").activeUntil)
                    )
                    // The family logo is shown only when the "FamilySharing" feature is active;
                    // otherwise the single-user premium logo is shown.
                    logo = if (it.profileWrapper.profile.getFeature("FamilySharing").isActive) {
                        context.getDrawable(R.drawable.subscription_friends_family)
                    } else {
                        context.getDrawable(R.drawable.subscription_me_plus)
                    }
                },
                { e -> Logger.e(e) }
            )
        )
    }
}
