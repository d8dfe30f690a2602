/*
 * Shows a leanback guided step offering two gender choices, each an action whose id maps to a
 * Gender value. A click reports the matching value to the optional listener. It then closes the
 * guided steps whatever was clicked. Without a listener the choice is lost.
 */
package com.cylatra.tv.ui.auth

import android.content.Context
import android.os.Bundle

import androidx.leanback.app.GuidedStepSupportFragment
import androidx.leanback.widget.GuidanceStylist.Guidance
import androidx.leanback.widget.GuidedAction

import com.cylatra.tv.R
import com.cylatra.tv.models.Gender

class GenderGuidedStepFragment : GuidedStepSupportFragment() {

    override fun onCreateGuidance(savedInstanceState: Bundle?): Guidance {
        return Guidance(
            getString(R.string.register_gender_title),
            null,
            null,
            null
        )
    }

    override fun onProvideTheme(): Int {
        return R.style.GuidedStep
    }

    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        // add option for male selection
        addAction(
            context,
            actions,
            ACTION_GENDER_MALE,
            getString(R.string.register_gender_male)
        )

        // add option for female selection
        addAction(
            context,
            actions,
            ACTION_GENDER_FEMALE,
            getString(R.string.register_gender_female)
        )
    }

    /**
     * A null action or an unknown id notifies no one, but the step is still closed by
     * finishGuidedStepSupportFragments below.
     */
    override fun onGuidedActionClicked(action: GuidedAction?) {
        when (action?.id) {
            ACTION_GENDER_MALE -> listener?.onGenderSelected(Gender.MALE)
            ACTION_GENDER_FEMALE -> listener?.onGenderSelected(Gender.FEMALE)
        }

        // close this step
        finishGuidedStepSupportFragments()
    }

    private fun addAction(context: Context?, actions: MutableList<GuidedAction>, id: Long, title: String) {
        val action = GuidedAction.Builder(context)
            .id(id)
            .title(title)
            .build()
        actions.add(action)
    }

    interface Listener {
        fun onGenderSelected(gender: Gender)
    }

    /**
     * Read only when an action is clicked, so it may be assigned any time before that.
     */
    var listener: Listener? = null

}
