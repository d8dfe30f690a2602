/*
 * Registers a user by fetching the current account, building RegistrationFields from the form
 * values and passing them to userService.register. The state is marked working before the request
 * and done after it succeeds or fails, and the outcome reaches the controller as one of three
 * events on the main thread.
 */
package com.cylatra.tv.ui.auth

import com.cylatra.tv.api.models.auth.RegistrationFields
import com.cylatra.tv.models.Gender
import com.cylatra.tv.models.Screen
import com.cylatra.tv.services.UserService
import com.cylatra.tv.services.logging.LoggingService
import com.cylatra.tv.ui.base.BaseViewModel
import com.cylatra.tv.util.findSupportedLanguage
import com.cylatra.tv.util.observeOnMainThread
import net.zenvevik.core.util.Logger

class RegisterViewModel(val userService: UserService, loggingService: LoggingService) : BaseViewModel() {
	init {
		loggingService.logScreen(Screen.REGISTER)
	}
      /**
       * register does not read these two fields; it takes its values as parameters.
       */
      var selectedGender: Gender? = null
      var selectedBirthDateTimestampSeconds: Long? = null
    fun register(email: String, firstName: String, gender: Gender, birthDateTimestampSeconds: Long, postCode: String) {
        state.startWorking()
        // A true reply emits EVENT_SUCCESS and false emits EVENT_FAIL; an error from either call
        // is logged and emits EVENT_ERROR.
        disposables += userService.getAccount()
                .flatMap { account ->
                    val fields = RegistrationFields()
                    fields.setEmail(email)
                    fields.setFirstName(firstName)
                    // Any gender other than FEMALE is sent as "m".
                    fields.setGender(if (gender == Gender.FEMALE) "f" else "m")
                    fields.setBirthDate(birthDateTimestampSeconds)
                    fields.setPostCode(postCode)
                    fields.setLanguage(findSupportedLanguage())
                    // Link the registration to the current guest user
                    if (account.status == 1) {
                        fields.setGuestUserId(account.profileWrapper.profile.user.id)
                    }
                    userService.register(fields)
                }
                .observeOnMainThread()
                .doFinally { state.doneWorking() }
                .subscribe({ emit(if (it) EVENT_SUCCESS else EVENT_FAIL) }, { Logger.e(it); emit(EVENT_ERROR) })
    }
    companion object {
	const val EVENT_SUCCESS = 1
	const val EVENT_FAIL = 2
	const val EVENT_ERROR = 3
    }
}
