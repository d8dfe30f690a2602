/*
 * Lifecycle ViewModel base that supplies the registry NotifyPropertyChange needs, so data binding
 * can observe it.
 */
package com.cylatra.tv.ui.base.binding

import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel

abstract class BindingViewModel : ViewModel(), NotifyPropertyChange {
    override val propertyChangeRegistry = PropertyChangeRegistry()
}
