/*
 * Collects the registration form and hands it to the view model. The three text fields are read
 * only when Register is pressed. Gender and birth date arrive through the guided-step listener
 * callbacks and are stored on the view model first. showSelection then copies them into their
 * fields, and it also runs in each onViewCreated so a rebuilt view shows earlier choices. The view
 * model reports the result as events, which open the success or error dialog built in initDialogs.
 */
package com.cylatra.tv.ui.auth

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.leanback.app.GuidedStepSupportFragment
import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerAuthRegisterBinding
import com.cylatra.tv.models.Gender
import com.cylatra.tv.ui.DialogDataHelper
import com.cylatra.tv.ui.DialogType
import com.cylatra.tv.ui.utils.push
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Registration form: first name, e-mail and post code are typed; gender and birth date are chosen
 * in leanback guided steps on top of the activity; the terms open their own screen.
 */
class RegisterController(args: Bundle) : DialogHostController<ControllerAuthRegisterBinding, RegisterViewModel>(args),
        GenderGuidedStepFragment.Listener, BirthdayGuidedStepFragment.Listener {

    constructor() : this(Bundle())

    override val layoutId = R.layout.controller_auth_register

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        showSelection()
        view.viewTreeObserver.addOnGlobalLayoutListener(RegisterControllerAfterMeasuredListener(view, this))
    }

    /**
     * Only the success dialog gets an action, built from the helper and this controller; the error
     * dialog has none.
     */
    override fun initDialogs(helper: DialogDataHelper) = mapOf(
            DialogType.REGISTER_SUCCESS to helper.getDialogData(DialogType.REGISTER_SUCCESS, RegisterControllerInitDialogsAction(helper, this)),
            DialogType.REGISTER_ERROR to helper.getDialogData(DialogType.REGISTER_ERROR)
    )

    fun onGenderClicked(view: View) {
        addGuidedStep(GenderGuidedStepFragment().also { it.listener = this })
    }

    fun onBirthDateClicked(view: View) {
        addGuidedStep(BirthdayGuidedStepFragment().also { it.listener = this })
    }

    fun onTermsClicked(view: View) {
        router.push(RegisterTermsController())
    }

    fun onRegisterClicked(view: View) {
        // Gender and birth date can only be set through the guided steps, so they are the values
        // checked here; this method does not check the typed fields, which go to the view model
        // trimmed, even when empty.
        val gender = viewModel.selectedGender
        val birthDate = viewModel.selectedBirthDateTimestampSeconds
        if (gender == null || birthDate == null) {
            displayDialog(DialogType.REGISTER_ERROR)
            return
        }
        viewModel.register(
                binding.inputEmail.text.toString().trim(),
                binding.inputFirstName.text.toString().trim(),
                gender,
                birthDate,
                binding.inputPostCode.text.toString().trim())
    }

    override fun onGenderSelected(gender: Gender) {
        viewModel.selectedGender = gender
        showSelection()
    }

    override fun onBirthDateSelected(timestampSeconds: Long) {
        viewModel.selectedBirthDateTimestampSeconds = timestampSeconds
        showSelection()
    }

    override fun onViewModelEvent(what: Int, payload: Any?) {
        when (what) {
            RegisterViewModel.EVENT_SUCCESS -> displayDialog(DialogType.REGISTER_SUCCESS)
            // Both a failed and an erroring registration show the same error dialog that a missing
            // gender or birth date shows.
            RegisterViewModel.EVENT_FAIL, RegisterViewModel.EVENT_ERROR -> displayDialog(DialogType.REGISTER_ERROR)
        }
    }

    private fun addGuidedStep(step: GuidedStepSupportFragment) {
        GuidedStepSupportFragment.add((activity as FragmentActivity).supportFragmentManager, step)
    }

    /**
     * The chosen values live in the view model; the two fields show them again when the view is
     * recreated.
     */
    private fun showSelection() {
        viewModel.selectedGender?.let {
            binding.inputGender.text = resources!!.getString(if (it == Gender.FEMALE) R.string.gender_female else R.string.gender_male)
        }
        viewModel.selectedBirthDateTimestampSeconds?.let {
            // The stored value is in seconds and Date takes milliseconds, so 1000000000 becomes
            // 1000000000000 ms before formatting in the default time zone.
            binding.inputBirthDate.text = DATE_FORMAT.format(Date(it * 1000L))
        }
    }

    companion object {
        /**
         * One formatter is shared by all instances; it gives a two-digit day, the full month name
         * and a four-digit year, in the default locale read when the class is loaded.
         */
        private val DATE_FORMAT = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
    }
}
