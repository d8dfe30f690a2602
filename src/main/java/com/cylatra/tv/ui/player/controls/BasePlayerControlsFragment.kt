package com.cylatra.tv.ui.player.controls

import android.view.View
import androidx.databinding.ViewDataBinding
import com.cylatra.tv.ui.base.BaseFragment

abstract class BasePlayerControlsFragment<T : ViewDataBinding, VM : BasePlayerControlsViewModel> : BaseFragment<T, VM>() {

    abstract var displayThumbnail: Boolean

    /**
     * Does nothing by default; subclasses override it to react to a control button press.
     */
    open fun onButtonClicked(
        view: View,
        item: Any?,
        position: Int
    ) {
    }

    companion object {

        const val ANIMATION_DURATION_SEEK_INDICATOR = 3L
    }
}
