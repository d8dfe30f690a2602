/*
 * Declares the register-terms screen, tying its layout to RegisterTermsViewModel through
 * BaseController's type parameters.
 */
package com.cylatra.tv.ui.auth

import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerAuthRegisterTermsBinding
import com.cylatra.tv.ui.base.BaseController

class RegisterTermsController : BaseController<ControllerAuthRegisterTermsBinding, RegisterTermsViewModel>() {
	override val layoutId = R.layout.controller_auth_register_terms
}
