/*
 * Startup screen that asks the InitViewModel for configuration and turns its events into a move to
 * MainActivity or into a dialog. The dialog types it handles are filled into dialogDataHolder
 * before the view model starts. displayDialog pushes a DialogController on the popup router, and
 * the router's change listener shows the dim background while a dialog is stacked. As
 * DialogDelegate and DialogActionHandler, the activity handles each dialog it shows, and button
 * index i runs action i of that type's data.
 */
package com.cylatra.tv.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.bluelinelabs.conductor.Router
import com.cylatra.tv.R
import com.cylatra.tv.databinding.ActivityInitBinding
import com.cylatra.tv.services.UpdateService
import com.cylatra.tv.ui.base.BaseActivity
import com.cylatra.tv.ui.utils.pushAnimatedVertically
import java.io.IOException

/**
 * The start screen: logo and version while the configuration, update check, account and preload
 * run; then the main screen, or an update or error dialog on the popup router.
 */
class InitActivity : BaseActivity<ActivityInitBinding, InitViewModel>(), DialogActionHandler, DialogDelegate {

    /**
     * Readable from outside but set only in onCreate.
     */
    lateinit var popupRouter: Router
        private set

    /**
     * Maps each supported dialog type to its title, message and actions.
     */
    private val dialogDataHolder = DialogDataHolder()

    override fun getLayoutId() = R.layout.activity_init

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The router must exist before the change listener is added to it.
        popupRouter = attachRouter(binding.containerPopup, savedInstanceState)
        popupRouter.onChangeCompleted {
            // The background follows the stack: visible while at least one dialog is on it, gone
            // when it is empty.
            binding.containerPopupBackground.visibility = if (popupRouter.backstackSize > 0) View.VISIBLE else View.GONE
        }
        // Fills the dialog data before initConfig runs, because displayDialog returns without
        // showing anything for a type that has no data.
        initDialogs()
        viewModel.initConfig()
    }

    /**
     * The actions implement Function0 from kotlin.jvm.functions, so their invoke is passed.
     */
    private fun initDialogs() {
        val helper = DialogDataHelper(this)
        dialogDataHolder.dialogsData.apply {
            // Two actions, so two buttons: index 0 retries and index 1 opens the Wi-Fi settings.
            put(DialogType.ERROR_CONNECTION_RETRY, helper.getDialogData(DialogType.ERROR_CONNECTION_RETRY,
                    RetryAndPop(helper, this@InitActivity)::invoke, WifiSettingsAndPop(helper, this@InitActivity)::invoke))
            put(DialogType.ERROR_UNKNOWN_RETRY, helper.getDialogData(DialogType.ERROR_UNKNOWN_RETRY,
                    RetryAndPopAgain(helper, this@InitActivity)::invoke))
            // The optional update offers the store or going on with the preload.
            put(DialogType.UPDATE_AVAILABLE, helper.getDialogData(DialogType.UPDATE_AVAILABLE,
                    OpenStoreAndFinish(helper, this@InitActivity)::invoke, PreloadDataAndPop(helper, this@InitActivity)::invoke))
            // The mandatory update has only the store action, so the user cannot skip it.
            put(DialogType.UPDATE_MANDATORY, helper.getDialogData(DialogType.UPDATE_MANDATORY,
                    OpenStoreAndFinishAgain(helper, this@InitActivity)::invoke))
        }
    }

    override fun onViewModelEvent(what: Int, payload: Any?) {
        when (what) {
            InitViewModel.EVENT_SUCCESS -> {
                startActivity(Intent(this, MainActivity::class.java))
                // Finishing removes the start screen, so Back in MainActivity does not return to
                // it.
                finish()
            }
            // Only the mandatory status gives the mandatory dialog; any other payload, null
            // included, gives the optional one.
            InitViewModel.EVENT_UPDATE -> displayDialog(
                    if (payload == UpdateService.STATUS_UPDATE_MANDATORY) DialogType.UPDATE_MANDATORY else DialogType.UPDATE_AVAILABLE)
            // A network failure offers the Wi-Fi settings, anything else only a retry
            InitViewModel.EVENT_ERROR -> displayDialog(
                    if (payload is IOException) DialogType.ERROR_CONNECTION_RETRY else DialogType.ERROR_UNKNOWN_RETRY)
        }
    }

    private fun displayDialog(dialogType: DialogType) {
        // A type with no data shows no dialog.
        val dialogData = dialogDataHolder.dialogsData[dialogType] ?: return
        // The buttons are mapped from the actions in order, so the button index matches the action
        // index used by onDialogButtonPressed.
        popupRouter.pushAnimatedVertically(DialogController(dialogType, dialogData.title, dialogData.message,
                dialogData.actions.map { it.dialogButton }))
    }

    fun openStore() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    }

    fun openWifiSettings() {
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    // DialogDelegate
    override fun getDialogActionHandler(dialogType: DialogType) = if (isDialogSupported(dialogType)) this else null

    // DialogActionHandler
    override fun isDialogSupported(dialogType: DialogType) = dialogType in dialogDataHolder.dialogsData

    override fun onDialogButtonPressed(dialogType: DialogType, index: Int): Boolean {
        // Any missing link gives false: for example, index 1 on ERROR_UNKNOWN_RETRY finds no
        // second action and returns false. onClick returns Unit, which is never null, so a run
        // action returns true.
        dialogDataHolder.dialogsData[dialogType]?.actions?.getOrNull(index)?.onClickListener?.onClick(null) ?: return false
        return true
    }

    /**
     * Nothing extra happens on Back; DialogController still closes through its own handleBack.
     */
    override fun onDialogBackButtonPressed(dialogType: DialogType) = Unit

    override fun onDialogClosed(dialogType: DialogType) = Unit
}
