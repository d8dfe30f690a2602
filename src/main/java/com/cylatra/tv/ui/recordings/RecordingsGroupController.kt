/*
 * Shows the recordings of one periodic recording, loaded once per controller instance from the id
 * kept in its arguments, with buttons to cancel or delete them. Focus moving between the buttons
 * is mirrored into the buttons' selected state, and the last focused index is remembered.
 * initDialogs builds both confirmation dialogs when the view is created. displayDialog pushes a
 * DialogController onto the popup router, and a press there comes back through
 * onDialogButtonPressed, which runs the action at the same index. A removal event from the view
 * model pops this controller.
 */
package com.cylatra.tv.ui.recordings

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerRecordingsGroupBinding
import com.cylatra.tv.ui.DialogActionHandler
import com.cylatra.tv.ui.DialogController
import com.cylatra.tv.ui.DialogDataHelper
import com.cylatra.tv.ui.DialogDataHolder
import com.cylatra.tv.ui.DialogType
import com.cylatra.tv.ui.common.ControlButtonViewModel
import com.cylatra.tv.ui.details.RecordingDetailsController
import com.cylatra.tv.ui.recordings.items.RecordingViewModel
import com.cylatra.tv.ui.utils.push
import com.cylatra.tv.ui.utils.pushAnimatedVertically
import com.cylatra.tv.ui.views.FocusListenerFrameLayout
import net.zenvevik.autobind.adapters.BR
import net.zenvevik.autobind.adapters.ItemLayoutSelector

/**
 * The recordings of one series, one row per season, with buttons to cancel its planned recordings
 * and to delete its completed ones.
 */
class RecordingsGroupController(args: Bundle) : BaseRecordingsController<ControllerRecordingsGroupBinding, RecordingsGroupViewModel>(args),
    DialogActionHandler {

    /**
     * Packs the id into the Bundle, so the controller can be rebuilt from its arguments alone.
     */
    constructor(periodicRecordingId: Long) : this(bundleOf(KEY_PERIODIC_RECORDING_ID to periodicRecordingId))

    override val layoutId: Int = R.layout.controller_recordings_group

    override val itemLayoutSelector: ItemLayoutSelector = RecordingItemLayoutSelector

    /**
     * Index in containerButtons of the last focused button; stays null until a button has had
     * focus.
     */
    var lastFocusedButtonIndex: Int? = null

    /**
     * Bundle.getLong yields 0 when the key is absent.
     */
    private val periodicRecordingId = args.getLong(KEY_PERIODIC_RECORDING_ID)
    /**
     * Lives on the controller rather than the view, so a view created again does not load the data
     * a second time.
     */
    private var loaded = false
    private var dialogDataHolder: DialogDataHolder? = null
    private val popupRouterChangeListener = PopupRouterChangeListener(this)

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // Dialog data must exist before any button can call displayDialog; it needs the activity,
        // which is present once the view is created.
        initDialogs()
        (view as FocusListenerFrameLayout).focusListener = View.OnFocusChangeListener { _, _ ->
            // The focused button is the selected one: its label shows.
            binding.containerButtons.indexOfChild(binding.containerButtons.focusedChild).takeIf { it >= 0 }?.let { index ->
                lastFocusedButtonIndex = index
                // Reached only when indexOfChild found the focused child, so focus inside the
                // recycler view (index -1) leaves the selection alone; with index 1, only the
                // second button is marked selected.
                viewModel.controlButtons.forEachIndexed { i, button -> button.selected = i == index }
            }
        }
        // Vertical selection changes in the list of season rows go to the row title helper.
        binding.recyclerView.setOnChildViewHolderSelectedListener(rowTitlePositionHelper.viewHolderSelectedListener)
        // OnViewCreatedAfterMeasured receives the view and this controller on a global layout
        // pass, when the views have been measured.
        view.viewTreeObserver.addOnGlobalLayoutListener(OnViewCreatedAfterMeasured(view, this))
        if (!loaded) {
            // Set before loadData, so a second onViewCreated on the same instance skips loading.
            loaded = true
            viewModel.loadData(periodicRecordingId)
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Registered only while attached and removed in onDetach, so the popup router stops
        // calling into this controller once it is detached.
        navDelegate?.popupRouter?.addChangeListener(popupRouterChangeListener)
    }

    override fun onDetach(view: View) {
        navDelegate?.popupRouter?.removeChangeListener(popupRouterChangeListener)
        super.onDetach(view)
    }

    override fun onViewModelPropertyChanged(propertyId: Int) {
        if (propertyId == BR.controlButtons) {
            // New control buttons are laid out after this change, so the listener waits for a
            // layout pass before touching them.
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(OnViewModelPropertyChangedAfterMeasured(binding.root, this))
        }
    }

    override fun onViewModelEvent(what: Int, payload: Any?) {
        if (what == RecordingsGroupViewModel.EVENT_RECORDING_REMOVED) {
            // The group has been removed, so there is nothing left to show on this screen.
            safePopCurrentController()
        }
    }

    /**
     * Items that are not control buttons, or buttons with other ids, are ignored.
     */
    fun onButtonClicked(view: View, item: Any?, position: Int) {
        when ((item as? ControlButtonViewModel)?.id) {
            ControlButtonViewModel.ID_CANCEL_PERIODIC_RECORDING -> displayDialog(DialogType.RECORDING_CANCEL_PERIODIC_PLANNED)
            ControlButtonViewModel.ID_DELETE_PERIODIC_RECORDING -> displayDialog(DialogType.RECORDING_DELETE_PERIODIC_COMPLETED)
        }
    }

    override fun onShowClicked(view: View, item: Any?, position: Int) {
        (item as? RecordingViewModel)?.let {
            navDelegate?.mainRouter?.push(RecordingDetailsController(it.recording.id))
        }
    }

    override fun isDialogSupported(dialogType: DialogType): Boolean {
        return dialogType in listOf(
            DialogType.RECORDING_CANCEL_PERIODIC_PLANNED,
            DialogType.RECORDING_DELETE_PERIODIC_COMPLETED)
    }

    /**
     * The index is the button's position in the dialog and matches its action's position, because
     * displayDialog built the buttons from the actions list in order.
     */
    override fun onDialogButtonPressed(dialogType: DialogType, index: Int): Boolean {
        if (isDialogSupported(dialogType)) {
            dialogDataHolder?.dialogsData?.get(dialogType)?.actions
                ?.getOrNull(index)
                ?.onClickListener
                ?.onClick(null)
            // A supported type is reported as handled even when no action exists at that index;
            // false lets the caller try another handler.
            return true
        }
        return false
    }

    /**
     * Back and close need no extra work for these dialogs.
     */
    override fun onDialogBackButtonPressed(dialogType: DialogType) {
    }

    override fun onDialogClosed(dialogType: DialogType) {
    }

    private fun displayDialog(dialogType: DialogType) {
        val dialogData = dialogDataHolder?.dialogsData?.get(dialogType)
        // Null before initDialogs has run or for a type that was never registered, and then no
        // dialog is shown.
        if (dialogData != null) {
            navDelegate?.popupRouter?.pushAnimatedVertically(DialogController(
                dialogType,
                dialogData.title,
                dialogData.message,
                dialogData.actions.map { it.dialogButton }
            ))
        }
    }

    private fun initDialogs() {
        dialogDataHolder = DialogDataHolder().apply {
            // activity!! throws when the controller has no activity; onViewCreated calls this only
            // once the view exists.
            val helper = DialogDataHelper(activity!!)
            // Each action receives the helper and this controller.
            dialogsData[DialogType.RECORDING_CANCEL_PERIODIC_PLANNED] =
                helper.getDialogData(DialogType.RECORDING_CANCEL_PERIODIC_PLANNED, CancelRecordingsAction(helper, this@RecordingsGroupController))
            dialogsData[DialogType.RECORDING_DELETE_PERIODIC_COMPLETED] =
                helper.getDialogData(DialogType.RECORDING_DELETE_PERIODIC_COMPLETED, DeleteRecordingsAction(helper, this@RecordingsGroupController))
        }
    }

    companion object {
        const val KEY_PERIODIC_RECORDING_ID = "KEY_PERIODIC_RECORDING_ID"
    }
}
