/*
 * Property delegate that stores a value and, on every write, notifies each given binding property
 * id on the owning object, even when the new value equals the old one.
 */
package com.cylatra.tv.ui.base.binding

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class NotifyChangeDelegate<T>(initialValue: T, private vararg val ids: Int) : ReadWriteProperty<NotifyPropertyChange, T> {
    private var value: T = initialValue

    override fun getValue(thisRef: NotifyPropertyChange, property: KProperty<*>): T = value

    override fun setValue(thisRef: NotifyPropertyChange, property: KProperty<*>, value: T) {
        this.value = value
        ids.forEach { thisRef.notifyPropertyChanged(it) }
    }
}
