package com.cylatra.tv.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import net.zenvevik.photon.Injector

/**
 * This is a custom [ViewModelProvider.Factory] implementation that is used to retrieve
 * view models from the framework's view model store.
 *
 * This class relies on the [Injector] and uses it to instantiate the requested view models.
 *
 * If the provided class is [NoViewModel], this class will simply return
 * [NoViewModel] without relying on the injector.
 */
class ViewModelFactory(private val injector: Injector) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // NoViewModel is a singleton object, so every request gets the same instance and the
        // injector is never asked for it.
        if (modelClass == NoViewModel::class.java) {
            @Suppress("UNCHECKED_CAST")
            return NoViewModel as T
        }

        // All other classes are created by the injector.
        return injector.instance(modelClass)
    }

}
