package com.cylatra.tv.ui.base

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import com.cylatra.tv.ui.DialogDelegate
import com.cylatra.tv.ui.NavigationDelegate
import com.cylatra.tv.ui.base.binding.BindingController
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

/**
 * An abstract controller class that extends the [BindingController] class
 * and uses [BaseViewModel] as a parent for its [BindingViewModel] class.
 *
 * This class also allows the use of Kotlin's coroutines.
 */
abstract class BaseController<Binding : ViewDataBinding, VM : BaseViewModel> : BindingController<Binding, VM>,
        CoroutineScope, BaseViewModel.EventListener {

    constructor() : super()
    constructor(args: Bundle) : super(args)

    /**
     * The job is a val whose children are cancelled in onDestroyView, so coroutines launched after a
     * view is recreated still run.
     */
    override val coroutineContext = SupervisorJob() + Dispatchers.Main

    val navDelegate: NavigationDelegate?
        get() = activity as? NavigationDelegate

    protected val dialogDelegate: DialogDelegate?
        get() = activity as? DialogDelegate

    @CallSuper
    override fun onViewCreated(view: View) {
        // Registered per view and removed in onDestroyView, so events arrive only while a view
        // exists.
        viewModel.listeners += this
    }

    override fun onDestroyView(view: View) {
        coroutineContext.cancelChildren()

        viewModel.listeners -= this

        super.onDestroyView(view)
    }

    /**
     * Returning false means the key was not handled; subclasses override this to consume keys.
     */
    open fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    override fun onViewModelEvent(what: Int, payload: Any?) {
    }

    /**
     * Guards against popping when the backstack is empty.
     */
    protected fun safePopCurrentController() {
        if (router.backstackSize > 0) {
            router.popCurrentController()
        }
    }

}
