/*
 * Drives the settings screen. loadUser subscribes to the account relay on the main thread, and
 * each account updates accountType and hasPremium, rebuilds the section list and emits
 * EVENT_USER_LOADED. loadSections keeps the previously active section selected when it survives
 * the rebuild, and setActiveSection marks one section active by id. logout signs out through
 * UserService and then reloads the account.
 */
package com.cylatra.tv.ui.settings

import android.content.Context
import androidx.databinding.Bindable
import net.zenvevik.autobind.adapters.BR
import com.cylatra.tv.services.UserService
import com.cylatra.tv.ui.base.BaseViewModel
import com.cylatra.tv.ui.base.binding.notifyChange
import com.cylatra.tv.util.observeOnMainThread
import net.zenvevik.core.util.Logger

class SettingsViewModel(
    val context: Context,
    val userService: UserService
) : BaseViewModel() {

    companion object {
        const val EVENT_USER_LOADED = 0
    }

    var hasPremium = false
        private set

    var accountType = 1
        private set

    @get:Bindable var sections: MutableList<SettingsSectionViewModel> by notifyChange(arrayListOf(), BR.sections)
        private set

    var activeSectionId = -1
        private set

    /**
     * Runs for every account the relay emits, so the sections are rebuilt on each account change.
     */
    fun loadUser() {
        disposables.add(userService.accountRelay
            .observeOnMainThread()
            .subscribe({ account ->
                accountType = account.status
                hasPremium = account.profileWrapper.profile.user.isPayingUser
                // status 2 marks a registered account
                loadSections(account.status == 2, hasPremium)
                emit(EVENT_USER_LOADED)
            }, Logger::e))
    }

    private fun loadSections(isRegisteredUser: Boolean, isPremiumUser: Boolean) {
        // Captures the active section before the list is cleared; with none active, as on first
        // load, the account section is used.
        val activeSectionId = sections.firstOrNull { it.active }?.id ?: SettingsSectionViewModel.ID_ACCOUNT
        sections.clear()

        // add common sections for all users
        sections.add(SettingsSectionViewModel(context, SettingsSectionViewModel.ID_ACCOUNT))
        sections.add(SettingsSectionViewModel(context, SettingsSectionViewModel.ID_SUBSCRIPTION))

        // add sections for registered users
        if (isRegisteredUser) {
            sections.add(SettingsSectionViewModel(context, SettingsSectionViewModel.ID_CHANNELS))
        }

        // add sections for premium users
        if (isRegisteredUser && isPremiumUser) {
            sections.add(SettingsSectionViewModel(context, SettingsSectionViewModel.ID_REPLAY))
        }

        // add common sections for all users
        sections.add(SettingsSectionViewModel(context, SettingsSectionViewModel.ID_ZAPPING))
        sections.add(SettingsSectionViewModel(context, SettingsSectionViewModel.ID_SEARCH_HISTORY))
        sections.add(SettingsSectionViewModel(context, SettingsSectionViewModel.ID_FEED))
        sections.add(SettingsSectionViewModel(context, SettingsSectionViewModel.ID_HELP))

        // add logout section for registered users
        if (isRegisteredUser) {
            sections.add(SettingsSectionViewModel(context, SettingsSectionViewModel.ID_LOGOUT))
        }

        // If that section is gone, for example logout after the account stops being registered,
        // the index is -1 and no new section becomes active.
        setActiveSection(sections.indexOfFirst { it.id == activeSectionId })
        notifyPropertyChanged(BR.sections)
    }

    fun setActiveSection(sectionIndex: Int) {
        // Invalid indices, including -1, return early and leave activeSectionId unchanged.
        val section = sections.getOrNull(sectionIndex) ?: return
        activeSectionId = section.id
        for (s in sections) s.active = s.id == activeSectionId
        notifyPropertyChanged(BR.sections)
    }

    fun logout() {
        userService.logout()
        // Reload errors are only logged.
        userService.reloadAccount().subscribe({}, Logger::e)
    }
}
