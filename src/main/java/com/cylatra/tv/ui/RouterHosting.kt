package com.cylatra.tv.ui

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.Router
import com.cylatra.tv.ui.base.BaseController
import com.cylatra.tv.ui.utils.SimpleControllerChangeListener

/**
 * What the activities share in hosting their routers: a router in [container] that also takes
 * the view of its last controller away when it pops it.
 */
fun Activity.attachRouter(container: ViewGroup, savedInstanceState: Bundle?): Router =
        Conductor.attachRouter(this, container, savedInstanceState).setPopsLastView(true)

/**
 * Runs [action] after every completed change of this router's backstack.
 */
fun Router.onChangeCompleted(action: () -> Unit) = addChangeListener(object : SimpleControllerChangeListener() {
    override fun onChangeCompleted(to: Controller?, from: Controller?, isPush: Boolean, container: ViewGroup,
                                   handler: ControllerChangeHandler) = action()
})

val Router.topController: Controller?
    get() = backstack.lastOrNull()?.controller()

fun Router.clear() = setBackstack(emptyList(), null)

/**
 * The top controller's key handling; false when the router is empty or the controller leaves
 * the key.
 */
fun Router.onKeyDown(keyCode: Int, event: KeyEvent?) =
        (topController as? BaseController<*, *>)?.onKeyDown(keyCode, event) ?: false

/**
 * Keeps focus out of this view's children while something covers them; once uncovered they take
 * the focus back if nothing else holds it.
 */
fun ViewGroup.blockFocus(block: Boolean) {
    if (block) {
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        findFocus()?.clearFocus()
    } else if (descendantFocusability == ViewGroup.FOCUS_BLOCK_DESCENDANTS) {
        descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        if (rootView.findFocus() == null) requestFocus()
    }
}

/**
 * The screen that handles [dialogType] (DialogDelegate): the controllers of [routers], the top one
 * and the controllers of its child routers first, then [fragments] and their children.
 */
fun findDialogActionHandler(dialogType: DialogType, routers: List<Router>, fragments: List<Fragment> = emptyList()) =
        (routers.flatMap { screensOf(it) } + screensOf(fragments))
                .filterIsInstance<DialogActionHandler>()
                .firstOrNull { it.isDialogSupported(dialogType) }

private fun screensOf(router: Router): List<Any> =
        router.backstack.reversed().flatMap { transaction ->
            transaction.controller().let { controller -> controller.childRouters.flatMap { screensOf(it) } + controller }
        }

private fun screensOf(fragments: List<Fragment>): List<Any> =
        fragments.filter { it.isAdded }.flatMap { screensOf(it.childFragmentManager.fragments) + it }
