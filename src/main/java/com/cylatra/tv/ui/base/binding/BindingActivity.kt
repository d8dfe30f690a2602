/*
 * Base for data-bound activities. onCreate fetches the view model from the activity's store and
 * starts listening to it, then sets the layout as content and binds the host and view model
 * variables. The callback passes on only changes whose sender is this activity's own view model,
 * and onDestroy removes it again.
 */
package com.cylatra.tv.ui.base.binding

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import net.zenvevik.autobind.adapters.BR

/**
 * The activity counterpart of [BindingController]: sets [getLayoutId] as its content through data
 * binding and binds itself as "host" and its view model, kept in the activity's own store, as
 * "viewModel".
 */
abstract class BindingActivity<Binding : ViewDataBinding, VM : BindingViewModel> : FragmentActivity(), NotifyPropertyChange {
    override val propertyChangeRegistry = PropertyChangeRegistry()

    lateinit var binding: Binding
        private set

    lateinit var viewModel: VM
        private set

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * Subclasses override this to react to a view model property; the default does nothing.
     */
    protected open fun onViewModelPropertyChanged(propertyId: Int) {}

    private val viewModelPropertyChangeCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            if (sender == viewModel) {
                onViewModelPropertyChanged(propertyId)
            }
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is fetched first so it is ready for the binding below. The store can hand
        // the same instance to a recreated activity, so the callback added here is removed in
        // onDestroy, and an old instance stops hearing changes.
        viewModel = ViewModelBinding.get(this, viewModelStore)
        viewModel.addOnPropertyChangedCallback(viewModelPropertyChangeCallback)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.setVariable(BR.host, this)
        binding.setVariable(BR.viewModel, viewModel)
    }

    @CallSuper
    override fun onDestroy() {
        viewModel.removeOnPropertyChangedCallback(viewModelPropertyChangeCallback)
        super.onDestroy()
    }
}
