/*
 * Shows a leanback guided step asking for a birth date, with a date picker and a continue button,
 * styled by R.style.GuidedStep. onCreateActions builds both actions through the two private
 * builders. Clicking continue finds the picker in the fragment's action list by its id, passes the
 * chosen time in seconds to the optional listener, and closes the guided steps. If no listener is
 * set, the value is dropped but the step still closes.
 */
package com.cylatra.tv.ui.auth

import android.content.Context
import android.os.Bundle

import androidx.leanback.app.GuidedStepSupportFragment
import androidx.leanback.widget.GuidanceStylist.Guidance
import androidx.leanback.widget.GuidedAction
import androidx.leanback.widget.GuidedDatePickerAction

import com.cylatra.tv.R
import com.cylatra.tv.services.TimeService

import org.threeten.bp.ZonedDateTime

class BirthdayGuidedStepFragment : GuidedStepSupportFragment() {

    override fun onCreateGuidance(savedInstanceState: Bundle?): Guidance {
        return Guidance(
            getString(R.string.register_birth_date_title),
            null,
            null,
            null
        )
    }

    override fun onProvideTheme(): Int {
        return R.style.GuidedStep
    }

    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        // add date picker starting at the current time, limited to dates at least 12 years in the past
        addDateAction(
            context,
            actions,
            ACTION_BIRTH_DATE,
            TimeService.localTime() * 1000L
        )

        // add action to continue to next step
        addAction(
            context,
            actions,
            ACTION_CONTINUE,
            getString(R.string.register_birth_date_continue)
        )
    }

    /**
     * Only continue is handled, so clicks on the picker fall through the when. The picker works in
     * milliseconds, and integer division turns, for example, 1,234,567,890,999 ms into
     * 1,234,567,890 seconds, dropping the fraction.
     */
    override fun onGuidedActionClicked(action: GuidedAction?) {
        when (action?.id) {
            ACTION_CONTINUE -> {
                // retrieve selected birth date
                val date = actions.find { it.id == ACTION_BIRTH_DATE } as GuidedDatePickerAction

                // notify listener
                listener?.onBirthDateSelected(date.date / 1000L)

                // close this step
                finishGuidedStepSupportFragments()
            }
        }
    }

    private fun addAction(context: Context?, actions: MutableList<GuidedAction>, id: Long, title: String) {
        val action = GuidedAction.Builder(context)
            .id(id)
            .title(title)
            .build()
        actions.add(action)
    }

    private fun addDateAction(context: Context?, actions: MutableList<GuidedAction>, id: Long, date: Long) {
        // maxDate is computed once, when the action is built. It takes the device's current zone
        // and clock minus twelve years, then turns epoch seconds into the milliseconds the picker
        // expects.
        val action = GuidedDatePickerAction.Builder(context)
            .id(id)
            .date(date)
            .maxDate(ZonedDateTime.now().minusYears(12).toEpochSecond() * 1000L)
            .build()
        actions.add(action)
    }

    interface Listener {
        fun onBirthDateSelected(timestampSeconds: Long)
    }

    var listener: Listener? = null

}
