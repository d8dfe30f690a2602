/*
 * Main screen that hosts the PlayerFragment under two Conductor routers: the main router for
 * full-screen controllers and the popup router for dialogs. After every change to either router,
 * updateFocus shows or hides the popup background and blocks focus in whatever lies underneath.
 * Keys and Back go to the popup first, then the main router, then the player. The player is
 * created on a fresh start and looked up again after a restore. Dialog handlers are searched among
 * the main router's controllers and then the added fragments.
 */
package com.cylatra.tv.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.bluelinelabs.conductor.Router
import com.cylatra.tv.R
import com.cylatra.tv.databinding.ActivityMainBinding
import com.cylatra.tv.ui.base.BaseActivity
import com.cylatra.tv.ui.player.PlayerFragment
import com.cylatra.tv.ui.utils.push

/**
 * Live TV: the player fragment with its overlays, full-screen controllers on the main router and
 * dialogs on the popup router above them.
 */
class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>(), NavigationDelegate, DialogDelegate {

    /**
     * Set in onCreate and used by controllers through NavigationDelegate.
     */
    override lateinit var mainRouter: Router

    override lateinit var popupRouter: Router

    /**
     * Set on both the fresh and the restored path of onCreate.
     */
    private lateinit var playerFragment: PlayerFragment

    override fun getLayoutId() = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainRouter = attachRouter(binding.containerMain, savedInstanceState)
        popupRouter = attachRouter(binding.containerPopup, savedInstanceState)
        // Both routers trigger the same focus update, so either one changing recomputes the whole
        // state.
        mainRouter.onChangeCompleted { updateFocus() }
        popupRouter.onChangeCompleted { updateFocus() }

        if (savedInstanceState == null) {
            playerFragment = PlayerFragment.newInstance(false)
            // commitNow adds the fragment before the next line runs instead of on a later frame.
            supportFragmentManager.beginTransaction().replace(R.id.container_player, playerFragment).commitNow()
            viewModel.playChannel(null)
            // The tutorial is marked as displayed right after it is pushed, so it is shown on one
            // fresh start only.
            if (viewModel.shouldDisplayTutorial()) {
                mainRouter.push(TutorialController())
                viewModel.setTutorialDisplayed()
            }
        } else {
            // After a restore the fragment manager has recreated the player, and the cast fails if
            // the container holds another fragment.
            playerFragment = supportFragmentManager.findFragmentById(R.id.container_player) as PlayerFragment
        }
        // Runs on both paths, so a restored activity also leaves for the expiry screen once the
        // trial is over.
        viewModel.checkTrial()
    }

    /**
     * What lies under a controller or a dialog takes no focus.
     */
    private fun updateFocus() {
        val popupShown = popupRouter.backstackSize > 0
        binding.containerPopupBackground.visibility = if (popupShown) View.VISIBLE else View.GONE
        // With a dialog up, both the main container and the player are blocked; with only a
        // controller up, just the player is blocked.
        binding.containerMain.blockFocus(popupShown)
        binding.containerPlayer.blockFocus(popupShown || mainRouter.backstackSize > 0)
    }

    override fun onStart() {
        super.onStart()
        // The view model gets the start and stop of the activity.
        viewModel.onActivityStarted()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onActivityStopped()
    }

    override fun onViewModelEvent(what: Int, payload: Any?) {
        if (what == MainViewModel.EVENT_TRIAL_EXPIRED) {
            startActivity(Intent(this, TrialExpiredActivity::class.java))
            // Finishing means Back from the expiry screen does not return to live TV.
            finish()
        }
    }

    /**
     * Keys go to the dialog or controller on top, else to the player.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val handled = when {
            // Only the top layer gets the key: a dialog hides the controllers and a controller
            // hides the player.
            popupRouter.backstackSize > 0 -> popupRouter.onKeyDown(keyCode, event)
            mainRouter.backstackSize > 0 -> mainRouter.onKeyDown(keyCode, event)
            else -> playerFragment.onKeyDown(keyCode, event)
        }
        // Keys that no layer handles fall back to the activity's default handling.
        return handled || super.onKeyDown(keyCode, event)
    }

    /**
     * An open guided step (the fragment back stack) takes Back first, then the routers, then the player.
     */
    override fun onBackPressed() {
        // && binds tighter than ||: a non-empty fragment back stack goes straight to the default
        // Back, which pops it; otherwise the popup router, the main router and the player each get
        // Back in turn, and the default runs only if none of them handles it.
        if (supportFragmentManager.backStackEntryCount > 0 || !popupRouter.handleBack() && !mainRouter.handleBack() && !playerFragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    // NavigationDelegate
    override fun closeFeed() {
        // Passes the request on to the player, which owns the feed.
        playerFragment.closeFeed()
    }

    override fun clearMainRouter() {
        // Empties the main router's stack, which triggers updateFocus through the change listener.
        mainRouter.clear()
    }

    override fun clearPopupRouter() {
        popupRouter.clear()
    }

    // DialogDelegate
    override fun getDialogActionHandler(dialogType: DialogType) =
            findDialogActionHandler(dialogType, listOf(mainRouter), supportFragmentManager.fragments)
}
