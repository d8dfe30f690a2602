/*
 * Holds one replay row's bindable logo and selection state, starting selected when the replay is
 * active.
 */
package com.cylatra.tv.ui.replay

import androidx.databinding.Bindable
import com.cylatra.tv.models.ReplayInfo
import com.cylatra.tv.ui.base.binding.ObservableViewModel
import com.cylatra.tv.ui.base.binding.notifyChange
import net.zenvevik.autobind.adapters.BR

/**
 * As a data class, equality and hashing use only replayInfo, not logo or selected.
 */
data class ReplaySetupItemViewModel(val replayInfo: ReplayInfo) : ObservableViewModel() {
    @get:Bindable
    var logo: String by notifyChange("", BR.logo)
    @get:Bindable
    var selected: Boolean by notifyChange(replayInfo.isActive, BR.selected)
}
