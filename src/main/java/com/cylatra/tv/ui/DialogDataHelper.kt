/*
 * Turns a dialog kind into content that is ready to show: a localized title, a message, and one or
 * two labeled buttons, each paired with a click listener. The single method, getDialogData,
 * switches on the DialogType and reads every text from the context's string resources at call
 * time. It wraps the caller's optional callbacks in View.OnClickListener instances. The first
 * action in the list is wired to onFirstAction, and where a second action does anything it is
 * wired to onSecondAction; every other button gets an empty listener. The helper keeps no state
 * besides the context, so it can be called repeatedly, and each call builds new title, button and
 * action objects.
 */
package com.cylatra.tv.ui

import android.content.Context
import android.view.View
import com.cylatra.tv.R

/**
 * The context is used only for getString, so texts follow the resources and locale that this
 * context has when getDialogData runs, not when the helper was constructed.
 */
class DialogDataHelper(private val context: Context) {

    /**
     * Creates a [DialogData] instance for the given [DialogType].
     *
     * @param dialogType Type of dialog to generate data for.
     * @param onFirstAction Callback invoked by the first action button of dialogs that use it.
     * @param onSecondAction Callback invoked by the second action button of dialogs that use it.
     */
    fun getDialogData(
        dialogType: DialogType,
        onFirstAction: (() -> Unit)? = null,
        onSecondAction: (() -> Unit)? = null
    ): DialogData {
        // The when is the function's result and has no else branch, so every DialogType value must
        // be handled; adding a new value breaks compilation until a branch is added here. Each
        // branch also exits through its own return, so the branches do not depend on each other
        // and can be reordered.
        return when (dialogType) {
            // Two-button case that uses both callbacks: the retry label maps to onFirstAction and
            // the settings label to onSecondAction. Listeners call ?.invoke(), so a null callback
            // gives a button whose click does nothing instead of throwing.
            DialogType.ERROR_CONNECTION_RETRY -> {
                // getString throws Resources.NotFoundException if the id is missing from this
                // context's resources, so a missing string fails while the dialog data is built,
                // before anything is shown.
                val title = context.getString(R.string.network_error_title)
                val message = context.getString(R.string.network_error_message)
                val retryButton = DialogButton(context.getString(R.string.network_error_button_retry))
                // The lambda only captures the callback, so the caller's code runs when the button
                // is clicked, not while the DialogData is being assembled.
                val retryOnClickListener = View.OnClickListener { onFirstAction?.invoke() }
                val settingsButton = DialogButton(context.getString(R.string.network_error_button_settings))
                val settingsOnClickListener = View.OnClickListener { onSecondAction?.invoke() }
                // Keeping retry before settings keeps the list position aligned with the
                // onFirstAction/onSecondAction order used by every two-callback branch.
                return DialogData(
                    title = title,
                    message = message,
                    actions = listOf(
                        DialogAction(retryButton, retryOnClickListener),
                        DialogAction(settingsButton, settingsOnClickListener)
                    )
                )
            }
            // One ok button with an empty listener: any onFirstAction or onSecondAction passed for
            // this type is never invoked.
            DialogType.ERROR_UNKNOWN -> {
                // Uses the same title and message resources as ERROR_UNKNOWN_RETRY, so editing
                // these strings changes both dialogs.
                val title = context.getString(R.string.generic_error_title)
                val message = context.getString(R.string.generic_error_message)
                val button = DialogButton(context.getString(R.string.ok))
                val onClickListener = View.OnClickListener { }
                return DialogData(
                    title = title,
                    message = message,
                    actions = listOf(
                        DialogAction(button, onClickListener)
                    )
                )
            }
            // Same texts as ERROR_UNKNOWN, but the single button carries a retry label and invokes
            // onFirstAction. For example, getDialogData(DialogType.ERROR_UNKNOWN_RETRY,
            // onFirstAction = { reload() }) yields one action whose click calls reload().
            DialogType.ERROR_UNKNOWN_RETRY -> {
                val title = context.getString(R.string.generic_error_title)
                val message = context.getString(R.string.generic_error_message)
                val button = DialogButton(context.getString(R.string.generic_error_button_retry))
                val onClickListener = View.OnClickListener { onFirstAction?.invoke() }
                return DialogData(
                    title = title,
                    message = message,
                    actions = listOf(
                        DialogAction(button, onClickListener)
                    )
                )
            }
            // Both buttons forward to callbacks, unlike the confirmation dialogs further down,
            // whose negative button has an empty listener; here the negative choice reaches
            // onSecondAction.
            DialogType.UPDATE_AVAILABLE -> {
                val title = context.getString(R.string.update_title)
                val message = context.getString(R.string.update_message)
                val positiveButton = DialogButton(context.getString(R.string.update_button_positive))
                val positiveOnClickListener = View.OnClickListener { onFirstAction?.invoke() }
                val negativeButton = DialogButton(context.getString(R.string.update_button_negative))
                val negativeOnClickListener = View.OnClickListener { onSecondAction?.invoke() }
                return DialogData(
                    title = title,
                    message = message,
                    actions = listOf(
                        DialogAction(positiveButton, positiveOnClickListener),
                        DialogAction(negativeButton, negativeOnClickListener)
                    )
                )
            }
            // Only one button, wired to onFirstAction; this DialogData offers no second, declining
            // action, and onSecondAction is ignored for this type.
            DialogType.UPDATE_MANDATORY -> {
                val title = context.getString(R.string.update_mandatory_title)
                val message = context.getString(R.string.update_mandatory_message)
                val button = DialogButton(context.getString(R.string.update_mandatory_button_positive))
                val onClickListener = View.OnClickListener { onFirstAction?.invoke() }
                return DialogData(
                    title = title,
                    message = message,
                    actions = listOf(
                        DialogAction(button, onClickListener)
                    )
                )
            }
            // Choice dialog: the single-recording label comes first with onFirstAction and the
            // periodic label second with onSecondAction. The caller can tell which option was
            // chosen only by which of its callbacks fires.
            DialogType.RECORDING_SELECT_TYPE -> {
                val title = context.getString(R.string.dialog_recording_type_title)
                val message = context.getString(R.string.dialog_recording_type_message)
                val singleButton = DialogButton(context.getString(R.string.dialog_recording_type_button_single))
                val singleOnClickListener = View.OnClickListener { onFirstAction?.invoke() }
                val periodicButton = DialogButton(context.getString(R.string.dialog_recording_type_button_periodic))
                val periodicOnClickListener = View.OnClickListener { onSecondAction?.invoke() }
                return DialogData(
                    title = title,
                    message = message,
                    actions = listOf(
                        DialogAction(singleButton, singleOnClickListener),
                        DialogAction(periodicButton, periodicOnClickListener)
                    )
                )
            }
            // Same shape as RECORDING_SELECT_TYPE: the channel audio option is the first action
            // and the original audio option is the second, each forwarding to the matching
            // callback.
            DialogType.RECORDING_SELECT_AUDIO -> {
                val title = context.getString(R.string.dialog_recording_audio_title)
                val message = context.getString(R.string.dialog_recording_audio_message)
                val channelButton = DialogButton(context.getString(R.string.dialog_recording_audio_button_channel))
                val channelOnClickListener = View.OnClickListener { onFirstAction?.invoke() }
                val originalButton = DialogButton(context.getString(R.string.dialog_recording_audio_button_original))
                val originalOnClickListener = View.OnClickListener { onSecondAction?.invoke() }
                return DialogData(
                    title = title,
                    message = message,
                    actions = listOf(
                        DialogAction(channelButton, channelOnClickListener),
                        DialogAction(originalButton, originalOnClickListener)
                    )
                )
            }
            // Confirmation pattern shared by the recording cancel and delete cases,
            // CLEAR_SEARCH_HISTORY and LOGOUT. The positive button calls onFirstAction and the
            // negative button's listener is empty, so onSecondAction is never used for these six
            // types.
            DialogType.RECORDING_CANCEL_PLANNED -> {
                val title = context.getString(R.string.dialog_recording_cancel_planned_title)
                val message = context.getString(R.string.dialog_recording_cancel_planned_message)
                val positiveButton = DialogButton(context.getString(R.string.dialog_recording_cancel_planned_button_positive))
                val positiveOnClickListener = View.OnClickListener { onFirstAction?.invoke() }
                val negativeButton = DialogButton(context.getString(R.string.dialog_recording_cancel_planned_button_negative))
                // An empty listener rather than null: the DialogAction still receives a non-null
                // View.OnClickListener, and a click on it runs no caller code.
                val negativeOnClickListener = View.OnClickListener { }
                return DialogData(
                    title = title,
                    message = message,
                    actions = listOf(
                        DialogAction(positiveButton, positiveOnClickListener),
                        DialogAction(negativeButton, negativeOnClickListener)
                    )
                )
            }
            // Same confirmation wiring as RECORDING_CANCEL_PLANNED, with its own delete texts and
            // button labels.
            DialogType.RECORDING_DELETE_COMPLETED -> {
                val title = context.getString(R.string.dialog_recording_delete_completed_title)
                val message = context.getString(R.string.dialog_recording_delete_completed_message)
                val positiveButton = DialogButton(context.getString(R.string.dialog_recording_delete_completed_button_positive))
                val positiveOnClickListener = View.OnClickListener { onFirstAction?.invoke() }
                val negativeButton = DialogButton(context.getString(R.string.dialog_recording_delete_completed_button_negative))
                val negativeOnClickListener = View.OnClickListener { }
                return DialogData(
                    title = title,
                    message = message,
                    actions = listOf(
                        DialogAction(positiveButton, positiveOnClickListener),
                        DialogAction(negativeButton, negativeOnClickListener)
                    )
                )
            }
            // The periodic variants read separate resource ids from the single-recording ones, so
            // their wording can differ while the button wiring stays identical.
            DialogType.RECORDING_CANCEL_PERIODIC_PLANNED -> {
                val title = context.getString(R.string.dialog_recording_cancel_planned_periodic_title)
                val message = context.getString(R.string.dialog_recording_cancel_planned_periodic_message)
                val positiveButton = DialogButton(context.getString(R.string.dialog_recording_cancel_planned_periodic_button_positive))
                val positiveOnClickListener = View.OnClickListener { onFirstAction?.invoke() }
                val negativeButton = DialogButton(context.getString(R.string.dialog_recording_cancel_planned_periodic_button_negative))
                val negativeOnClickListener = View.OnClickListener { }
                return DialogData(
                    title = title,
                    message = message,
                    actions = listOf(
                        DialogAction(positiveButton, positiveOnClickListener),
                        DialogAction(negativeButton, negativeOnClickListener)
                    )
                )
            }
            // Periodic counterpart of RECORDING_DELETE_COMPLETED: the positive button invokes
            // onFirstAction and the negative button does nothing.
            DialogType.RECORDING_DELETE_PERIODIC_COMPLETED -> {
                val title = context.getString(R.string.dialog_recording_delete_completed_periodic_title)
                val message = context.getString(R.string.dialog_recording_delete_completed_periodic_message)
                val positiveButton = DialogButton(context.getString(R.string.dialog_recording_delete_completed_periodic_button_positive))
                val positiveOnClickListener = View.OnClickListener { onFirstAction?.invoke() }
                val negativeButton = DialogButton(context.getString(R.string.dialog_recording_delete_completed_periodic_button_negative))
                val negativeOnClickListener = View.OnClickListener { }
                return DialogData(
                    title = title,
                    message = message,
                    actions = listOf(
                        DialogAction(positiveButton, positiveOnClickListener),
                        DialogAction(negativeButton, negativeOnClickListener)
                    )
                )
            }
            // One action that invokes onFirstAction; with a null callback the click does nothing
            // and the dialog offers no other choice.
            DialogType.RECORDING_INSUFFICIENT_STORAGE -> {
                val title = context.getString(R.string.dialog_recording_storage_title)
                val message = context.getString(R.string.dialog_recording_storage_message)
                val button = DialogButton(context.getString(R.string.dialog_recording_storage_button_open))
                val onClickListener = View.OnClickListener { onFirstAction?.invoke() }
                return DialogData(
                    title = title,
                    message = message,
                    actions = listOf(
                        DialogAction(button, onClickListener)
                    )
                )
            }
            // Informational: uses the shared R.string.ok label with an empty listener and ignores
            // both callbacks.
            DialogType.RECORDING_PLAY_UNAVAILABLE -> {
                val title = context.getString(R.string.dialog_unavailable_play_recording_title)
                val message = context.getString(R.string.dialog_unavailable_play_recording_message)
                val button = DialogButton(context.getString(R.string.ok))
                val onClickListener = View.OnClickListener { }
                return DialogData(
                    title = title,
                    message = message,
                    actions = listOf(
                        DialogAction(button, onClickListener)
                    )
                )
            }
            // Unlike the other UNAVAILABLE_ types, this one forwards its single button click to
            // onFirstAction; the others use empty listeners.
            DialogType.UNAVAILABLE_REPLAY -> {
                val title = context.getString(R.string.dialog_unavailable_replay_title)
                val message = context.getString(R.string.dialog_unavailable_replay_message)
                val button = DialogButton(context.getString(R.string.dialog_unavailable_replay_button_settings))
                val onClickListener = View.OnClickListener { onFirstAction?.invoke() }
                return DialogData(
                    title = title,
                    message = message,
                    actions = listOf(
                        DialogAction(button, onClickListener)
                    )
                )
            }
            // This case and the next two UNAVAILABLE_ cases differ only in their resource ids:
            // each has one button with an empty listener, so callbacks passed for them have no
            // effect.
            DialogType.UNAVAILABLE_AUDIO -> {
                val title = context.getString(R.string.dialog_unavailable_audio_title)
                val message = context.getString(R.string.dialog_unavailable_audio_message)
                val button = DialogButton(context.getString(R.string.dialog_unavailable_audio_button))
                val onClickListener = View.OnClickListener { }
                return DialogData(
                    title = title,
                    message = message,
                    actions = listOf(
                        DialogAction(button, onClickListener)
                    )
                )
            }
            // Same single-button, no-callback wiring as UNAVAILABLE_AUDIO, with its own title,
            // message and label.
            DialogType.UNAVAILABLE_NEXT -> {
                val title = context.getString(R.string.dialog_unavailable_next_title)
                val message = context.getString(R.string.dialog_unavailable_next_message)
                val button = DialogButton(context.getString(R.string.dialog_unavailable_next_button))
                val onClickListener = View.OnClickListener { }
                return DialogData(
                    title = title,
                    message = message,
                    actions = listOf(
                        DialogAction(button, onClickListener)
                    )
                )
            }
            // Same single-button, no-callback wiring as UNAVAILABLE_AUDIO, reading the play-future
            // texts.
            DialogType.UNAVAILABLE_PLAY_FUTURE -> {
                val title = context.getString(R.string.dialog_unavailable_play_future_title)
                val message = context.getString(R.string.dialog_unavailable_play_future_message)
                val button = DialogButton(context.getString(R.string.dialog_unavailable_play_future_button))
                val onClickListener = View.OnClickListener { }
                return DialogData(
                    title = title,
                    message = message,
                    actions = listOf(
                        DialogAction(button, onClickListener)
                    )
                )
            }
            // Success dialog whose button calls onFirstAction, whereas the REPLAY_SETUP_ERROR
            // button below ignores callbacks. The same call site can pass a callback for both
            // types, but only this type runs it.
            DialogType.REPLAY_SETUP_SUCCESS -> {
                val title = context.getString(R.string.dialog_replay_setup_success_title)
                val message = context.getString(R.string.dialog_replay_setup_success_message)
                val button = DialogButton(context.getString(R.string.dialog_replay_setup_success_button))
                val onClickListener = View.OnClickListener { onFirstAction?.invoke() }
                return DialogData(
                    title = title,
                    message = message,
                    actions = listOf(
                        DialogAction(button, onClickListener)
                    )
                )
            }
            // Error counterpart of REPLAY_SETUP_SUCCESS: one button with its own label and an
            // empty listener.
            DialogType.REPLAY_SETUP_ERROR -> {
                val title = context.getString(R.string.dialog_replay_setup_error_title)
                val message = context.getString(R.string.dialog_replay_setup_error_message)
                val button = DialogButton(context.getString(R.string.dialog_replay_setup_error_button))
                val onClickListener = View.OnClickListener { }
                return DialogData(
                    title = title,
                    message = message,
                    actions = listOf(
                        DialogAction(button, onClickListener)
                    )
                )
            }
            // Confirmation pattern: the positive button forwards to onFirstAction and the negative
            // one does nothing, so a caller that passes only onFirstAction covers every effect
            // this dialog can have.
            DialogType.CLEAR_SEARCH_HISTORY -> {
                val title = context.getString(R.string.dialog_search_history_title)
                val message = context.getString(R.string.dialog_search_history_message)
                val positiveButton = DialogButton(context.getString(R.string.dialog_search_history_button_positive))
                val positiveOnClickListener = View.OnClickListener { onFirstAction?.invoke() }
                val negativeButton = DialogButton(context.getString(R.string.dialog_search_history_button_negative))
                val negativeOnClickListener = View.OnClickListener { }
                return DialogData(
                    title = title,
                    message = message,
                    actions = listOf(
                        DialogAction(positiveButton, positiveOnClickListener),
                        DialogAction(negativeButton, negativeOnClickListener)
                    )
                )
            }
            // A single button with an empty listener; any callbacks passed for this type are
            // ignored.
            DialogType.CLEAR_SEARCH_HISTORY_SUCCESS -> {
                val title = context.getString(R.string.dialog_search_history_success_title)
                val message = context.getString(R.string.dialog_search_history_success_message)
                val button = DialogButton(context.getString(R.string.dialog_search_history_success_button))
                val onClickListener = View.OnClickListener { }
                return DialogData(
                    title = title,
                    message = message,
                    actions = listOf(
                        DialogAction(button, onClickListener)
                    )
                )
            }
            // REGISTER_SUCCESS invokes onFirstAction on its button, while REGISTER_ERROR below
            // uses an empty listener, so the two outcomes need different handling by the caller
            // even though both have one button.
            DialogType.REGISTER_SUCCESS -> {
                val title = context.getString(R.string.dialog_register_success_title)
                val message = context.getString(R.string.dialog_register_success_message)
                val button = DialogButton(context.getString(R.string.dialog_register_success_button))
                val onClickListener = View.OnClickListener { onFirstAction?.invoke() }
                return DialogData(
                    title = title,
                    message = message,
                    actions = listOf(
                        DialogAction(button, onClickListener)
                    )
                )
            }
            // One button with its own error label and an empty listener; both callbacks are
            // ignored.
            DialogType.REGISTER_ERROR -> {
                val title = context.getString(R.string.dialog_register_error_title)
                val message = context.getString(R.string.dialog_register_error_message)
                val button = DialogButton(context.getString(R.string.dialog_register_error_button))
                val onClickListener = View.OnClickListener { }
                return DialogData(
                    title = title,
                    message = message,
                    actions = listOf(
                        DialogAction(button, onClickListener)
                    )
                )
            }
            // This case and every login and reset-password case after it use R.string.ok with an
            // empty listener and differ only in title and message resources, so passing callbacks
            // for them has no effect.
            DialogType.LOGIN_ERROR_WRONG_CREDENTIALS -> {
                val title = context.getString(R.string.login_credentials_error_invalid_title)
                val message = context.getString(R.string.login_credentials_error_invalid_message)
                val button = DialogButton(context.getString(R.string.ok))
                val onClickListener = View.OnClickListener { }
                return DialogData(
                    title = title,
                    message = message,
                    actions = listOf(
                        DialogAction(button, onClickListener)
                    )
                )
            }
            // Login fallback with the same wiring as LOGIN_ERROR_WRONG_CREDENTIALS but its own
            // unknown-error texts.
            DialogType.LOGIN_ERROR -> {
                val title = context.getString(R.string.login_credentials_error_unknown_title)
                val message = context.getString(R.string.login_credentials_error_unknown_message)
                val button = DialogButton(context.getString(R.string.ok))
                val onClickListener = View.OnClickListener { }
                return DialogData(
                    title = title,
                    message = message,
                    actions = listOf(
                        DialogAction(button, onClickListener)
                    )
                )
            }
            // Even the success case of the reset-password group has an empty listener, so a caller
            // cannot use onFirstAction here to react to the user acknowledging it.
            DialogType.RESET_PASSWORD_SUCCESS -> {
                val title = context.getString(R.string.reset_password_success_title)
                val message = context.getString(R.string.reset_password_success_message)
                val button = DialogButton(context.getString(R.string.ok))
                val onClickListener = View.OnClickListener { }
                return DialogData(
                    title = title,
                    message = message,
                    actions = listOf(
                        DialogAction(button, onClickListener)
                    )
                )
            }
            // Same one-button ok wiring as the other reset-password cases, with the invalid-format
            // texts.
            DialogType.RESET_PASSWORD_ERROR_INVALID_FORMAT -> {
                val title = context.getString(R.string.reset_password_error_invalid_format_title)
                val message = context.getString(R.string.reset_password_error_invalid_format_message)
                val button = DialogButton(context.getString(R.string.ok))
                val onClickListener = View.OnClickListener { }
                return DialogData(
                    title = title,
                    message = message,
                    actions = listOf(
                        DialogAction(button, onClickListener)
                    )
                )
            }
            // The enum value is named WRONG_EMAIL while the resource ids are named not_registered;
            // the texts come from those ids as written.
            DialogType.RESET_PASSWORD_ERROR_WRONG_EMAIL -> {
                val title = context.getString(R.string.reset_password_error_not_registered_title)
                val message = context.getString(R.string.reset_password_error_not_registered_message)
                val button = DialogButton(context.getString(R.string.ok))
                val onClickListener = View.OnClickListener { }
                return DialogData(
                    title = title,
                    message = message,
                    actions = listOf(
                        DialogAction(button, onClickListener)
                    )
                )
            }
            // Reset-password fallback: one ok button with an empty listener, like the other cases
            // in this group.
            DialogType.RESET_PASSWORD_ERROR -> {
                val title = context.getString(R.string.reset_password_error_unknown_title)
                val message = context.getString(R.string.reset_password_error_unknown_message)
                val button = DialogButton(context.getString(R.string.ok))
                val onClickListener = View.OnClickListener { }
                return DialogData(
                    title = title,
                    message = message,
                    actions = listOf(
                        DialogAction(button, onClickListener)
                    )
                )
            }
            // The last branch follows the confirmation pattern: the positive button calls
            // onFirstAction and the negative button's listener is empty, so onSecondAction is
            // ignored.
            DialogType.LOGOUT -> {
                val title = context.getString(R.string.dialog_logout_title)
                val message = context.getString(R.string.dialog_logout_message)
                val positiveButton = DialogButton(context.getString(R.string.dialog_logout_button_positive))
                val positiveOnClickListener = View.OnClickListener { onFirstAction?.invoke() }
                val negativeButton = DialogButton(context.getString(R.string.dialog_logout_button_negative))
                val negativeOnClickListener = View.OnClickListener { }
                return DialogData(
                    title = title,
                    message = message,
                    actions = listOf(
                        DialogAction(positiveButton, positiveOnClickListener),
                        DialogAction(negativeButton, negativeOnClickListener)
                    )
                )
            }
        }
    }

}
