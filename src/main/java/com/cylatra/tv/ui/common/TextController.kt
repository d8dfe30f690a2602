/*
 * Shows the string passed to its constructor, kept in the args Bundle under KEY_TEXT and read back
 * as text, which is null if the key is missing. An AfterMeasuredLayoutListener is registered with
 * this controller on each new view.
 */
package com.cylatra.tv.ui.common

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.cylatra.tv.R
import com.cylatra.tv.databinding.ControllerTextBinding
import com.cylatra.tv.ui.base.BaseController
import com.cylatra.tv.ui.base.NoViewModel

/**
 * A scrollable page of text.
 */
class TextController(args: Bundle) : BaseController<ControllerTextBinding, NoViewModel>(args) {

    constructor(text: String) : this(bundleOf(KEY_TEXT to text))

    override val layoutId = R.layout.controller_text

    val text: String? = args.getString(KEY_TEXT)

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        view.viewTreeObserver.addOnGlobalLayoutListener(AfterMeasuredLayoutListener(view, this))
    }

    companion object {
        private const val KEY_TEXT = "KEY_TEXT"
    }
}
