/*
 * Base Conductor controller that inflates a data-binding layout, gets its view model through
 * ViewModelBinding.get with a store the controller owns, and passes the view model's property
 * changes on to subclasses. onCreateView sets viewModel, then binding, then exposes the controller
 * and the view model to the layout as host and viewModel before it calls onViewCreated. The change
 * callback is added for each view and removed in onDestroyView. The store is cleared only in
 * onDestroy.
 */
package com.cylatra.tv.ui.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelStore
import com.bluelinelabs.conductor.Controller
import net.zenvevik.autobind.adapters.BR

abstract class BindingController<Binding : ViewDataBinding, VM : BindingViewModel> : Controller, NotifyPropertyChange {
    override val propertyChangeRegistry = PropertyChangeRegistry()

    private val viewModelStore = ViewModelStore()

    /**
     * Reading binding or viewModel before onCreateView has run throws, because both are lateinit.
     */
    lateinit var binding: Binding
        private set

    lateinit var viewModel: VM
        private set

    constructor() : super()

    constructor(args: Bundle) : super(args)

    @get:LayoutRes
    protected abstract val layoutId: Int

    protected open fun onViewModelPropertyChanged(propertyId: Int) {}

    protected open fun onViewCreated(view: View) {}

    private val viewModelPropertyChangeCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // Only events whose sender is the current view model reach onViewModelPropertyChanged.
            if (sender == viewModel) {
                onViewModelPropertyChanged(propertyId)
            }
        }
    }

    @CallSuper
    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup): View {
        viewModel = ViewModelBinding.get(this, viewModelStore)
        viewModel.addOnPropertyChangedCallback(viewModelPropertyChangeCallback)
        binding = DataBindingUtil.inflate(layoutInflater, layoutId, container, false)
        binding.setVariable(BR.host, this)
        binding.setVariable(BR.viewModel, viewModel)
        onViewCreated(binding.root)
        return binding.root
    }

    @CallSuper
    override fun onDestroyView(view: View) {
        viewModel.removeOnPropertyChangedCallback(viewModelPropertyChangeCallback)
        super.onDestroyView(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModelStore.clear()
    }
}
