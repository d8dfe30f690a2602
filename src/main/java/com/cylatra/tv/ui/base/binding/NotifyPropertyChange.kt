/*
 * Implements data binding's Observable by handing callback registration and change notification to
 * a registry that each implementer supplies.
 */
package com.cylatra.tv.ui.base.binding

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

interface NotifyPropertyChange : Observable {
    val propertyChangeRegistry: PropertyChangeRegistry

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        propertyChangeRegistry.add(callback)
    }

    /**
     * Sends the change to every registered callback, with this object as the sender.
     */
    fun notifyPropertyChanged(propertyId: Int) {
        propertyChangeRegistry.notifyChange(this, propertyId)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        propertyChangeRegistry.remove(callback)
    }
}
