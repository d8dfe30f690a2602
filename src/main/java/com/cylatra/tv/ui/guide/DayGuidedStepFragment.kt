/*
 * Offers a day picker for the TV guide. onCreateActions builds one action per day, from seven days
 * back to seven days ahead, and each action's id is an epoch-second timestamp. onViewCreated
 * preselects today, and a click passes that id to the listener and then closes the guided steps.
 */
package com.cylatra.tv.ui.guide

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.leanback.app.GuidedStepSupportFragment
import androidx.leanback.widget.GuidanceStylist
import androidx.leanback.widget.GuidedAction

import com.cylatra.tv.R
import com.cylatra.tv.ui.utils.TimestampFormatUtils

import java.util.concurrent.TimeUnit

import org.threeten.bp.ZonedDateTime

class DayGuidedStepFragment : GuidedStepSupportFragment() {

    var listener: Listener? = null

    override fun onCreateGuidance(savedInstanceState: Bundle?): GuidanceStylist.Guidance {
        return GuidanceStylist.Guidance(getString(R.string.screen_title_guide), null, null, null)
    }

    override fun onProvideTheme(): Int {
        return R.style.GuidedStep
    }

    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        // Start at the current instant minus seven days. The loop then runs 7 + 7 + 1 = 15 times,
        // adding 86400 seconds each pass, so index 0 is day -7, index 7 is now and index 14 is day
        // +7.
        var time = ZonedDateTime.now().minusDays(DAYS_IN_PAST.toLong()).toEpochSecond()
        for (i in 0 until DAYS_IN_PAST + DAYS_IN_FUTURE + 1) {
            addAction(context, actions, time, TimestampFormatUtils.getDayString(context!!, time))
            time += TimeUnit.DAYS.toSeconds(1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // DAYS_IN_PAST is the index of today, because the actions start that many days back.
        setSelectedActionPosition(DAYS_IN_PAST)
    }

    override fun onGuidedActionClicked(action: GuidedAction?) {
        action ?: return
        // The id is the epoch seconds set in onCreateActions. If no listener is set, the selection
        // goes nowhere but the steps still close.
        listener?.onDateSelected(action.id)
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
        fun onDateSelected(timestampSeconds: Long)
    }

}

private const val DAYS_IN_PAST = 7
private const val DAYS_IN_FUTURE = 7
