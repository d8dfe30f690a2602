package com.cylatra.tv.ui

import android.view.View
import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerTutorialBinding
import com.cylatra.tv.ui.base.BaseController

/**
 * The tutorial slides: Continue shows the next one and closes the tutorial after the last,
 * Cancel closes it at once.
 */
class TutorialController : BaseController<ControllerTutorialBinding, TutorialViewModel>() {

    override val layoutId = R.layout.controller_tutorial

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        view.viewTreeObserver.addOnGlobalLayoutListener(AfterMeasuredListener(view, this))
    }

    fun onCancelClicked(view: View) {
        safePopCurrentController()
    }

    fun onContinueClicked(view: View) {
        if (viewModel.isLastImage) safePopCurrentController() else viewModel.loadNext()
    }
}
