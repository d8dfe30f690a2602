package com.cylatra.tv.ui.replay

import androidx.databinding.Bindable
import com.cylatra.tv.models.ReplayInfo
import com.cylatra.tv.ui.base.binding.ObservableViewModel
import com.cylatra.tv.ui.base.binding.notifyChange

/**
 * Equality and hashCode use only replayInfo, not logo or selected.
 */
data class ReplaySetupItemViewModel(val replayInfo: ReplayInfo) : ObservableViewModel() {
    // second argument is the data binding id of the property
    @get:Bindable
    var logo: String by notifyChange("", 59)
    @get:Bindable
    var selected: Boolean by notifyChange(replayInfo.isActive, 60)
}
