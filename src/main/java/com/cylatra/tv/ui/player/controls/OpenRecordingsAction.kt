/*
 * Invoked as a function, it pushes a RecordingsController onto the fragment's main router. If the
 * nav delegate or router is null, nothing happens.
 */
package com.cylatra.tv.ui.player.controls

import com.cylatra.tv.ui.DialogDataHelper
import com.cylatra.tv.ui.recordings.RecordingsController
import com.cylatra.tv.ui.utils.push

internal class OpenRecordingsAction(
    private val helper: DialogDataHelper,
    private val fragment: PlayerControlsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.navDelegate?.mainRouter?.let { navigator ->
            navigator.push(RecordingsController())
        }
    }
}
