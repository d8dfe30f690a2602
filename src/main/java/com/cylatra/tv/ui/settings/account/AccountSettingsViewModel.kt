/*
 * Exposes the signed-in user's profile as bindable text for the account settings screen. Creating
 * the view model logs the screen once, then subscribes to the account relay; every account it
 * emits rewrites all six properties, and each write goes through notifyChange with its matching BR
 * id.
 */
package com.cylatra.tv.ui.settings.account

import android.annotation.SuppressLint
import android.content.Context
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
import net.zenvevik.autobind.adapters.BR

@SuppressLint("StaticFieldLeak")
class AccountSettingsViewModel(context: Context,
                               userService: UserService,
                               loggingService: LoggingService) : BaseViewModel() {

    @get:Bindable
    var firstName by notifyChange("", BR.firstName)
    @get:Bindable
    var lastName by notifyChange("", BR.lastName)
    @get:Bindable
    var birthDate by notifyChange("", BR.birthDate)
    @get:Bindable
    var gender by notifyChange("", BR.gender)
    @get:Bindable
    var address by notifyChange("", BR.address)
    @get:Bindable
    var city by notifyChange("", BR.city)

    init {
        loggingService.logScreen(Screen.SETTINGS_ACCOUNT)

        // The subscription is held in disposables; stream errors are only passed to Logger::e and
        // leave the fields as they were.
        disposables += userService.accountRelay.subscribe({ account ->
            firstName = account.profileWrapper.profile.user.firstName
            lastName = "-"
            // SimpleDateFormat.format accepts a Number and reads it as milliseconds since the
            // epoch.
            birthDate = DATE_FORMAT.format(account.profileWrapper.profile.user.birthDateTimestamp)
            // When isMale is false the female string is used, so there is no third outcome.
            gender = if (account.profileWrapper.profile.user.isMale)
                context.getString(R.string.gender_male) else context.getString(R.string.gender_female)

            address = "-"
            city = "-"

        }, Logger::e)
    }

    companion object {
        /**
         * Gives text such as "05 March 1990", with month names in the default locale as read when
         * the class loads.
         */
        private val DATE_FORMAT = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
    }
}
