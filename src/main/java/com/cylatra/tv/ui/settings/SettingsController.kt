package com.cylatra.tv.ui.settings

import android.view.View
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerSettingsBinding
import com.cylatra.tv.ui.DialogActionHandler
import com.cylatra.tv.ui.DialogController
import com.cylatra.tv.ui.DialogDataHelper
import com.cylatra.tv.ui.DialogDataHolder
import com.cylatra.tv.ui.DialogType
import com.cylatra.tv.ui.base.BaseController
import com.cylatra.tv.ui.settings.account.AccountSettingsController
import com.cylatra.tv.ui.settings.account.AccountUnauthenticatedSettingsController
import com.cylatra.tv.ui.settings.channels.ChannelsSettingsController
import com.cylatra.tv.ui.settings.feed.FeedSettingsController
import com.cylatra.tv.ui.settings.help.HelpSettingsController
import com.cylatra.tv.ui.settings.replay.ReplaySettingsController
import com.cylatra.tv.ui.settings.search.SearchSettingsController
import com.cylatra.tv.ui.settings.subscription.SubscriptionPremiumSettingsController
import com.cylatra.tv.ui.settings.subscription.SubscriptionSettingsController
import com.cylatra.tv.ui.settings.zapping.ZappingSettingsController
import com.cylatra.tv.ui.utils.pushAnimatedVertically

/**
 * The section list on the left; the chosen section's controller is shown in containerSection
 * through a child router and rebuilt when an account change calls for another. Dialogs of the
 * shown section are handled through this controller, so the section list and the section share
 * one handler.
 */
class SettingsController : BaseController<ControllerSettingsBinding, SettingsViewModel>(), DialogActionHandler {

    override val layoutId = R.layout.controller_settings

    private var dialogDataHolder: DialogDataHolder? = null

    private var sectionRouter: Router? = null

    private var userRequested = false

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        sectionRouter = getChildRouter(binding.containerSection)
        initDialogs()
        // The view model outlives the view, and loadUser subscribes to the account each call.
        if (!userRequested) {
            userRequested = true
            viewModel.loadUser()
        } else {
            showSection()
        }
    }

    fun onSectionClicked(view: View, item: Any?, position: Int) {
        if (item !is SettingsSectionViewModel) return
        if (item.id == SettingsSectionViewModel.ID_LOGOUT) {
            displayDialog(DialogType.LOGOUT)
        } else {
            viewModel.setActiveSection(position)
            showSection()
        }
    }

    override fun onViewModelEvent(what: Int, payload: Any?) {
        if (what == SettingsViewModel.EVENT_USER_LOADED) {
            // A section the account no longer offers (e.g. replay after losing premium) leaves
            // none active; the first one is shown then.
            if (viewModel.sections.none { it.active }) viewModel.setActiveSection(0)
            showSection()
        }
    }

    private fun showSection() {
        val controller: Controller = when (viewModel.activeSectionId) {
            SettingsSectionViewModel.ID_ACCOUNT -> if (viewModel.accountType == 2) AccountSettingsController() else AccountUnauthenticatedSettingsController()
            SettingsSectionViewModel.ID_SUBSCRIPTION -> if (viewModel.hasPremium) SubscriptionPremiumSettingsController() else SubscriptionSettingsController()
            SettingsSectionViewModel.ID_CHANNELS -> ChannelsSettingsController()
            SettingsSectionViewModel.ID_REPLAY -> ReplaySettingsController()
            SettingsSectionViewModel.ID_ZAPPING -> ZappingSettingsController()
            SettingsSectionViewModel.ID_SEARCH_HISTORY -> SearchSettingsController()
            SettingsSectionViewModel.ID_FEED -> FeedSettingsController()
            SettingsSectionViewModel.ID_HELP -> HelpSettingsController()
            else -> return
        }
        // A section that stays the same over an account change (e.g. the reload after its own
        // action) is kept, so its result shows.
        if (sectionRouter?.backstack?.lastOrNull()?.controller()?.javaClass == controller.javaClass) return
        sectionRouter?.setRoot(RouterTransaction.with(controller))
    }

    /**
     * The shown section's controller, when it handles dialogs of its own.
     */
    private fun sectionHandler(): DialogActionHandler? =
            sectionRouter?.backstack?.lastOrNull()?.controller() as? DialogActionHandler

    override fun isDialogSupported(dialogType: DialogType): Boolean {
        return dialogType == DialogType.LOGOUT || sectionHandler()?.isDialogSupported(dialogType) == true
    }

    override fun onDialogButtonPressed(dialogType: DialogType, index: Int): Boolean {
        if (dialogType == DialogType.LOGOUT) {
            dialogDataHolder?.dialogsData?.get(dialogType)?.actions
                    ?.getOrNull(index)
                    ?.onClickListener
                    ?.onClick(null)
            return true
        }
        return sectionHandler()?.onDialogButtonPressed(dialogType, index) ?: false
    }

    override fun onDialogBackButtonPressed(dialogType: DialogType) {
        if (dialogType != DialogType.LOGOUT) sectionHandler()?.onDialogBackButtonPressed(dialogType)
    }

    override fun onDialogClosed(dialogType: DialogType) {
        if (dialogType != DialogType.LOGOUT) sectionHandler()?.onDialogClosed(dialogType)
    }

    private fun displayDialog(dialogType: DialogType) {
        val dialogData = dialogDataHolder?.dialogsData?.get(dialogType) ?: return
        navDelegate?.popupRouter?.pushAnimatedVertically(DialogController(
                dialogType,
                dialogData.title,
                dialogData.message,
                dialogData.actions.map { it.dialogButton }
        ))
    }

    private fun initDialogs() {
        dialogDataHolder = DialogDataHolder().apply {
            val helper = DialogDataHelper(activity!!)
            dialogsData[DialogType.LOGOUT] = helper.getDialogData(DialogType.LOGOUT, SettingsLogoutAction(helper, this@SettingsController))
        }
    }
}
