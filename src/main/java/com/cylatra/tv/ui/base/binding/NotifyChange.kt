package com.cylatra.tv.ui.base.binding

/**
 * `var x by notifyChange(initial, BR.x)`: a property that notifies the given binding ids on every
 * set.
 */
fun <T> notifyChange(initialValue: T, vararg ids: Int) = NotifyChangeDelegate(initialValue, *ids)
