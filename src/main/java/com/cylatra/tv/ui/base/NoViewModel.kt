package com.cylatra.tv.ui.base

/**
 * This is an empty object view model.
 *
 * It is returned as-is by [ViewModelFactory] instead of being created by the injector.
 */
object NoViewModel : BaseViewModel()
