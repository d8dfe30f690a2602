package com.cylatra.tv.ui.base

import android.os.Handler
import android.os.Looper
import androidx.annotation.CallSuper
import androidx.databinding.Bindable
import androidx.databinding.Observable
import com.cylatra.tv.ui.base.binding.BindingViewModel
import io.reactivex.disposables.Disposable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.zenvevik.autobind.adapters.BR

/**
 * A base class for all view models in the application.
 *
 * This class contains following:
 *
 * - a list of [EventListener]s
 * - a managed instance of [CoroutineScope]
 * - a list of [Disposable] objects that will be disposed when this view model is cleared
 */
open class BaseViewModel : BindingViewModel(), CoroutineScope {

    /**
     * A set, so adding the same listener twice registers it only once.
     */
    val listeners: MutableSet<EventListener> = mutableSetOf()

    override val coroutineContext = SupervisorJob() + Dispatchers.Main

    /**
     * A list of [Disposable] objects that will be disposed when this view model is cleared.
     */
    val disposables: MutableSet<Disposable> = mutableSetOf()


    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * The overall state of this view model
     */
    protected var state: ViewModelState = ViewModelState().apply {
        // Forwards every state change as a change of this view model, so bindings on loading,
        // working and busy refresh.
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                this@BaseViewModel.notifyPropertyChanged(propertyId)
                this@BaseViewModel.notifyPropertyChanged(BR.busy)
            }
        })
    }

    /**
     * startLoading runs synchronously, so loading is already true when this returns. The finally
     * block calls doneLoading on success, failure or cancellation.
     */
    protected fun loadManaged(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit) {
        state.startLoading()

        launch(context) {
            try {
                block()
            } catch (t: Throwable) {
                emitError(t)
            } finally {
                state.doneLoading()
            }
        }
    }

    /**
     * Same pattern as loadManaged for working state; isFinal is passed through to doneWorking.
     */
    protected fun execManaged(context: CoroutineContext = EmptyCoroutineContext, isFinal: Boolean = false, block: suspend CoroutineScope.() -> Unit) {
        state.startWorking()

        launch(context) {
            try {
                block()
            } catch (t: Throwable) {
                emitError(t)
            } finally {
                state.doneWorking(isFinal)
            }
        }
    }

    @get:Bindable
    val loading: Boolean
        get() = state.loading

    @get:Bindable
    val working: Boolean
        get() = state.working

    /**
     * True while either a load or a work job is running.
     */
    @get:Bindable
    val busy: Boolean
        get() = loading || working

    /**
     * Each listener is called synchronously on the calling thread; with no listeners nothing
     * happens.
     */
    fun emit(what: Int, payload: Any? = null) = listeners.forEach {
        it.onViewModelEvent(what, payload)
    }

    protected fun emitError(t: Throwable) {
        throw t
    }

    @CallSuper
    override fun onCleared() {
        // Coroutines are cancelled before the subscriptions are disposed.
        coroutineContext.cancel()

        disposables.forEach {
            it.dispose()
        }

        super.onCleared()
    }

    interface EventListener {
        fun onViewModelEvent(what: Int, payload: Any?)
    }
}
