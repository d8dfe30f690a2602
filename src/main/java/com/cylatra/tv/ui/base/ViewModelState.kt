/*
 * Tracks overlapping loading and working operations as two atomic counters, each shown as a
 * bindable Boolean that is true while its counter is above zero. Start calls notify only when a
 * counter goes from 0 to 1, and done calls notify only when it goes from 1 to 0. Two overlapping
 * loads therefore raise one change when the first starts and one when the second ends.
 */
package com.cylatra.tv.ui.base

import androidx.databinding.Bindable
import androidx.databinding.PropertyChangeRegistry
import com.cylatra.tv.ui.base.binding.NotifyPropertyChange
import java.util.concurrent.atomic.AtomicInteger
import net.zenvevik.autobind.adapters.BR

class ViewModelState : NotifyPropertyChange {
    override val propertyChangeRegistry = PropertyChangeRegistry()

    private val loadingCounter = AtomicInteger(0)
    private val workingCounter = AtomicInteger(0)

    @get:Bindable
    val loading: Boolean
        get() = loadingCounter.get() != 0

    @get:Bindable
    val working: Boolean
        get() = workingCounter.get() != 0

    fun startLoading() {
        if (loadingCounter.getAndIncrement() == 0) {
            notifyPropertyChanged(BR.loading)
        }
    }

    fun doneLoading() {
        while (true) {
            val previous = loadingCounter.get()
            // Extra done calls stop at zero instead of making the counter negative, so an
            // unmatched done cannot swallow a later start.
            if (previous <= 0) {
                break
            }
            val newValue = previous - 1
            // Compare-and-set retries the loop if another thread changed the counter between the
            // read and the write.
            if (loadingCounter.compareAndSet(previous, newValue)) {
                if (newValue == 0) {
                    notifyPropertyChanged(BR.loading)
                }
                break
            }
        }
    }

    fun startWorking() {
        if (workingCounter.getAndIncrement() == 0) {
            notifyPropertyChanged(BR.working)
        }
    }

    /**
     * With silent true the counter still drops, but reaching zero sends no working notification.
     */
    fun doneWorking(silent: Boolean = false) {
        while (true) {
            val previous = workingCounter.get()
            if (previous <= 0) {
                break
            }
            val newValue = previous - 1
            if (workingCounter.compareAndSet(previous, newValue)) {
                if (!silent && newValue == 0) {
                    notifyPropertyChanged(BR.working)
                }
                break
            }
        }
    }
}
