/*
 * Holds the bindable state of one control button: whether it is enabled and selected, and the
 * string and drawable resources for its label and icon. When no label or icon has been set, each
 * getter looks one up in a table keyed by id. A button built with a companion id therefore needs
 * no explicit resources, while setting either property overrides the table.
 */
package com.cylatra.tv.ui.common

import androidx.databinding.Bindable
import net.zenvevik.autobind.adapters.BR
import com.cylatra.tv.R
import com.cylatra.tv.ui.base.binding.ObservableViewModel
import com.cylatra.tv.ui.base.binding.notifyChange

/**
 * id selects the default label and icon; the class never checks it against the companion
 * constants.
 */
class ControlButtonViewModel(
        val id: String
) : ObservableViewModel() {
    /**
     * Enabled by default; selection is left to the screen, and the details controller marks the
     * focused button as the selected one.
     */
    @get:Bindable var enabled: Boolean by notifyChange(true, BR.enabled)

    @get:Bindable var selected: Boolean by notifyChange(false, BR.selected)

    @get:Bindable
    var nameResId: Int? = null
        get() {
            // An explicitly set value wins; otherwise the id picks a string resource, and an
            // unknown id gives null, e.g. id "ID_PAUSE" with nothing set yields
            // control_button_pause.
            return field ?: when (id) {
                ID_PLAY -> R.string.control_button_play
                ID_PAUSE -> R.string.control_button_pause
                ID_CONTINUE -> R.string.control_button_continue
                ID_NEXT -> R.string.control_button_next
                ID_PREVIOUS -> R.string.control_button_previous
                ID_RESTART -> R.string.control_button_restart
                ID_LIVE -> R.string.control_button_live
                ID_RECORD -> R.string.control_button_record
                ID_DELETE_RECORDING -> R.string.control_button_delete_recording
                ID_DELETE_PERIODIC_RECORDING -> R.string.control_button_delete_periodic_recording
                ID_CANCEL_RECORDING -> R.string.control_button_cancel_recording
                ID_CANCEL_PERIODIC_RECORDING -> R.string.control_button_cancel_periodic_recording
                ID_AUDIO_ORIGINAL -> R.string.control_button_audio_original
                ID_AUDIO_CHANNEL -> R.string.control_button_audio_channel
                ID_INFO -> R.string.control_button_info
                else -> null
            }
        }
        set(value) {
            // Setting null brings back the id default on the next read, and listeners are told
            // through BR.nameResId either way.
            field = value
            notifyPropertyChanged(BR.nameResId)
        }

    @get:Bindable
    var iconResId: Int? = null
        get() {
            // Same fallback as nameResId; the periodic delete and cancel ids reuse the drawables
            // of their single-recording counterparts.
            return field ?: when (id) {
                ID_PLAY -> R.drawable.ic_control_button_play
                ID_PAUSE -> R.drawable.ic_control_button_pause
                ID_CONTINUE -> R.drawable.ic_control_button_continue
                ID_NEXT -> R.drawable.ic_control_button_next
                ID_PREVIOUS -> R.drawable.ic_control_button_previous
                ID_RESTART -> R.drawable.ic_control_button_previous
                ID_LIVE -> R.drawable.ic_control_button_live
                ID_RECORD -> R.drawable.ic_control_button_record
                ID_DELETE_RECORDING -> R.drawable.ic_control_button_delete_recording
                ID_DELETE_PERIODIC_RECORDING -> R.drawable.ic_control_button_delete_recording
                ID_CANCEL_RECORDING -> R.drawable.ic_control_button_cancel_recording
                ID_CANCEL_PERIODIC_RECORDING -> R.drawable.ic_control_button_cancel_recording
                ID_AUDIO_CHANNEL -> R.drawable.ic_control_button_audio_channel
                ID_AUDIO_ORIGINAL -> R.drawable.ic_control_button_audio_original
                ID_INFO -> R.drawable.ic_control_button_info
                else -> null
            }
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.iconResId)
        }

    /**
     * Each id equals its own constant name; these are the only values the getters map to
     * resources.
     */
    companion object {
        const val ID_PLAY = "ID_PLAY"
        const val ID_PAUSE = "ID_PAUSE"
        const val ID_CONTINUE = "ID_CONTINUE"
        const val ID_NEXT = "ID_NEXT"
        const val ID_PREVIOUS = "ID_PREVIOUS"
        const val ID_RESTART = "ID_RESTART"
        const val ID_LIVE = "ID_LIVE"
        const val ID_RECORD = "ID_RECORD"
        const val ID_DELETE_RECORDING = "ID_DELETE_RECORDING"
        const val ID_DELETE_PERIODIC_RECORDING = "ID_DELETE_PERIODIC_RECORDING"
        const val ID_CANCEL_RECORDING = "ID_CANCEL_RECORDING"
        const val ID_CANCEL_PERIODIC_RECORDING = "ID_CANCEL_PERIODIC_RECORDING"
        const val ID_AUDIO_CHANNEL = "ID_AUDIO_CHANNEL"
        const val ID_AUDIO_ORIGINAL = "ID_AUDIO_ORIGINAL"
        const val ID_INFO = "ID_INFO"
    }
}
