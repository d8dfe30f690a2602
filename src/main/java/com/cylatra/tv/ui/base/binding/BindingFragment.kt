/*
 * Base for data-bound fragments, split over two lifecycle steps. onCreate fetches the view model
 * from the fragment's store and starts listening to it. Each onCreateView inflates a new binding
 * and binds the host and view model into it. The view model therefore exists before any view, and
 * the same instance serves every view the fragment creates until onDestroy removes the callback.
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
import androidx.fragment.app.Fragment
import net.zenvevik.autobind.adapters.BR

/**
 * The fragment counterpart of [BindingController]: the view model, kept in the fragment's own
 * store, exists from onCreate on; each view is inflated from [layoutId] with the fragment bound as
 * "host" and the view model as "viewModel".
 */
abstract class BindingFragment<Binding : ViewDataBinding, VM : BindingViewModel> : Fragment(), NotifyPropertyChange {
    override val propertyChangeRegistry = PropertyChangeRegistry()

    lateinit var binding: Binding
        private set

    lateinit var viewModel: VM
        private set

    @get:LayoutRes
    protected abstract val layoutId: Int

    protected open fun onViewModelPropertyChanged(propertyId: Int) {}

    private val viewModelPropertyChangeCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // Only changes sent by this fragment's own view model get through. They can arrive
            // before the first onCreateView, when binding is not yet set, so an override that
            // touches binding must allow for that.
            if (sender == viewModel) {
                onViewModelPropertyChanged(propertyId)
            }
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelBinding.get(this, viewModelStore)
        viewModel.addOnPropertyChangedCallback(viewModelPropertyChangeCallback)
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.setVariable(BR.host, this)
        binding.setVariable(BR.viewModel, viewModel)
        return binding.root
    }

    @CallSuper
    override fun onDestroy() {
        viewModel.removeOnPropertyChangedCallback(viewModelPropertyChangeCallback)
        super.onDestroy()
    }
}
