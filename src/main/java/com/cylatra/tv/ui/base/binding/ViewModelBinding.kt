package com.cylatra.tv.ui.base.binding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.cylatra.tv.ui.base.ViewModelFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import net.zenvevik.photon.Injector

/**
 * Hands a binding host (controller, activity, fragment) its view model: the class is read from
 * the host's generic supertypes, the instance comes from the given store, made by the injector.
 */
object ViewModelBinding {
    private lateinit var injector: Injector

    fun init(injector: Injector) {
        this.injector = injector
    }

    fun <VM : ViewModel> get(owner: Any, store: ViewModelStore): VM {
        @Suppress("UNCHECKED_CAST")
        return ViewModelProvider(store, ViewModelFactory(injector)).get(viewModelClass(owner.javaClass)) as VM
    }

    /**
     * Walks the superclasses upwards, resolving type variables on the way (e.g.
     * `ShowDetailsController : BaseDetailsController<ShowDetailsViewModel>` and
     * `BaseDetailsController<VM> : BaseController<ControllerShowDetailsBinding, VM>`), and takes the
     * view model argument of the topmost parameterized superclass.
     */
    private fun viewModelClass(ownerClass: Class<*>): Class<out ViewModel> {
        val resolved = HashMap<TypeVariable<*>, Type>()
        var found: Class<out ViewModel>? = null
        var current: Class<*>? = ownerClass
        while (current != null) {
            val superType = current.genericSuperclass
            if (superType is ParameterizedType) {
                val arguments = superType.actualTypeArguments.map { (it as? TypeVariable<*>)?.let(resolved::get) ?: it }
                (superType.rawType as Class<*>).typeParameters.forEachIndexed { i, parameter -> resolved[parameter] = arguments[i] }
                arguments.mapNotNull { ((it as? ParameterizedType)?.rawType ?: it) as? Class<*> }
                        .lastOrNull { ViewModel::class.java.isAssignableFrom(it) }
                        ?.let { found = it.asSubclass(ViewModel::class.java) }
            }
            current = current.superclass
        }
        return found ?: throw IllegalArgumentException("No view model type argument in the supertypes of $ownerClass")
    }
}
