/*
 * Acts as a no-argument callback that clears the main router and then pushes a login chooser; if
 * navDelegate is null, neither step runs.
 */
package com.cylatra.tv.ui.auth

import com.cylatra.tv.ui.DialogDataHelper
import com.cylatra.tv.ui.utils.push

internal class RegisterControllerInitDialogsAction(
	private val helper: DialogDataHelper,
	private val controller: RegisterController
) : () -> Unit {
	override fun invoke() {
		openLoginChooser()
	}

	private fun openLoginChooser() {
		controller.navDelegate?.clearMainRouter()

		// Carries the trimmed text of the email field over to the login chooser.
		controller.navDelegate?.mainRouter?.push(LoginChooserController(controller.binding.inputEmail.text.toString().trim()))
	}
}
