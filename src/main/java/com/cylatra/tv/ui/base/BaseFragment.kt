/*
 * Ties a main-thread coroutine scope and view-model event listening to the fragment's lifecycle,
 * and switches focusability of its view tree on or off, recursing into child fragments. The
 * fragment joins its view model's listeners in onCreate and leaves them in onDestroy, cancelling
 * its coroutines first. disableFocus records the focused view before handing the tree to
 * ScreenFocusHelper, and enableFocus clears the helper's focusableViews after re-enabling.
 */
package com.cylatra.tv.ui.base

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import com.cylatra.tv.ui.DialogDelegate
import com.cylatra.tv.ui.NavigationDelegate
import com.cylatra.tv.ui.base.binding.BindingFragment
import com.cylatra.tv.ui.utils.ScreenFocusHelper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * An abstract fragment class that extends the [BindingFragment] class
 * and uses [BaseViewModel] as a parent for its [BindingViewModel] class.
 *
 * This class also allows the use of Kotlin's coroutines.
 */
abstract class BaseFragment<Binding : ViewDataBinding, VM : BaseViewModel> : BindingFragment<Binding, VM>(),
                                                                             CoroutineScope, BaseViewModel.EventListener {
    override val coroutineContext = SupervisorJob() + Dispatchers.Main

    /**
     * Whether focus is currently enabled for the views of this fragment.
     **/
    protected var focusEnabled = true

    private val screenFocusHelper = ScreenFocusHelper()

    val navDelegate: NavigationDelegate?
        get() = activity as? NavigationDelegate

    protected val dialogDelegate: DialogDelegate?
        get() = activity as? DialogDelegate

    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).also {
        viewModel.listeners += this
    }

    /**
     * Returns false, reporting the key as not handled, unless a subclass overrides it.
     */
    open fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    @CallSuper
    override fun onDestroy() {
        // This cancels the job itself, not just its children, so nothing launched through this
        // scope after onDestroy will run.
        coroutineContext.cancel()

        viewModel.listeners -= this
        super.onDestroy()
    }

    override fun onViewModelEvent(what: Int, payload: Any?) = Unit

    fun enableFocus() {
        focusEnabled = true
        if (view != null) {
            screenFocusHelper.setChildrenFocus(view as ViewGroup, true)
            screenFocusHelper.focusableViews.clear()
        }
        // Own views are re-enabled before child fragments, the reverse of disableFocus.
        childFragmentManager.fragments.forEach {
            (it as? BaseFragment<*, *>)?.apply { enableFocus() }
        }
    }

    fun disableFocus() {
        focusEnabled = false
        childFragmentManager.fragments.forEach {
            (it as? BaseFragment<*, *>)?.apply { disableFocus() }
        }
        if (view != null) {
            // The focused view is captured before clearFocus, which would otherwise leave nothing
            // to record.
            screenFocusHelper.previousFocus = view?.findFocus()
            view!!.clearFocus()
            screenFocusHelper.setChildrenFocus(view as ViewGroup, false)
        }
    }
}
