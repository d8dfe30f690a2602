package com.cylatra.tv.ui.base

import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import com.cylatra.tv.ui.base.binding.BindingActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * An abstract activity class that extends the [BindingActivity] class
 * and uses [BaseViewModel] as a parent for its [BindingViewModel] class.
 *
 * This class also allows the use of Kotlin's coroutines.
 */
abstract class BaseActivity<Binding : ViewDataBinding, VM : BaseViewModel> : BindingActivity<Binding, VM>(),
        CoroutineScope, BaseViewModel.EventListener {

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings, and
     * Dispatchers.Main runs launched work on the UI thread.
     */
    override val coroutineContext = SupervisorJob() + Dispatchers.Main

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered here and removed in onDestroy, so view model events reach this activity only
        // between those two callbacks.
        viewModel.listeners += this

        // Keeps the screen on while this activity is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onViewModelEvent(what: Int, payload: Any?) {
    }

    @CallSuper
    override fun onDestroy() {
        // After this the job stays cancelled, so nothing launched in this scope can outlive the
        // activity.
        coroutineContext.cancel()

        viewModel.listeners -= this

        super.onDestroy()
    }

}
