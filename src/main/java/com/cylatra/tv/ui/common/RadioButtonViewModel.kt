/*
 * Bindable state of one radio option, with an int id and text; active starts true.
 */
package com.cylatra.tv.ui.common

import androidx.databinding.Bindable
import net.zenvevik.autobind.adapters.BR
import com.cylatra.tv.ui.base.binding.ObservableViewModel
import com.cylatra.tv.ui.base.binding.notifyChange

class RadioButtonViewModel(
        val id: Int,
        val text: String
) : ObservableViewModel() {
    /**
     * getActive and setActive below both route through this property.
     */
    @get:Bindable @set:JvmName("changeActive") var isActive: Boolean by notifyChange(true, BR.active)
    fun getActive() = isActive
    fun setActive(active: Boolean) { isActive = active }
}
