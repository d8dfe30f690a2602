package com.cylatra.tv.ui.base.binding

import androidx.databinding.PropertyChangeRegistry

/**
 * A plain observable item model for the binding classes (no arch ViewModel): each instance has its
 * own registry.
 */
open class ObservableViewModel : NotifyPropertyChange {
    override val propertyChangeRegistry = PropertyChangeRegistry()
}
